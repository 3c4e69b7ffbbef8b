/*
 * Shows a course's user comments, one item_usercommentlist row each, with nickname, creation time
 * and a star score. setData swaps in the list and redraws all rows. The ViewHolder finds its three
 * views once, so onBindViewHolder only copies values into them.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovo.R;
import com.jalnovo.mode.CommentCourseResponse;
import com.jalnovo.widget.BeautyRatingBar;

import java.util.List;

public class UserCommentListAdapter extends RecyclerView.Adapter<UserCommentListAdapter.ViewHolder> {

    private final Context context;

    private List<CommentCourseResponse.DataBean.CommentsBean> data;

    public UserCommentListAdapter (Context context){
        this.context=context;
    }

    /**
     * A null list, the state before the first setData, shows as an empty list.
     */
    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usercommentlist,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommentCourseResponse.DataBean.CommentsBean commentsBean = data.get(position);


        holder.tvNickname.setText(commentsBean.nickname);
        holder.tvTime.setText(commentsBean.create_time);

        holder.rbScore.setRating(commentsBean.stars);
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to it show only after another
     * setData or notify call.
     */
    public void setData(List<CommentCourseResponse.DataBean.CommentsBean> comments) {
        this.data=comments;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNickname;
        TextView tvTime;
        BeautyRatingBar rbScore;

        /**
         * findViewById returns null for an id missing from item_usercommentlist, and the failure
         * then appears only when onBindViewHolder writes to that view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rbScore = itemView.findViewById(R.id.rb_score);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

    }
}
