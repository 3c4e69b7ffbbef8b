/*
 * Backs an ExpandableListView of unpaid orders: group rows show the order name, and child rows
 * show each course in it with an optional live status label. setData keeps the list and redraws,
 * and both row views read it by position. From a course row the user can open its detail screen.
 * They can also call the course's contact number after CALL_PHONE is granted, or open
 * SureOrderActivity to pay for that course.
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
import com.bumptech.glide.request.RequestOptions;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.activity.course.SureOrderActivity;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.mode.MyOrderResponse;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.List;

public class OrderNoPayAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflate;
    private Context context;
    private List<MyOrderResponse.DataBean.OrdersBean> mDatas;

    public OrderNoPayAdapter(Context context) {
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
        // Group and child ids are bare positions; child ids repeat across groups, which
        // hasStableIds returning false allows.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        FirstHolder firstHolder;
        // The holder stored in the view's tag lets recycled group views skip the findViewById
        // lookup.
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
        // The divider is hidden above an order's first course only; both branches run so recycled
        // rows do not keep a stale visibility.
        if (i1 == 0) {
            secondHolder.line.setVisibility(View.GONE);
        } else {
            secondHolder.line.setVisibility(View.VISIBLE);
        }
        String bo_status = coursesBean.bo_status;
        // A null or empty bo_status hides the status label; otherwise the text is shown as given.
        // Setting both states keeps recycled rows correct.
        if (TextUtils.isEmpty(bo_status)) {
            secondHolder.tv_live_status.setVisibility(View.GONE);
        } else {
            secondHolder.tv_live_status.setVisibility(View.VISIBLE);
            secondHolder.tv_live_status.setText(bo_status);
        }
        Glide.with(context).load(coursesBean.photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu)).into(secondHolder.iv_img);
        secondHolder.tv_title.setText(coursesBean.title);
        secondHolder.tv_time.setText("有效期" + coursesBean.validate + "个月");
        // A null or empty money shows as 0, so money "" gives ￥0/ and "59" gives ￥59/.
        secondHolder.tv_price.setText("￥" + (TextUtils.isEmpty(coursesBean.money) ? "0" : coursesBean.money) + "/");
        secondHolder.tv_keshi.setText("共" + coursesBean.keshi + "课时");
        secondHolder.tv_btn1.setText("课程咨询");
        secondHolder.tv_btn2.setText("立即付款");
        // All three listeners are replaced on each bind so that they capture the course now shown
        // by this possibly recycled view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //课程详情
                CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                // The detail screen gets a fresh bean with only its id set, under the key
                // courseBean.
                courseBean.id = coursesBean.course_id;
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseBean", courseBean);
                context.startActivity(intent);
            }
        });
        secondHolder.tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call starts only after the permission helper reports CALL_PHONE as granted,
                // and a denial does nothing. ACTION_CALL dials directly instead of opening the
                // dialer, which is why that permission is requested.
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] strings) {

                        // The number is appended as is, e.g. contact "123" gives the URI tel:123.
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
                // SureOrderActivity gets a CourseDetailResponse bean, under the key order, holding
                // only the course id. This bean type differs from the one sent to the detail
                // screen.
                CourseDetailResponse.DataBean.CourseBean courseBean = new CourseDetailResponse.DataBean.CourseBean();
                courseBean.id = coursesBean.course_id;
                Intent intent = new Intent(context, SureOrderActivity.class);
                intent.putExtra("order", courseBean);
                context.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable; taps are handled by the listeners set in getChildView.
        return false;
    }

    public void setData(List<MyOrderResponse.DataBean.OrdersBean> data) {
        this.mDatas = data;
        notifyDataSetChanged();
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
