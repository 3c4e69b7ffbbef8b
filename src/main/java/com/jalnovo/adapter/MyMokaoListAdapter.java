/*
 * RecyclerView adapter that lists the user's mock exams with a title, a start time and a play
 * button. setData replaces the list and redraws, and a null list shows no rows. Binding fills the
 * two text views from the record. The play button gets a click listener whose body is empty, so
 * tapping it does nothing.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.MyMkResponse;

import java.util.List;

public class MyMokaoListAdapter extends RecyclerView.Adapter<MyMokaoListAdapter.ViewHolder> {
    private final Context context;
    private List<MyMkResponse.DataBean> data;

    public MyMokaoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyMokaoListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_mokao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record is read by position from the current list, and its start time is displayed as
        // the text it arrives as.
        final MyMkResponse.DataBean dataBean = data.get(position);
        holder.tv_title.setText(dataBean.title);
        holder.tv_time.setText(dataBean.start_time);
        // A new listener is attached on each bind and replaces the one left on a recycled row.
        holder.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void setData(List<MyMkResponse.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_play;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_play = view.findViewById(R.id.tv_play);
        }
    }
}
