/*
 * Lists the user's courses in a RecyclerView with two row layouts chosen by each item's type.
 * Items of type "ydy" use a compact layout with a label and remaining lessons. All other items use
 * a layout with view count, rating and live status. setData swaps the list and redraws, and before
 * it is called the count is zero. Both layouts load the cover with Glide, showing the same
 * placeholder while loading and on error, and both show an empty price as ￥0. Taps on the general
 * layout always open CourseDetailActivity with a bean holding just the course id. Taps on the
 * compact layout open it only for types other than "ydy" and "ms".
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.mode.MyCourseListResponse;
import com.jalnovo.widget.BeautyRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null until setData; getItemCount treats null as empty, so the other callbacks run only for
     * positions that exist.
     */
    private List<MyCourseListResponse.DataBean> mDatas;


    public MyCourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal keeps a null type from throwing. For example, type "ydy"
        // gives 1, while "ms" or null gives 2.
        if ("ydy".equals(mDatas.get(position).type)) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets ViewHolder1 and any other value gets ViewHolder, so this must stay in
        // step with getItemViewType.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homecourse_ydy_second, parent, false);
            return new ViewHolder1(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycourse_list, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyCourseListResponse.DataBean dataBean = mDatas.get(position);
        // Branches on the holder's class, which matches the choice onCreateViewHolder made for
        // this position.
        if (holder instanceof ViewHolder) {
            // Null or empty status hides the label; both branches set visibility because holders
            // are recycled.
            String bo_status = dataBean.bo_status;
            if (TextUtils.isEmpty(bo_status)) {
                ((ViewHolder) holder).tv_live_status.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_live_status.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_live_status.setText(bo_status);
            }

            ((ViewHolder) holder).tv_title.setText(dataBean.title);
            ((ViewHolder) holder).tv_man_count.setText("" + dataBean.view);
            ((ViewHolder) holder).tv_curse_count.setText("" + dataBean.keshi);

            // Empty money shows "￥0" here, as in the ViewHolder1 branch.
            if (TextUtils.isEmpty(dataBean.money)) {
                ((ViewHolder) holder).tv_price.setText("￥0");
            } else {
                ((ViewHolder) holder).tv_price.setText("￥" + dataBean.money);
            }
            ((ViewHolder) holder).rb_score.setRating(dataBean.star);

            // Error and placeholder use the same drawable, so a failed load looks the same as a
            // pending one.
            Glide.with(context).load(dataBean.photo).apply(new RequestOptions()
                    .error(R.mipmap.ic_zhanweitu)
                    .placeholder(R.mipmap.ic_zhanweitu)).into(((ViewHolder) holder).iv_img);

            // The detail screen gets a new bean holding only the course id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseHomeResponse.DataBean.CourseListBean.CourseBean bean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                    bean.id = dataBean.course_id;

                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseBean", bean);
                    context.startActivity(intent);
                }
            });
        } else {
            ((ViewHolder1) holder).tv_title.setText(dataBean.title);
            ((ViewHolder1) holder).tv_label1.setText(dataBean.label);
            ((ViewHolder1) holder).tv_curse_count.setText("" + dataBean.keshi);
            ((ViewHolder1) holder).tv_price.setText("￥" + (TextUtils.isEmpty(dataBean.money) ? "0" : dataBean.money));
            ((ViewHolder1) holder).tv_shengyu_keshi.setText("剩余" + dataBean.keshi_left + "时");

            Glide.with(context).load(dataBean.photo).apply(new RequestOptions()
                    .error(R.mipmap.ic_zhanweitu)
                    .placeholder(R.mipmap.ic_zhanweitu)).into(((ViewHolder1) holder).iv_img);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseHomeResponse.DataBean.CourseListBean.CourseBean bean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                    bean.id = dataBean.course_id;

                    // The bean is built first, but for types "ydy" and "ms" the handler returns
                    // before starting any activity.
                    if ("ydy".equals(dataBean.type) || "ms".equals(dataBean.type)) {
                        return;
                    }

                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseBean", bean);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the list and redraws every row; passing null empties it.
     */
    public void setData(List<MyCourseListResponse.DataBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * Holder for the general item_mycourse_list layout; its views are found once at creation and
     * reused on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;

        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_curse_count;
        private TextView tv_man_count;
        private BeautyRatingBar rb_score;

        private TextView tv_live_status; //直播状态
        private TextView tv_shengyu_ks;


        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_curse_count = view.findViewById(R.id.tv_curse_count);
            tv_man_count = view.findViewById(R.id.tv_man_count);
            rb_score = view.findViewById(R.id.rb_score);
            tv_live_status = view.findViewById(R.id.tv_live_status);
            tv_shengyu_ks = view.findViewById(R.id.tv_shengyu_ks);
        }
    }

    /**
     * Holder for the item_homecourse_ydy_second layout used by "ydy" items.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;

        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_curse_count;
        private TextView tv_label1;
        private TextView tv_shengyu_keshi;

        public ViewHolder1(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_curse_count = view.findViewById(R.id.tv_curse_count);
            tv_label1 = view.findViewById(R.id.tv_label1);
            tv_shengyu_keshi = view.findViewById(R.id.tv_shengyu_keshi);
        }
    }
}
