/*
 * Drives a picker grid of selected LocalMedia images, showing at most three tiles. Chosen images
 * come first, followed by one add tile while fewer than three are chosen. Tapping a tile reports
 * its index through ChoosePhotoListener, or -1 for the add tile. Deleting removes the item from
 * the list held by reference, so the caller's list changes too, and then refreshes the grid.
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
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RvPublishNoteAdapter extends RecyclerView.Adapter<RvPublishNoteAdapter.ViewHolder> {

    private Context context;
    private List<LocalMedia> selectList;
    private ChoosePhotoListener choosePhotoListener;

    public RvPublishNoteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Null and empty lists both render the single add tile, matching the count of 1 from
        // getItemCount.
        if (selectList == null) {
            Glide.with(context).load(R.mipmap.ic_add).into(holder.iv_feedback_image);
            holder.iv_delete.setVisibility(View.GONE);
        } else {
            int size = selectList.size();
            if (size == 0) {
                Glide.with(context).load(R.mipmap.ic_add).into(holder.iv_feedback_image);
                holder.iv_delete.setVisibility(View.GONE);
            } else if (size < 3) {
                if (size == 1) {
                    if (position == 0) {
                        LocalMedia localMedia = selectList.get(position);
                        Glide.with(context).load(localMedia.getPath()).into(holder.iv_feedback_image);
                        holder.iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(context).load(R.mipmap.ic_add).into(holder.iv_feedback_image);
                        holder.iv_delete.setVisibility(View.GONE);
                    }
                } else if (size == 2) {
                    if (position == 0 || position == 1) {
                        LocalMedia localMedia = selectList.get(position);
                        Glide.with(context).load(localMedia.getPath()).into(holder.iv_feedback_image);
                        holder.iv_delete.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(context).load(R.mipmap.ic_add).into(holder.iv_feedback_image);
                        holder.iv_delete.setVisibility(View.GONE);
                    }
                }
            } else {
                LocalMedia localMedia = selectList.get(position);
                Glide.with(context).load(localMedia.getPath()).into(holder.iv_feedback_image);
                holder.iv_delete.setVisibility(View.VISIBLE);
            }
        }

        holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choosePhotoListener != null) {
                    // The delete icon's visibility is set in every branch above, so it marks
                    // whether this tile is an image or the add tile.
                    if (holder.iv_delete.getVisibility() == View.VISIBLE) {
                        choosePhotoListener.choosePhoto(position);
                    } else {
                        choosePhotoListener.choosePhoto(-1);
                    }
                }
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against removing past the end of the list.
                if (position <= selectList.size() - 1) {
                    selectList.remove(position);
                }
                // A full refresh recomputes the count, so the add tile returns once the size drops
                // below three.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is 1 for a null or empty list, size + 1 for one or two images, and 3 for three
        // or more.
        if (selectList == null) {
            return 1;
        } else {
            int size = selectList.size();
            if (size == 0) {
                return 1;
            } else if (size < 3) {
                return selectList.size() + 1;
            } else {
                return 3;
            }
        }
    }

    /**
     * Stored by reference; later deletions modify this same list.
     */
    public void setData(List<LocalMedia> selectList) {
        this.selectList = selectList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_feedback_image;
        public ImageView iv_delete;
        public ViewHolder(View view) {
            super(view);
            iv_feedback_image = view.findViewById(R.id.iv_feedback_image);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }

    public void setChoosePhotoListener(ChoosePhotoListener choosePhotoListener) {
        this.choosePhotoListener = choosePhotoListener;
    }

    public interface ChoosePhotoListener {
        /**
         * index is the tapped image's position, or -1 when the add tile was tapped.
         */
        void choosePhoto(int index);
    }

}
