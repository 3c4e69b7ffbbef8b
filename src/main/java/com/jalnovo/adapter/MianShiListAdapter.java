/*
 * RecyclerView adapter that inflates course-style rows holding image, title, price, count and
 * label views. setData stores the given list and triggers a redraw. However, the row count is
 * fixed at five and binding writes nothing into the views. Every row therefore shows the layout's
 * own content.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.MyCourseListResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MianShiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<MyCourseListResponse.DataBean> mDatas;

    public MianShiListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bishi_second, parent, false));
    }

    public void setData(List<MyCourseListResponse.DataBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count ignores mDatas, so five rows appear even when no list has been set or the list
        // is null.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * The holder looks up each child view once per inflated row, so later binding does not need to
     * search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView iv_img;
        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_curse_count;
        private TextView tv_label1;
        private TextView tv_label2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_curse_count = itemView.findViewById(R.id.tv_curse_count);
            tv_label1 = itemView.findViewById(R.id.tv_label1);
        }
    }
}
