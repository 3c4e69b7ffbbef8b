/*
 * Shows five rows of item_zhentidatika; nothing here reads any data. Each bind gives the row's
 * GridView a new GvLinxiBaoGaoAdapter built from the context, null and 0, and sets a click
 * listener on the row.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;

public class ZhenTiDatikaListAdapter extends RecyclerView.Adapter<ZhenTiDatikaListAdapter.ViewHolder> {

    private final Context context;

    public ZhenTiDatikaListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_zhentidatika, parent, false));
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mView;
        public GridView gridView;

        public ViewHolder(View view) {
            super(view);
            // Only the grid is looked up, so mView stays null.
            gridView = view.findViewById(R.id.gridView);
        }
    }
}
