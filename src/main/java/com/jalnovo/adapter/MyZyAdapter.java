/*
 * Shows one row per course, each with a title and an expandable list of that course's chapters
 * driven by ElvMyZyAdapter. setData swaps in the course list and redraws. Each bind builds a fresh
 * chapter adapter and keeps at most one chapter open. It then opens the chapter whose id matches
 * the integer stored under "expendId" in preferences.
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

import es.dmoral.prefs.Prefs;

import java.util.List;

public class MyZyAdapter extends RecyclerView.Adapter<MyZyAdapter.ViewHolder> {
    private Context context;
    private List<MyKbResponse.DataBean.CoursesBean> courses;


    public MyZyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrong_tis, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding only runs for positions below getItemCount, which is 0 while courses is null, so
        // courses is set when this line is reached.
        MyKbResponse.DataBean.CoursesBean coursesBean = courses.get(position);
        List<MyKbResponse.DataBean.CoursesBean.ChaptersBean> chapters = coursesBean.chapters;
        holder.tvTitle.setText(coursesBean.title);
        // A new chapter adapter per bind replaces the one a recycled holder carried for another
        // course.
        ElvMyZyAdapter adapter = new ElvMyZyAdapter(context, coursesBean.chapters);
        holder.lv.setAdapter(adapter);
        // keep only one chapter expanded at a time
        holder.lv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Read on every expand, so the loop uses the chapter count of the adapter
                // currently set on this list.
                int groupCount = holder.lv.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {
                        holder.lv.collapseGroup(i);
                    }
                }
            }
        });
        // With no stored value the default -1 is used. For example, chapter ids 5, 8 and 9 with 8
        // stored open group 1 and collapse groups 0 and 2, while -1 matches none of them and all
        // stay closed.
        int expendId = Prefs.with(context).readInt("expendId", -1);
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).chapter_id == expendId) {
                holder.lv.expandGroup(i);
            } else {
                holder.lv.collapseGroup(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    public void setData(List<MyKbResponse.DataBean.CoursesBean> courses) {
        // The caller's list itself is kept, so later changes to it appear only after another
        // notify.
        this.courses = courses;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lv)
        CustomExpandableListView lv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
