/*
 * Drives an expandable list of the user's course chapters: each group is a chapter and each child
 * is a section with homework. A child's status badge comes from the section's homework count,
 * submit flag and review flag. Tapping the badge does one of three things: it shows a wait
 * message, opens the answering screen, or opens the answer-review screen. Both screens receive a
 * SectionsBean built from the section's ids. Before the answering screen starts, the adapter
 * writes the chapter id to preferences under "expendId" and sets the chapter's isExpend flag.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovo.R;
import com.jalnovo.activity.question.ZuoTiActivity;
import com.jalnovo.activity.question.ZuoTiJieXiActivity;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.MyKbResponse;
import com.jalnovo.utils.Util;

import es.dmoral.prefs.Prefs;

import java.util.List;

/**
 * 我的课表作业目录adapter
 */

public class ElvMyZyAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater mInflate;
    /**
     * Kept by reference. Groups index this list and children index each chapter's sections list.
     */
    private List<MyKbResponse.DataBean.CoursesBean.ChaptersBean> chapters;

    public ElvMyZyAdapter(Context context, List<MyKbResponse.DataBean.CoursesBean.ChaptersBean> data) {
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
        // Called only for existing groups, so the chapter list is non-null here. A chapter whose
        // sections list is null has no children.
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
        // Ids are plain positions, which is why hasStableIds reports false.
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
            convertView = mInflate.inflate(R.layout.item_expend_zy_second, parent, false);
            holder.text2 = convertView.findViewById(R.id.tv_text2);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_status = convertView.findViewById(R.id.tv_status);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }
        // Captured as final locals so the badge's click listener sees this row's values as they
        // were at bind time.
        final int is_submit = chapters.get(groupPosition).sections.get(childPosition).is_submit;//(是否提交记录 0未提交 1已提交)
        final int is_yue = chapters.get(groupPosition).sections.get(childPosition).is_yue;//(是否批阅 0未批阅 1已批阅 2正在批阅)
        // A homework count of zero or below hides the badge. The listener is still attached, but a
        // GONE view receives no taps.
        if (chapters.get(groupPosition).sections.get(childPosition).zy_count <= 0) {
            holder.tv_status.setVisibility(View.GONE);
        } else {
            holder.tv_status.setVisibility(View.VISIBLE);
            // Not submitted gives the blue "未做" badge. Submitted gives a gray badge until is_yue
            // is 1, then a green one.
            if (is_submit <= 0) {
                holder.tv_status.setText("未做");
                holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_status.setBackgroundResource(R.drawable.solid_3radius_blue);
            } else {
                // 0 and 2 (being reviewed) both show 未批阅: the review is not done yet.
                if (is_yue != 1) {
                    holder.tv_status.setText("未批阅");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.lightblack));
                    holder.tv_status.setBackgroundResource(R.drawable.solid_2radius_gray);
                } else {
                    holder.tv_status.setText("已批阅");
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.white));
                    holder.tv_status.setBackgroundResource(R.drawable.solid_2radius_green);
                }
            }
        }
        // A new listener is set on each bind so it captures this row's positions; it replaces any
        // listener a recycled view carried.
        holder.tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only id and zy_log_id are filled in; these two ids are all the next screen
                // receives from this adapter.
                CourseDetailResponse.DataBean.ChaptersBean.SectionsBean sectionBean = new CourseDetailResponse.DataBean.ChaptersBean.SectionsBean();
                sectionBean.id = chapters.get(groupPosition).sections.get(childPosition).section_id;
                sectionBean.zy_log_id = chapters.get(groupPosition).sections.get(childPosition).zy_log_id;
                int is_finish=chapters.get(groupPosition).sections.get(childPosition).is_finish;
                if (is_submit <= 0) {
                    //未提交则去答题，直播未结束时只提示
                    if(is_finish==0){
                        // is_finish 0 blocks answering and only shows a message; any other value
                        // opens the answering screen.
                        Util.showToast(context,"请直播上课结束后，开始课后练习！");
                    }else {
                        Intent intent = new Intent(context, ZuoTiActivity.class);
                        // Records the chapter that holds the opened section, both in preferences
                        // under "expendId" and on the chapter object itself.
                        Prefs.with(context).writeInt("expendId", chapters.get(groupPosition).chapter_id);
                        chapters.get(groupPosition).isExpend = true;
                        intent.putExtra("sectionBean", sectionBean);
                        context.startActivity(intent);
                    }
                } else {
                    //作业详情批阅状态:0=未批阅;1=已批阅;2=正在批阅
                    if (is_yue==1) {
                        // Only a fully reviewed submission (is_yue 1) opens the review screen. For
                        // 0 or 2 the tap does nothing.
                        Intent intent = new Intent(context, ZuoTiJieXiActivity.class);
                        intent.putExtra("sectionBean", sectionBean);
                        context.startActivity(intent);
                    }
                }
            }
        });
        // Section title is bound on every call so recycled rows never show a stale title.
        holder.text2.setText(chapters.get(groupPosition).sections.get(childPosition).title);
        // Taps on the row land on this empty listener and do nothing; only the badge reacts.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as not selectable, so the list itself takes no action for child
        // clicks.
        return false;
    }

    /**
     * Holder stored in the group view's tag, so a recycled view skips the findViewById lookups.
     */
    class FirstHolder {
        TextView text1;
        ImageView iv_arrow;
        ImageView iv_img1;
    }

    /**
     * Holder stored in the child view's tag; it is filled once per inflated view and reused on
     * each rebind.
     */
    class SecondHolder {
        TextView text2;
        TextView tv_time;
        TextView tv_status;
        LinearLayout ll_content;
    }
}
