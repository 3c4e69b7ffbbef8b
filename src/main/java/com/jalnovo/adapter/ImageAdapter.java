/*
 * Supplies the pages of a banner carousel: each page is a full-size, centre-cropped ImageView into
 * which Glide loads the banner's group_photo. Holders are built in code without a layout file, and
 * binding only starts a load while the hosting activity is alive.
 */
package com.jalnovo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.mode.CourseHomeResponse;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<CourseHomeResponse.DataBean.BannerBean, ImageAdapter.BannerViewHolder> {
    private Context mContext;


    public ImageAdapter(Context context, List<CourseHomeResponse.DataBean.BannerBean> data) {
        super(data);
        this.mContext = context;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, CourseHomeResponse.DataBean.BannerBean data, int position, int size) {
        // Glide refuses to start a load for a destroyed activity, so binding is skipped once the
        // screen has gone. The context is cast to Activity here, so it must be one.
        if (mContext == null || ((Activity) mContext).isDestroyed()) return;
        // The same placeholder covers both the loading state and the failed state.
        Glide.with(mContext).load(data.group_photo).apply(new RequestOptions().placeholder(R.mipmap.ic_zhanweitu).error(R.mipmap.ic_zhanweitu)).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
