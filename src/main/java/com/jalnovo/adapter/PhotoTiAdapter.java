/*
 * Shows four item_photo_ti rows with nothing bound, so each row appears exactly as its layout
 * defines it. The context is stored but never read.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;

public class PhotoTiAdapter extends RecyclerView.Adapter<PhotoTiAdapter.ViewHolder> {

    private Context context;
    public PhotoTiAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_ti, parent, false));
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data.
        return 4;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
