/*
 * Shows category icons in a RecyclerView and opens MathChildActivity when one is tapped. Each bind
 * loads the category photo through Glide with a placeholder and sets a click listener for that
 * row. The listener packs the tapped model into a Bundle under the "catesInfo" key, so the opened
 * screen must read that same key. Because it goes in through putSerializable,
 * MathSpecialCatesModel has to implement Serializable.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.activity.course.MathChildActivity;
import com.jalnovo.mode.MathSpcial.MathSpecialCatesModel;

import java.util.List;

public class MathSpecialAdapter extends RecyclerView.Adapter<MathSpecialAdapter.MathSpecialHolder> {

    private Context mContext;

    private List<MathSpecialCatesModel> dataList;

    public MathSpecialAdapter(Context mContext, List<MathSpecialCatesModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @NonNull
    @Override
    public MathSpecialHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_math_special_edition, parent, false);
        return new MathSpecialHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MathSpecialHolder holder, int i) {
        // Final so the anonymous listener can capture it; every bind installs a new listener for
        // the row's current item.
        final MathSpecialCatesModel model = this.dataList.get(i);
        Glide.with(mContext).load(model.getPhoto()).placeholder(R.mipmap.ic_zhanweitu).into(holder.mathSpecialIconImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MathChildActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("catesInfo", model);
                intent.putExtras(bundle);

                // Started from the stored mContext, which therefore needs to be able to launch
                // activities, such as an Activity context.
                mContext.startActivity(intent);
            }
        });
    }

    public class MathSpecialHolder extends RecyclerView.ViewHolder {

        ImageView mathSpecialIconImg;

        public MathSpecialHolder(@NonNull View itemView) {
            super(itemView);

            mathSpecialIconImg = itemView.findViewById(R.id.mathSpecialIconImg);
        }
    }
}
