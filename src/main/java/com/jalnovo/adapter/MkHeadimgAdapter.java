/*
 * RecyclerView adapter that shows a strip of user avatars. setData replaces the user list and
 * redraws, and a null list shows no rows. Each bind asks Glide to load the user's avatar URL into
 * the rounded image. The default header image shows while loading and whenever loading fails.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.mode.MkResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MkHeadimgAdapter extends RecyclerView.Adapter<MkHeadimgAdapter.ViewHolder> {
    private final Context context;

    private List<MkResponse.DataBean.UsersBean> users;

    public MkHeadimgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MkHeadimgAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mk_headimg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MkResponse.DataBean.UsersBean usersBean = users.get(position);
        // Loading into the holder's view replaces any Glide request still pending for that view,
        // so the avatar of a row that was recycled does not land in the reused cell.
        Glide.with(context).load(usersBean.avatar)
                .apply(new RequestOptions().error(R.mipmap.ic_default_header)
                        .placeholder(R.mipmap.ic_default_header)).into(holder.iv_headimg);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView iv_headimg;

        public ViewHolder(View view) {
            super(view);
            iv_headimg = view.findViewById(R.id.iv_headimg);
        }
    }

    public void setData(List<MkResponse.DataBean.UsersBean> users) {
        this.users = users;
        notifyDataSetChanged();
    }
}
