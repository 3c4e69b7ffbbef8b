/*
 * Shows a course's chapters as expandable groups and their sections as children. A group row shows
 * the chapter title with icons that follow its expanded state. A section row shows the title, the
 * duration, a play icon for the highlighted section, a trial badge, and an exercise badge whose
 * label follows submission and review state. Tapping a section makes it the only highlighted one,
 * redraws, then hands playback data to the PlayCourseListener; tapping the exercise badge hands
 * the section over. The purchase flag is fixed at construction, while setData can swap in a new
 * chapter list.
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
import com.jalnovo.mode.CourseDetailResponse;

import java.util.List;

public class LuBoExpandListViewCourseAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<CourseDetailResponse.DataBean.ChaptersBean> chapters;
    private LayoutInflater mInflate;

    /**
     * Compared only with 1: any other value is treated as not bought and may show the trial badge.
     */
    private int is_buyed;//是否买课

    public LuBoExpandListViewCourseAdapter(Context context, List<CourseDetailResponse.DataBean.ChaptersBean> chapters, int is_buyed) {
        this.chapters = chapters;
        this.context = context;
        this.is_buyed = is_buyed;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A chapter with null sections has no children; the chapter list itself must be non-null
        // here.
        return chapters.get(i).sections == null ? 0 : chapters.get(i).sections.size();
    }

    @Override
    public Object getGroup(int i) {
        // Groups and children carry no objects; the views and handlers read chapters directly by
        // position.
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        FirstHolder holder = null;
        // Holder views are looked up once per inflated row and kept in the tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new FirstHolder();
            convertView = mInflate.inflate(R.layout.item_expend_curse_first, parent, false);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            holder.iv_img1 = convertView.findViewById(R.id.iv_img1);
            holder.text1 = convertView.findViewById(R.id.tv_text1);
            convertView.setTag(holder);
        } else {
            holder = (FirstHolder) convertView.getTag();
        }
        // Expanded groups show the down arrow and the playing icon; collapsed ones show the right
        // arrow and the oval.
        if (isExpanded) {
            holder.iv_arrow.setImageResource(R.drawable.ic_down);
            holder.iv_img1.setImageResource(R.mipmap.ic_playing);
        } else {
            holder.iv_arrow.setImageResource(R.drawable.ic_right);
            holder.iv_img1.setImageResource(R.mipmap.ic_course_oval);
        }

        holder.text1.setText(chapters.get(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        SecondHolder holder = null;
        if (convertView == null) {
            holder = new SecondHolder();

            convertView = mInflate.inflate(R.layout.item_expend_curse_second, parent, false);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            holder.iv_img2 = convertView.findViewById(R.id.iv_img2);
            holder.text2 = convertView.findViewById(R.id.tv_text2);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_lianxi = convertView.findViewById(R.id.tv_lianxi);
            holder.tv_shikan = convertView.findViewById(R.id.tv_shikan);
            holder.ll_content = convertView.findViewById(R.id.ll_content);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }

        // The highlight comes from the section's isClick flag, which the child click handler
        // maintains.
        boolean isClick = chapters.get(groupPosition).sections.get(childPosition).isClick;

        if (isClick) {
            holder.iv_img2.setImageResource(R.mipmap.ic_play);
        } else {
            holder.iv_img2.setImageResource(R.mipmap.ic_play_gray);
        }

        int zy_count = chapters.get(groupPosition).sections.get(childPosition).zy_count;
        int allow_try = chapters.get(groupPosition).sections.get(childPosition).allow_try;
        String video_link = chapters.get(groupPosition).sections.get(childPosition).video_link;
        String is_submit = chapters.get(groupPosition).sections.get(childPosition).is_submit;
        String is_yue = chapters.get(groupPosition).sections.get(childPosition).is_yue;

        // The trial badge shows only when the course is not bought, allow_try is non-zero and
        // video_link is non-empty; every other combination hides it.
        if (is_buyed != 1) {
            //未购课时
            if (allow_try != 0) {
                //判断是能试看
                if (TextUtils.isEmpty(video_link)) {
                    holder.tv_shikan.setVisibility(View.GONE);
                } else {
                    //能试看且url不为空
                    holder.tv_shikan.setVisibility(View.VISIBLE);
                }
            } else {
                //不能试看时
                holder.tv_shikan.setVisibility(View.GONE);
            }
        } else {
            //购课时
            holder.tv_shikan.setVisibility(View.GONE);
        }

        if (zy_count == 0) {//没有作业时
            holder.tv_lianxi.setVisibility(View.GONE);
        } else {//有作业时
            holder.tv_lianxi.setVisibility(View.VISIBLE);
            // With exercises present, is_submit "0" shows the blue exercise label. Otherwise
            // is_yue "0" shows the gray pending label, and any other value shows the blue reviewed
            // label. Both strings are dereferenced here, so they must be non-null whenever
            // zy_count is non-zero.
            if(is_submit.equals("0")){
                holder.tv_lianxi.setText("课后练习");
                holder.tv_lianxi.setBackgroundResource(R.drawable.solid_2radius_blue);
                holder.tv_lianxi.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                if (is_yue.equals("0")) {//未批阅时
                    holder.tv_lianxi.setTextColor(context.getResources().getColor(R.color.lightblack));
                    holder.tv_lianxi.setText("待批阅");
                    holder.tv_lianxi.setBackgroundResource(R.drawable.solid_2radius_gray);
                } else {
                    holder.tv_lianxi.setText("已批阅");
                    holder.tv_lianxi.setBackgroundResource(R.drawable.solid_2radius_blue);
                    holder.tv_lianxi.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }

        holder.text2.setText(chapters.get(groupPosition).sections.get(childPosition).title);
        // video_length is appended to the duration prefix as delivered, without formatting.
        holder.tv_time.setText("时长：" + chapters.get(groupPosition).sections.get(childPosition).video_length);

        // A new listener is set on every bind, capturing this row's positions and section values,
        // so a recycled row always acts for its current section.
        convertView.setOnClickListener(new View.OnClickListener() {//每个孩子的点击事件
            @Override
            public void onClick(View view) {

                // Clears isClick everywhere except the tapped section, so exactly one section is
                // marked. A chapter with null sections has no children to clear.
                for (int i = 0; i < chapters.size(); i++) {
                    for (int j = 0; j < getChildrenCount(i); j++) {
                        if (j == childPosition && i == groupPosition) {
                            chapters.get(i).sections.get(j).isClick = true;
                        } else {
                            chapters.get(i).sections.get(j).isClick = false;
                        }
                    }
                }
                // Redrawing is what moves the play icon to the tapped section.
                notifyDataSetChanged();
                if (listener != null) {
                    // The section id is sent as a string, while video_link and allow_try are the
                    // values read when the row was bound.
                    listener.playOrLiveCourse(video_link, chapters.get(groupPosition).sections.get(childPosition).id + "", chapters.get(groupPosition).sections.get(childPosition).is_finish, allow_try);
                }
            }
        });

        holder.tv_lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // The exercise badge hands the whole section object to the listener.
                    listener.goLianxi(chapters.get(groupPosition).sections.get(childPosition));
                }
            }
        });

        return convertView;
    }


    class FirstHolder {
        ImageView iv_arrow;
        ImageView iv_img1;
        TextView text1;
    }

    class SecondHolder {
        ImageView iv_arrow;
        ImageView iv_img2;
        TextView text2;
        TextView tv_time;
        TextView tv_lianxi;
        TextView tv_shikan;
        LinearLayout ll_content;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children report as not selectable, so section taps go through the listeners set in
        // getChildView instead.
        return false;
    }

    public void setData(CourseDetailResponse.DataBean data) {

        // Only the chapters change; is_buyed keeps its constructor value.
        this.chapters = data.chapters;
        notifyDataSetChanged();
    }

    public void setListener(PlayCourseListener listener) {
        this.listener = listener;
    }

    public interface PlayCourseListener {

        //播放课程
        void playOrLiveCourse(String url, String section_id, int is_finish,int allow_try);

        //去练习
        void goLianxi(CourseDetailResponse.DataBean.ChaptersBean.SectionsBean section);
    }

    /**
     * Null until setListener is called; taps then still move the highlight but reach no listener.
     */
    private PlayCourseListener listener;
}
