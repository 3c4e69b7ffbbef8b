/*
 * Shows category cover images in a RecyclerView and, on a tap, hands that row's sub category id
 * and the load type given at construction to LuBoFragment.showLuBoCourseList. Each bind loads the
 * model's photo with Glide, showing a placeholder until it arrives. The adapter keeps no selection
 * state. The list is held by reference, so changes to it show only after the caller notifies the
 * adapter.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.fragment.LuBoFragment;
import com.jalnovo.mode.HomeLuBoListModel;

import java.util.List;

public class LuBoSecondAdapter extends RecyclerView.Adapter<LuBoSecondAdapter.LuBoSecondHolder> {

    /**
     * Set once by the constructor and passed through unchanged on every click; nothing else here
     * reads it.
     */
    private int loadType = 0;

    private Context mContext;
    private List<HomeLuBoListModel.HomeLuBoListCatesModel> dataList;

    public LuBoSecondAdapter(Context mContext, List<HomeLuBoListModel.HomeLuBoListCatesModel> dataList, int loadType) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.loadType = loadType;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @NonNull
    @Override
    public LuBoSecondHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lubo_second_list, parent, false);
        return new LuBoSecondHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LuBoSecondHolder holder, final int index) {
        // Declared final so the listener created below can capture this row's item; each rebind
        // replaces that listener, so a recycled holder never keeps an old item.
        final HomeLuBoListModel.HomeLuBoListCatesModel model = this.dataList.get(index);
        Glide.with(mContext).load(model.getPhoto()).placeholder(R.mipmap.ic_zhanweitu).into(holder.luboHomeImgView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LuBoFragment.showLuBoCourseList(mContext, model.getSub_cat_id(), loadType);
            }
        });
    }

    public class LuBoSecondHolder extends RecyclerView.ViewHolder {
        ImageView luboHomeImgView; //封面

        public LuBoSecondHolder(@NonNull View itemView) {
            super(itemView);
            luboHomeImgView = itemView.findViewById(R.id.luboHomeImgView);
        }
    }
}
