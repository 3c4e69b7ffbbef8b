/*
 * RecyclerView adapter that lists a user's comments, one row per record. setData swaps in the list
 * by reference and redraws, and a null list shows nothing. Each bind copies the record's nickname,
 * content, time string and category name into text views. Glide then loads the avatar URL, with
 * the default header image as both placeholder and error image.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.mode.NewsDetailCommentListResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyCommentListAdapter extends RecyclerView.Adapter<MyCommentListAdapter.ViewHolder> {
    private final Context context;
    private List<NewsDetailCommentListResponse.DataBean> mDatas;

    public MyCommentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<NewsDetailCommentListResponse.DataBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyCommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCommentListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mycomment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are read by position from the current list, so the list must not shrink outside
        // setData without a redraw, or this lookup can go out of range.
        NewsDetailCommentListResponse.DataBean dataBean = mDatas.get(position);
        holder.tv_name.setText(dataBean.nickname);
        holder.tv_content.setText(dataBean.content);
        // The time is shown exactly as received; it is not parsed or formatted here.
        holder.tv_time.setText(dataBean.add_time);
        holder.tv_cate_name.setText(dataBean.cate_name);

        // Loading into the holder's image view replaces any request still pending for that view,
        // so a recycled row does not show the previous comment's avatar.
        Glide.with(context).load(dataBean.avatar)
                .apply(new RequestOptions().error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header)).into(holder.iv_headimg);
    }

    /**
     * The holder finds each child view once when the row is created, so binding only has to set
     * values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_content;
        public TextView tv_time;
        private RoundedImageView iv_headimg;
        private TextView tv_cate_name;

        public ViewHolder(View view) {
            super(view);
            iv_headimg = view.findViewById(R.id.headimg);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
            tv_time = view.findViewById(R.id.tv_time);
            tv_cate_name = view.findViewById(R.id.tv_cate_name);
        }
    }
}
