/*
 * RecyclerView adapter for a fixed set of three option cards with one highlighted at a time. The
 * selected index starts at 0, so the first card is highlighted by default. A tap reads the card's
 * index from its tag, stores it and redraws everything. Binding then styles the chosen card blue
 * with white text and the others with a gray outline, a red name and a black price. setData
 * ignores its argument and only triggers a redraw.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.CuoTiFuxiReponse;

import java.util.List;

public class MskTypeAdapter extends RecyclerView.Adapter<MskTypeAdapter.ViewHolder> {
    private final Context context;
    private int mPosition;

    public MskTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MskTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MskTypeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msk_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MskTypeAdapter.ViewHolder holder, final int position) {
        // The tag is refreshed on every bind, so after recycling it holds the row the card
        // currently shows.
        holder.ll_bg.setTag(position);
        if (mPosition == position) {
            holder.ll_bg.setBackgroundResource(R.drawable.solid_3radius_blue);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.ll_bg.setBackgroundResource(R.drawable.stroke_3radius_gray);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.red));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redrawing the whole list is what clears the old highlight, because styling is
                // applied only during binding.
                mPosition = (int) view.getTag();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // There are always three rows whatever data is passed, and no text is set on the name or
        // price views, so they show the layout's defaults.
        return 3;
    }

    public void setData(List<CuoTiFuxiReponse.DataBean> data) {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_bg;
        private TextView tv_price;
        private TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            ll_bg = view.findViewById(R.id.ll_bg);
            tv_price = view.findViewById(R.id.tv_price);
            tv_name = view.findViewById(R.id.tv_name);

        }
    }
}
