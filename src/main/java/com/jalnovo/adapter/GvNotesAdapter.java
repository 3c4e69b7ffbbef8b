/*
 * Grid adapter that shows a list of image URLs as rounded thumbnails and opens a full-screen
 * viewer when one is tapped. Glide loads each thumbnail and uses the same placeholder image while
 * loading and on failure. The ImageWatcherHelper is built once in the constructor and shared by
 * every click listener. On a tap, the clicked view is registered under its position, and the whole
 * URL list is converted to Uri objects, so the viewer gets every image along with the tapped view.
 */
package com.jalnovo.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.widget.CustomLoadingUIProvider2;
import com.jalnovo.widget.GlideSimpleLoader;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GvNotesAdapter extends BaseAdapter {
    private List<String> pics;
    private ImageWatcherHelper iwHelper;
    private Context context;

    public GvNotesAdapter(Activity context, List<String> pics) {
        this.context = context;
        this.pics = pics;
        iwHelper = ImageWatcherHelper.with(context, new GlideSimpleLoader())
                .setLoadingUIProvider(new CustomLoadingUIProvider2())
        ;// 自定义加载图标动画
    }

    @Override
    public int getCount() {
        return pics == null ? 0 : pics.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final String pic = pics.get(position);
        if (view == null) {
            view = View.inflate(context, R.layout.item_gv_note, null);
        }
        RoundedImageView iv_photo = view.findViewById(R.id.iv_photo);
        Glide.with(context).load(pic).apply(new RequestOptions().placeholder(R.mipmap.ic_zhanweitu).error(R.mipmap.ic_zhanweitu)).into(iv_photo);
        // A new listener is set on each bind, so the captured position matches the row the
        // recycled view now shows.
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SparseArray<ImageView> dataArray = new SparseArray<>();
                dataArray.put(position, (ImageView) view);
                iwHelper.show(((ImageView) view), dataArray, convert(pics));
            }
        });
        return view;
    }

    /**
     * Builds a new Uri list on each tap, one Uri per string in the same order, so list indices
     * line up with the position key in the SparseArray.
     */
    private List<Uri> convert(List<String> pics) {
        List<Uri> dataList = new ArrayList<>();
        for (String url : pics) {
            dataList.add(Uri.parse(url));
        }
        return dataList;
    }
}
