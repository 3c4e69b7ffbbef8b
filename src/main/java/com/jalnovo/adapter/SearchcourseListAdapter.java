/*
 * Lists MyCourseListResponse courses in two layouts chosen by type. Entries whose type is "ydy"
 * use view type 1, ViewHolder1 and item_homecourse_ydy_second; all others use view type 2,
 * ViewHolder and item_mycourse_list. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree on that pairing. A tap builds a CoursesBean carrying only id and type and opens
 * CourseDetailActivity with it. Rows come from setData, and a null list counts as empty.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.mode.CourseHomeListResponse;
import com.jalnovo.mode.MyCourseListResponse;
import com.jalnovo.widget.BeautyRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchcourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null until setData; getItemCount reports zero, so the other methods never read it while
     * null.
     */
    private List<MyCourseListResponse.DataBean> mDatas;

    public SearchcourseListAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The literal is compared against type, so a null type yields 2. Only an exact "ydy"
        // selects the second layout.
        if ("ydy".equals(mDatas.get(position).type)) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 comes only from getItemViewType for "ydy" entries.
        if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homecourse_ydy_second, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mycourse_list, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCourseListResponse.DataBean dataBean = mDatas.get(position);
        // The holder class, fixed by the view type, selects which binding runs.
        if (holder instanceof ViewHolder) {
            String bo_status = dataBean.bo_status;
            // A null or empty bo_status hides the badge. Both visibility states are set because
            // recycled holders keep whatever was set before.
            if (TextUtils.isEmpty(bo_status)) {
                ((ViewHolder) holder).tv_live_status.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_live_status.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_live_status.setText(bo_status);
            }
            ((ViewHolder) holder).tv_title.setText(dataBean.title);
            ((ViewHolder) holder).tv_man_count.setText(dataBean.view + "");
            ((ViewHolder) holder).tv_curse_count.setText(dataBean.keshi + "");
            // A null or empty money shows "￥0"; otherwise the text is shown as is, so "99" becomes
            // "￥99".
            if (TextUtils.isEmpty(dataBean.money)) {
                ((ViewHolder) holder).tv_price.setText("￥" + 0);
            } else {
                ((ViewHolder) holder).tv_price.setText("￥" + dataBean.money);
            }
            ((ViewHolder) holder).rb_score.setRating(dataBean.star);
            Glide.with(context)
                    .load(dataBean.photo)
                    .apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu))
                    .into(((ViewHolder) holder).iv_img);
            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only id and type are copied into the new bean; its other fields keep their
                    // defaults for the detail screen.
                    CourseHomeListResponse.DataBean.CoursesBean coursesBean = new CourseHomeListResponse.DataBean.CoursesBean();
                    coursesBean.id = dataBean.id;
                    coursesBean.type = dataBean.type;
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    // Passed as an object extra, so the bean's class must be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("courseBean", coursesBean);
                    // Launched from the constructor's context, so that context must be able to
                    // start activities.
                    context.startActivity(intent);
                }
            });

        } else {
            ((ViewHolder1) holder).tv_title.setText(dataBean.title);
            ((ViewHolder1) holder).tv_label1.setText(dataBean.label);
            ((ViewHolder1) holder).tv_curse_count.setText("" + dataBean.keshi);
            ((ViewHolder1) holder).tv_price.setText("￥" + (TextUtils.isEmpty(dataBean.money) ? "0" : dataBean.money));
            ((ViewHolder1) holder).tv_shengyu_keshi.setVisibility(View.GONE);
            ((ViewHolder1) holder).tv_line.setVisibility(View.GONE);
            Glide.with(context)
                    .load(dataBean.photo)
                    .apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu))
                    .into(((ViewHolder1) holder).iv_img);
            ((ViewHolder1) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CourseHomeListResponse.DataBean.CoursesBean coursesBean = new CourseHomeListResponse.DataBean.CoursesBean();
                    coursesBean.id = dataBean.id;
                    coursesBean.type = dataBean.type;
                    // one-on-one and "ms" courses have no detail page
                    if ("ydy".equals(dataBean.type)) {
                        return;
                    }
                    if ("ms".equals(dataBean.type)) {
                        return;
                    }
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseBean", coursesBean);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Keeps the caller's list reference and rebinds every row, which also recomputes each row's
     * view type.
     */
    public void setData(List<MyCourseListResponse.DataBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    /**
     * Holds the item_mycourse_list views used for all types other than "ydy".
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;
        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_curse_count;
        private TextView tv_man_count;
        private BeautyRatingBar rb_score;
        private TextView tv_live_status;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_curse_count = view.findViewById(R.id.tv_curse_count);
            tv_man_count = view.findViewById(R.id.tv_man_count);
            rb_score = view.findViewById(R.id.rb_score);
            tv_live_status = view.findViewById(R.id.tv_live_status);
        }
    }

    /**
     * Holds the item_homecourse_ydy_second views used for "ydy" entries.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;
        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_curse_count;
        private TextView tv_label1;
        private TextView tv_label2;
        private TextView tv_shengyu_keshi;
        private TextView tv_line;

        public ViewHolder1(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_curse_count = view.findViewById(R.id.tv_curse_count);
            tv_label1 = view.findViewById(R.id.tv_label1);
            tv_shengyu_keshi = view.findViewById(R.id.tv_shengyu_keshi);
            tv_line = view.findViewById(R.id.tv_line);
        }
    }

}
