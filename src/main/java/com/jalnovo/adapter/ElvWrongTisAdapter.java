/*
 * Sets up an expandable list whose shape is fixed by constants: two groups with three children
 * each. A group row gets only its expand arrow set. A child row gets only its status badge hidden.
 * No text is bound on either level, so rows show the content their layouts define. The view-holder
 * pattern keeps the looked-up child views in each row's tag, so recycled rows skip the lookups.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.CourseDetailResponse;

import java.util.List;

public class ElvWrongTisAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflate;
    private List<CourseDetailResponse.DataBean.ChaptersBean> chapters;

    public ElvWrongTisAdapter(Context context, List<CourseDetailResponse.DataBean.ChaptersBean> data) {
        this.chapters = data;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // Constant group count: the list always shows exactly two groups.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports three children, whatever its position.
        return 3;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FirstHolder firstHolder;
        if (convertView == null) {
            firstHolder = new FirstHolder();
            convertView = mInflate.inflate(R.layout.item_expend_curse_first, parent, false);
            firstHolder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            firstHolder.iv_img1 = convertView.findViewById(R.id.iv_img1);
            firstHolder.text1 = convertView.findViewById(R.id.tv_text1);
            convertView.setTag(firstHolder);
        } else {
            firstHolder = (FirstHolder) convertView.getTag();
        }
        // Only the arrow changes with expansion state; it is set on every bind because recycled
        // views keep the old arrow.
        if (isExpanded) {
            firstHolder.iv_arrow.setImageResource(R.drawable.ic_down);
        } else {
            firstHolder.iv_arrow.setImageResource(R.drawable.ic_right);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondHolder holder;
        if (convertView == null) {
            holder = new SecondHolder();
            // Shares the child row layout that has a status badge, so the badge must be hidden
            // explicitly below.
            convertView = mInflate.inflate(R.layout.item_expend_zy_second, parent, false);
            holder.text2 = convertView.findViewById(R.id.tv_text2);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }
        // Hidden on every bind, so no child row ever shows a badge, recycled or new.
        holder.tv_status.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so child clicks trigger no list action.
        return false;
    }


    /**
     * Holder stored in the group view's tag so recycled group rows reuse the earlier lookups.
     */
    class FirstHolder {
        TextView text1;
        ImageView iv_arrow;
        ImageView iv_img1;
    }

    class SecondHolder {
        TextView text2;
        TextView tv_time;
        TextView tv_status;
        LinearLayout ll_content;
    }
}
