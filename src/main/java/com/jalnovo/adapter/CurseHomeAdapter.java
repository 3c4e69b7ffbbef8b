/*
 * Builds the course home page as an expandable list. Each group is a category header whose name
 * shows, and whose ll_more_course button opens LiveListActivity with the group's stage_id and id.
 * Each child is a course card that opens CourseDetailActivity with the full course object. setData
 * replaces the list and refreshes, and both view methods read rows straight from mDatas by group
 * and child position.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.course.LiveListActivity;
import com.jalnovo.mode.CourseHomeResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CurseHomeAdapter extends BaseExpandableListAdapter {

    private Context context;

    private LayoutInflater mInflate;

    private List<CourseHomeResponse.DataBean.CourseListBean> mDatas;

    public CurseHomeAdapter(Context context) {
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null list before setData gives zero groups.
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's course list must be non-null, or this throws.
        return mDatas.get(groupPosition).course.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // getGroup and getChild return null, so the views read mDatas directly.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FirstHolder holder;
        // The first call for a header inflates it and keeps a FirstHolder in its tag, and later
        // calls reuse that holder.
        if (convertView == null) {
            holder = new FirstHolder();
            convertView = mInflate.inflate(R.layout.item_homecourse_first, parent, false);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.ll_more_course = convertView.findViewById(R.id.ll_more_course);
            convertView.setTag(holder);
        } else {
            holder = (FirstHolder) convertView.getTag();
        }
        CourseHomeResponse.DataBean.CourseListBean dataBean = mDatas.get(groupPosition);
        holder.tv_name.setText(dataBean.name);
        // The listener is set on every call, so a recycled header opens the list for its current
        // group.
        holder.ll_more_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LiveListActivity.class);
                intent.putExtra("stage_id", dataBean.stage_id);
                intent.putExtra("cate_id", dataBean.id);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CourseHomeResponse.DataBean.CourseListBean.CourseBean coursesBean = mDatas.get(groupPosition).course.get(childPosition);
        // convertView is ignored, and a new card and holder are made on every call.
        SecondHolder holder = new SecondHolder();
        View childView = mInflate.inflate(R.layout.item_homecourse_second, parent, false);
        holder.iv_img = childView.findViewById(R.id.iv_img);
        holder.tv_title = childView.findViewById(R.id.tv_title);
        holder.tv_price = childView.findViewById(R.id.tv_price);
        holder.tv_curse_count = childView.findViewById(R.id.tv_curse_count);
        holder.tv_man_count = childView.findViewById(R.id.tv_man_count);
        holder.tv_live_status = childView.findViewById(R.id.tv_live_status);
        holder.tv_time = childView.findViewById(R.id.tv_zb_time);
        holder.ll_zb_time = childView.findViewById(R.id.ll_zb_time);
        holder.ll_view = childView.findViewById(R.id.ll_view);
        childView.setTag(holder);
        String bo_status = coursesBean.bo_status;
        // A null or empty status hides the label; otherwise the label shows the status text.
        if (TextUtils.isEmpty(bo_status)) {
            holder.tv_live_status.setVisibility(View.GONE);
        } else {
            holder.tv_live_status.setVisibility(View.VISIBLE);
            holder.tv_live_status.setText(bo_status);
        }
        // On the home page the live-time row is always hidden and ll_view is shown.
        holder.ll_view.setVisibility(View.VISIBLE);
        holder.ll_zb_time.setVisibility(View.GONE);
        holder.tv_man_count.setText(coursesBean.view + "");
        Glide.with(context)
                .load(coursesBean.photo)
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_zhanweitu)
                        .placeholder(R.mipmap.ic_zhanweitu))
                .into(holder.iv_img);
        holder.tv_title.setText(coursesBean.title);
        // An empty money value shows "￥0".
        holder.tv_price.setText("￥" + (TextUtils.isEmpty(coursesBean.money) ? "0" : coursesBean.money));
        holder.tv_curse_count.setText(coursesBean.keshi + "课时");
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // The whole course object goes to the detail screen, not just its id.
                intent.putExtra("courseBean", coursesBean);
                context.startActivity(intent);
            }
        });
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps reach only the click listener set on each card.
        return false;
    }

    public void setData(List<CourseHomeResponse.DataBean.CourseListBean> mDatas) {
        // The list is kept by reference, and every group and child view is redrawn.
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    class FirstHolder {
        TextView tv_name;
        LinearLayout ll_more_course;
    }

    class SecondHolder {
        private RoundedImageView iv_img;
        private TextView tv_title, tv_price, tv_curse_count, tv_man_count, tv_live_status, tv_time;
        private LinearLayout ll_zb_time, ll_view;
    }

}
