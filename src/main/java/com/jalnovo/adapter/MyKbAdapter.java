/*
 * Shows one row per course, each with a title and an embedded expandable chapter list whose
 * adapter, an ElvMykBAdapter, is newly built on every bind. Section taps from the inner adapter
 * are forwarded, with the section id and finish flag unchanged, to the outer PlayCourseListener if
 * one is set. Expanding a chapter collapses all the others, so at most one stays open per row.
 * setData replaces the course list and redraws.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnovo.R;
import com.jalnovo.mode.MyKbResponse;
import com.jalnovo.widget.CustomExpandableListView;

import java.util.List;

public class MyKbAdapter extends RecyclerView.Adapter<MyKbAdapter.ViewHolder> {

    private Context context;
    private List<MyKbResponse.DataBean.CoursesBean> courses;
    public MyKbAdapter(Context context) {
        this.context = context;
    }

    /**
     * Implemented by the host; receives the section id and is_finish values passed up from the
     * inner adapter.
     */
    public interface PlayCourseListener {
        void liveCourse(String section_id , int is_finish);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrong_tis, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyKbResponse.DataBean.CoursesBean bean = courses.get(position);
        holder.tvTitle.setText(bean.title);
        // A fresh inner adapter on each bind replaces whatever chapters the recycled holder showed
        // before.
        final ElvMykBAdapter adapter = new ElvMykBAdapter(context, bean.chapters);
        holder.lv.setAdapter(adapter);
        adapter.setListener(new ElvMykBAdapter.PlayCourseListener() {
            @Override
            public void playOrLiveCourse(String section_id , int is_finish) {
                // The outer listener is read at tap time, so one set after binding still receives
                // events.
                if (MyKbAdapter.this.listener != null){
                    MyKbAdapter.this.listener.liveCourse(section_id , is_finish);
                }
            }
        });
        holder.lv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // For example, with 4 chapters, expanding chapter 2 collapses chapters 0, 1 and 3.
                int count = holder.lv.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition != i ) {
                        holder.lv.collapseGroup(i);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public void setData(List<MyKbResponse.DataBean.CoursesBean> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lv)
        CustomExpandableListView lv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this , view);
        }
    }

    /**
     * Null until setListener; the forwarding code skips it when unset.
     */
    private PlayCourseListener listener;
    public void setListener(PlayCourseListener listener) {
        this.listener = listener;
    }
}
