/*
 * Binds a list of type models to image tiles and reports taps through an optional callback. The
 * caller supplies the list at construction and may register an OnChildItemClickListener with
 * setItemClickListener. Each bind loads the model's photo with Glide, showing a placeholder until
 * it arrives, and installs a fresh click handler for the row.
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
import com.jalnovo.mode.MathSpcial.MathSpecialTypesModel;

import java.util.List;

public class MathChildAdapter extends RecyclerView.Adapter<MathChildAdapter.MathChildHolder> {

    private Context mContext;
    private List<MathSpecialTypesModel> dataList;

    public MathChildAdapter(Context mContext, List<MathSpecialTypesModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Stays null until setItemClickListener is called; the click handler checks for null, so with
     * no listener set taps do nothing.
     */
    private OnChildItemClickListener itemClickListener;
    public void setItemClickListener(OnChildItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @NonNull
    @Override
    public MathChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_math_child, parent, false);
        return new MathChildHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MathChildHolder holder, final int index) {
        MathSpecialTypesModel model = this.dataList.get(index);
        Glide.with(mContext).load(model.getPhoto()).placeholder(R.mipmap.ic_zhanweitu).into(holder.mathChildLogoImg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Looks the item up again in dataList at tap time, using the index captured
                    // when the row was bound.
                    itemClickListener.onClick(dataList.get(index));
                }
            }
        });
    }

    public class MathChildHolder extends RecyclerView.ViewHolder {

        ImageView mathChildLogoImg;
        public MathChildHolder(@NonNull View itemView) {
            super(itemView);

            mathChildLogoImg = itemView.findViewById(R.id.mathChildLogoImg);
        }
    }

    /**
     * Receives the tapped row's model; implemented by the caller that owns the list.
     */
    public interface OnChildItemClickListener {
        void onClick(MathSpecialTypesModel model);
    }
}
