/*
 * Runs a grid of picked images for an exercise answer, up to selectMax of them, with an extra add
 * cell after the last image while there is room. Tapping the add cell calls the
 * onAddPicClickListener given at construction. Tapping an image's delete icon removes that image
 * from the list and updates the grid in place, and tapping an image calls the optional item click
 * listener. All positions derive from the shared list, which setList replaces.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class LianxiGridImageAdapter extends RecyclerView.Adapter<LianxiGridImageAdapter.ViewHolder> {
    private Context context;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on images; setSelectMax does not refresh, so a new bound shows only after the
     * next data change.
     */
    private int selectMax = 4;
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;

    public LianxiGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The list is kept by reference and removed from on delete, so the caller's list shrinks too.
     * It must not be null, since getItemCount reads its size.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 4: two images give three cells, the last one being the add cell; four
        // images give four cells and no add cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public LianxiGridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types share one layout; onBindViewHolder tells them apart.
        View view = mInflater.inflate(R.layout.item_course_choose_photo, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_feedback_image;
        public ImageView iv_delete;
        public LinearLayout ll_feedback_image;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_feedback_image = itemView.findViewById(R.id.iv_feedback_image);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            ll_feedback_image = itemView.findViewById(R.id.ll_feedback_image);
        }
    }

    /**
     * 判断是否显示加号Item
     */
    private boolean isShowAddItem(int position) {
        // The add cell sits at index list.size(), which exists only when getItemCount added it, so
        // a full grid never shows it.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(LianxiGridImageAdapter.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        //通过判断类型设置数据
        if (itemViewType == TYPE_CAMERA) {
            holder.iv_feedback_image.setImageResource(R.mipmap.ic_add);
            holder.ll_feedback_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击添加图片时的回调接口
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.iv_delete.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击删除选择的图片
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // A full grid gets its add cell back after the last image.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds the cells from the removed index onward so their images and
                        // handlers match the new positions.
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });
            LocalMedia localMedia = this.list.get(position);
            Glide.with(context).load(localMedia.getPath()).into(holder.iv_feedback_image);


            // The listener is attached at bind time, so setOnItemClickListener must be called
            // before cells bind for it to take effect on them.
            if (mItemClickListener != null) {
                //给整个条目设置点击监听
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Item被点击
         */
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }


}
