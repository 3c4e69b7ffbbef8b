/*
 * Lists courses from a MoreCourseListResponse as cards with cover, title, view count, lesson
 * count, price and an optional live-status label. A tap opens CourseDetailActivity with a new
 * CourseHomeResponse course object that carries only the id. It uses the same extra key and type
 * that the home list sends.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.mode.MoreCourseListResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {


    private final Context context;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null until setData, and getItemCount then reports zero rows.
     */
    private List<MoreCourseListResponse.DataBean.CourseBean> mDatas;

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the home page's course card layout, item_homecourse_second.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homecourse_second, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreCourseListResponse.DataBean.CourseBean dataBean = mDatas.get(position);
        String bo_status = dataBean.bo_status;
        // An empty or null status hides the label. Both branches set visibility because rows are
        // recycled.
        if (TextUtils.isEmpty(bo_status)) {
            holder.tv_live_status.setVisibility(View.GONE);
        } else {
            holder.tv_live_status.setVisibility(View.VISIBLE);
            holder.tv_live_status.setText(bo_status);
        }
        // This list always hides the live-time row and shows ll_view. tv_time is looked up but
        // never filled.
        holder.ll_zb_time.setVisibility(View.GONE);
        holder.ll_view.setVisibility(View.VISIBLE);
        holder.tv_title.setText(dataBean.title);
        // view is appended to an empty string to turn it into text.
        holder.tv_man_count.setText(dataBean.view + "");
        holder.tv_curse_count.setText(dataBean.keshi + "课时");
        // A null or empty money shows ￥0, while "99" shows ￥99.
        if (TextUtils.isEmpty(dataBean.money)) {
            holder.tv_price.setText("￥0");
        } else {
            holder.tv_price.setText("￥" + dataBean.money);
        }
        // The same placeholder image shows while loading and when loading fails.
        Glide.with(context)
                .load(dataBean.photo)
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_zhanweitu)
                        .placeholder(R.mipmap.ic_zhanweitu))
                .into(holder.iv_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only id is copied across, and the other fields keep their default values.
                CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                courseBean.id = dataBean.id;
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // putExtra accepts the object only as a Serializable or Parcelable, which
                // CourseBean therefore is.
                intent.putExtra("courseBean", courseBean);
                context.startActivity(intent);
            }
        });
    }

    public void setData(List<MoreCourseListResponse.DataBean.CourseBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;
        private TextView tv_title, tv_price, tv_curse_count, tv_man_count, tv_live_status, tv_time;
        private LinearLayout ll_zb_time, ll_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_curse_count = itemView.findViewById(R.id.tv_curse_count);
            tv_man_count = itemView.findViewById(R.id.tv_man_count);
            tv_live_status = itemView.findViewById(R.id.tv_live_status);
            ll_zb_time = itemView.findViewById(R.id.ll_zb_time);
            ll_view = itemView.findViewById(R.id.ll_view);
            tv_time = itemView.findViewById(R.id.tv_zb_time);
        }
    }
}
