/*
 * Shows five rows of item_zhentidatiqingkuang; nothing here reads any data. Each bind gives the
 * row's GridView a new GvLinxiBaoGaoAdapter built from the context, null and 0. It then styles the
 * progress bar through Util.setPbColor and sets its progress to 30. Tapping ll_expend shows the
 * grid and switches the arrow to ic_top; no code here collapses it again.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.utils.Util;

public class ZhenTiDaTiQingKuangAdapter extends RecyclerView.Adapter<ZhenTiDaTiQingKuangAdapter.ViewHolder> {

    private final Context context;

    public ZhenTiDaTiQingKuangAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhentidatiqingkuang, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new grid adapter is created on every bind, so a recycled row does not keep the
        // previous row's adapter.
        holder.gridView.setAdapter(new GvLinxiBaoGaoAdapter(context, null, 0));
        // Passes the pb_progress and pb_bg color resources and the value 3 to Util.setPbColor,
        // which decides how they are applied.
        Util.setPbColor(context, holder.pb, R.color.pb_progress, R.color.pb_bg, 3);
        // 30 is measured against the bar's maximum, which this code does not set.
        holder.pb.setProgress(30);
        holder.llExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.gridView.setVisibility(View.VISIBLE);
                holder.iv_arrow.setImageResource(R.drawable.ic_top);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mView;
        public GridView gridView;
        public ProgressBar pb;
        public ImageView iv_arrow;
        public LinearLayout llExpend;

        public ViewHolder(View view) {
            super(view);
            gridView = view.findViewById(R.id.gridView);
            pb = view.findViewById(R.id.pb);
            iv_arrow = view.findViewById(R.id.iv_arrow);
            llExpend = view.findViewById(R.id.ll_expend);
        }
    }
}
