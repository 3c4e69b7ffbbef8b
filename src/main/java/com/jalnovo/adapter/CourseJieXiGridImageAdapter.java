/*
 * Shows picked images from a LocalMedia list in a grid, loading each by path with Glide. The
 * delete handler removes an item from the list passed in and updates the grid in place. A tap on
 * an item reports its position and the type given to setOnItemClickListener.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CourseJieXiGridImageAdapter extends RecyclerView.Adapter<CourseJieXiGridImageAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 4;

    /**
     * 点击添加图片跳转
     */
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public CourseJieXiGridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields no items.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both view types inflate the same layout in onCreateViewHolder.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_course_choose_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // True only when position equals the list size. With three images only position 3 matches,
        // so positions 0 to 2 get TYPE_PICTURE.
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The delete button is hidden again on every bind.
        viewHolder.iv_delete.setVisibility(View.GONE);
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from i, because earlier
                // removals shift later items.
                int position = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                // 通过源码分析应该是bindViewHolder()暂未绘制完成导致，未避免这种情况发生，这里需要判断Position>RecyclerView.NO_POSITION
                if (position!= RecyclerView.NO_POSITION) {
                    list.remove(position);
                    notifyItemRemoved(position);
                    // Removing index 1 of 4 items animates its removal, then rebinds the rows from
                    // index 1 on so their content matches the shortened list.
                    notifyItemRangeChanged(position, list.size());
                }
            }
        });
        // i is the bound position and indexes the same list that the delete handler edits.
        LocalMedia media = list.get(i);
        Glide.with(context).load(media.getPath()).into(viewHolder.iv_feedback_image);
        //设置Item点击监听
        if (mItemClickListener != null) {
            // The item listener is attached only if it was set before the row is bound, so rows
            // bound earlier keep no listener.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick1(adapterPosition, v, type);
                }
            });
        }
    }

    /**
     * Stored together with the listener and handed back unchanged in every item click.
     */
    private int type;

    /**
     * 事件回调接口
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener, int type) {
        this.mItemClickListener = itemClickListener;
        this.type = type;
    }

    /**
     * 事件回调监听
     */
    public interface OnItemClickListener {
        void onItemClick1(int position, View v, int type);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_feedback_image, iv_delete;

        public ViewHolder(View view) {
            super(view);
            iv_feedback_image = view.findViewById(R.id.iv_feedback_image);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }

}
