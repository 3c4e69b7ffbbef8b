/*
 * Drives an expandable list of schedule chapters and their sections. Each section row shows its
 * title, its start time and a verification code. The label in front of the code appears only when
 * the code is non-empty. Tapping a section row passes that section's id and is_finish value to the
 * PlayCourseListener the host set; with no listener set, the tap does nothing.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.mode.MyKbResponse;

import java.util.List;

/**
 * 我的课表课表详情adapter
 */

public class ElvMykBAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflate;
    /**
     * Kept by reference. Groups index this list and children index each chapter's sections list.
     */
    private List<MyKbResponse.DataBean.CoursesBean.ChaptersBean> chapters;

    public ElvMykBAdapter(Context context, List<MyKbResponse.DataBean.CoursesBean.ChaptersBean> data) {
        this.chapters = data;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter whose sections list is null has no children; the chapter list itself is
        // non-null whenever groups exist.
        return chapters.get(groupPosition).sections == null ? 0 : chapters.get(groupPosition).sections.size();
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
        // Ids are plain positions, so hasStableIds reports false.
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
        // The arrow is set on every bind because a recycled group view still carries the previous
        // group's arrow.
        if (isExpanded) {
            firstHolder.iv_arrow.setImageResource(R.drawable.ic_down);
        } else {
            firstHolder.iv_arrow.setImageResource(R.drawable.ic_right);
        }
        firstHolder.text1.setText(chapters.get(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecondHolder holder;
        if (convertView == null) {
            holder = new SecondHolder();
            convertView = mInflate.inflate(R.layout.item_expend_kb_second, parent, false);
            holder.text2 = convertView.findViewById(R.id.tv_text2);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_code = convertView.findViewById(R.id.tv_code);
            holder.tv_code_label = convertView.findViewById(R.id.tv_code_label);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }
        // The code is read once and used twice: to toggle the label and as the shown text. A null
        // or empty code hides only the label, while tv_code shows empty text.
        String code = chapters.get(groupPosition).sections.get(childPosition).code;//验证码
        holder.text2.setText(chapters.get(groupPosition).sections.get(childPosition).title);
        holder.tv_time.setText(chapters.get(groupPosition).sections.get(childPosition).start_time);
        if (TextUtils.isEmpty(code)) {
            holder.tv_code_label.setVisibility(View.GONE);
        } else {
            holder.tv_code_label.setVisibility(View.VISIBLE);
        }
        holder.tv_code.setText(code);
        // A new listener is built on each bind so it captures this row's positions. The field
        // listener is read at tap time, so setListener also works when called after rows are
        // shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The section id becomes text by string concatenation; for example, id 42 is
                    // passed as "42".
                    listener.playOrLiveCourse("" + chapters.get(groupPosition).sections.get(childPosition).section_id, chapters.get(groupPosition).sections.get(childPosition).is_finish);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; row taps reach the host only through the row's own click
        // listener.
        return false;
    }

    class FirstHolder {
        TextView text1;
        ImageView iv_arrow;
        ImageView iv_img1;
    }

    class SecondHolder {
        TextView text2;
        TextView tv_time;
        TextView tv_code;
        TextView tv_code_label;
        LinearLayout ll_content;
    }

    /**
     * Null until setListener is called; while null, section taps are ignored.
     */
    private PlayCourseListener listener;

    public void setListener(PlayCourseListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to start playback or join a live class for a tapped section.
     */
    public interface PlayCourseListener {
        /**
         * section_id is the section's id as text. is_finish is the section's value as received.
         */
        void playOrLiveCourse(String section_id,int is_finish);
    }
}
