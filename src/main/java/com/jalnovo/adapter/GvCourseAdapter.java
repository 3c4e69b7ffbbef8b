/*
 * Fills a grid of course categories: each cell shows the category's name and either its remote
 * photo, loaded through Glide, or a bundled icon chosen by position when the photo is empty. The
 * category list is given once in the constructor, and getCount and getView read it directly.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.mode.CourseHomeResponse;

import java.util.List;

public class GvCourseAdapter extends BaseAdapter {

    private Context context;
    private List<CourseHomeResponse.DataBean.CourseCateBean> course_cate;

    /**
     * Fallback icons indexed by cell position, used only when a category has no photo.
     */
    private int[] imgs = {
            R.mipmap.cj_icon_live,
            R.mipmap.cj_icon_gzkc,
            R.mipmap.cj_icon_czkc,
            R.mipmap.cj_icon_xxkc
    };

    private String[] names = {
            "直播课",
            "高中课程",
            "初中课程",
            "小学课程"
    };

    public GvCourseAdapter(Context context, List<CourseHomeResponse.DataBean.CourseCateBean> course_cate) {
        this.context = context;
        this.course_cate = course_cate;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid rather than a crash.
        return course_cate == null ? 0 : course_cate.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId carry no data, so callers must read course_cate themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            // A recycled cell is reused as it is, but both its image and its text are rewritten
            // below, so no stale content carries over between positions.
            view = View.inflate(context, R.layout.item_gv_course,null);
        }

        CourseHomeResponse.DataBean.CourseCateBean bean = course_cate.get(i);

        ImageView iv_img = view.findViewById(R.id.iv_img);
        TextView tv_text = view.findViewById(R.id.tv_text);

        if (!TextUtils.isEmpty(bean.photo)){
            Glide.with(context).load(bean.photo).placeholder(R.mipmap.ic_zhanweitu).into(iv_img);
        }else {
            // The fallback icon is picked by position; past imgs.length (4) the placeholder shows.
            iv_img.setImageResource(i < imgs.length ? imgs[i] : R.mipmap.ic_zhanweitu);
        }

        tv_text.setText(bean.name);

        return view;
    }
}
