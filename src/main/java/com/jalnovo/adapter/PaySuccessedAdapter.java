/*
 * Backs an ExpandableListView of paid orders: group rows show the order name, and child rows list
 * each purchased course. Each child row carries image, title, expiry, price, lesson count and an
 * optional live status. setData keeps the list and redraws, and both row views read it by position
 * each time. Tapping a course row opens its detail screen, and the first button calls the course's
 * contact number once CALL_PHONE is granted.
 */
package com.jalnovo.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.mode.MyOrderResponse;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.List;

public class PaySuccessedAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflate;
    private Context context;
    private List<MyOrderResponse.DataBean.OrdersBean> mDatas;
    private LiveListener listener;

    public PaySuccessedAdapter(Context context) {
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Only asked for positions below getGroupCount, so mDatas is set, but each order's course
        // list must be non-null.
        return mDatas.get(i).course.size();
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Group and child ids are positions; child ids repeat across groups, and hasStableIds
        // returning false tells the list not to rely on them.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        FirstHolder firstHolder;
        // Holders ride in the view tag, so recycled group views reuse their looked-up TextView.
        if (view == null) {
            firstHolder = new FirstHolder();
            view = mInflate.inflate(R.layout.item_paysuccessed_first, viewGroup, false);
            firstHolder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(firstHolder);
        } else {
            firstHolder = (FirstHolder) view.getTag();
        }
        firstHolder.tv_name.setText(mDatas.get(i).name);
        return view;
    }

    @Override
    public View getChildView(int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        SecondHolder secondHolder;
        final MyOrderResponse.DataBean.OrdersBean.CourseBean coursesBean = mDatas.get(i).course.get(i1);
        if (view == null) {
            secondHolder = new SecondHolder();
            view = mInflate.inflate(R.layout.item_paysuccessed_second, viewGroup, false);
            secondHolder.iv_img = view.findViewById(R.id.iv_img);
            secondHolder.tv_title = view.findViewById(R.id.tv_title);
            secondHolder.tv_time = view.findViewById(R.id.tv_time);
            secondHolder.tv_price = view.findViewById(R.id.tv_price);
            secondHolder.tv_keshi = view.findViewById(R.id.tv_keshi);
            secondHolder.tv_btn1 = view.findViewById(R.id.tv_btn1);
            secondHolder.tv_btn2 = view.findViewById(R.id.tv_btn2);
            secondHolder.line = view.findViewById(R.id.line);
            secondHolder.tv_live_status = view.findViewById(R.id.tv_live_status);
            view.setTag(secondHolder);
        } else {
            secondHolder = (SecondHolder) view.getTag();
        }
        // The divider is hidden above the first course of an order and shown above later ones,
        // resetting recycled rows either way.
        if (i1 == 0) {
            secondHolder.line.setVisibility(View.GONE);
        } else {
            secondHolder.line.setVisibility(View.VISIBLE);
        }
        String bo_status = coursesBean.bo_status;
        // A null or empty bo_status hides the status label; otherwise the label shows the text
        // unchanged.
        if (TextUtils.isEmpty(bo_status)) {
            secondHolder.tv_live_status.setVisibility(View.GONE);
        } else {
            secondHolder.tv_live_status.setVisibility(View.VISIBLE);
            secondHolder.tv_live_status.setText(bo_status);
        }
        // No placeholder or error drawable is set for this load.
        Glide.with(context).load(coursesBean.photo).into(secondHolder.iv_img);
        secondHolder.tv_title.setText(coursesBean.title);
        // Expiry comes from validate1, shown after a fixed prefix, instead of a count of months
        // from validate.
        secondHolder.tv_time.setText("有效期至" + coursesBean.validate1);
        // A null or empty money shows as 0, e.g. "" gives ￥0/ and "120" gives ￥120/.
        secondHolder.tv_price.setText("￥" + (TextUtils.isEmpty(coursesBean.money) ? "0" : coursesBean.money) + "/");
        secondHolder.tv_keshi.setText("共" + coursesBean.keshi + "课时");

        // Listeners are set again on each bind so that a recycled view uses the course it now
        // shows. The detail bean carries only the course id, under the key courseBean.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //课程详情
                CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                courseBean.id = coursesBean.course_id;
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseBean", courseBean);
                context.startActivity(intent);
            }
        });
        // Button labels are not set in this adapter, so both buttons keep the text from
        // item_paysuccessed_second.
        secondHolder.tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The call is placed only after CALL_PHONE is granted through the permission
                // helper; on denial nothing happens. ACTION_CALL dials at once, which needs that
                // permission.
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] strings) {

                        // The contact is appended to tel: unchanged, e.g. "123" gives tel:123.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + coursesBean.contact));
                        context.startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(String[] strings) {

                    }
                }, new String[]{Manifest.permission.CALL_PHONE});
            }
        });
        secondHolder.tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    public void setData(List<MyOrderResponse.DataBean.OrdersBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public interface LiveListener {
        void onLive();
    }

    /**
     * Keeps the given callback in listener, replacing any earlier one.
     */
    public void setListener(LiveListener listener) {
        this.listener = listener;
    }

    class FirstHolder {
        TextView tv_name;
    }

    class SecondHolder {
        ImageView iv_img;
        TextView tv_title, tv_time, tv_price, tv_keshi, tv_btn1, tv_btn2, tv_live_status;
        View line;
    }
}
