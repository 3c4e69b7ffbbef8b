/*
 * Backs an ExpandableListView of orders: each group row shows an order's name, and each child row
 * shows one course of that order with image, title, validity, price and lesson count. setData
 * keeps the given list and redraws, and both row views read it by position on every call. Tapping
 * a course row opens CourseDetailActivity for that course. The first button hands the order's id
 * to the DeleteOrderListener given through setListener.
 */
package com.jalnovo.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.mode.MyOrderResponse;

import java.util.List;

public class OrderGuoqiAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflate;
    private Context context;
    private List<MyOrderResponse.DataBean.OrdersBean> mDatas;
    /**
     * Must be set through setListener before the first button is tapped, because its click calls
     * it without a null check.
     */
    private DeleteOrderListener mListener;

    public OrderGuoqiAdapter(Context context) {
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Only asked for positions below getGroupCount, so mDatas is set here, but each order's
        // course list must itself be non-null.
        return mDatas.get(i).course.size();
    }

    @Override
    public Object getGroup(int i) {
        // Items are not exposed through getGroup or getChild; the row views read mDatas directly
        // by position.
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
        // Child ids are positions inside the group and repeat across groups; hasStableIds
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
        // A recycled view carries its FirstHolder in its tag, so findViewById runs only when a
        // view is first inflated.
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
            view.setTag(secondHolder);
        } else {
            secondHolder = (SecondHolder) view.getTag();
        }
        // The divider is hidden above an order's first course and shown above each later one. Both
        // branches are needed because recycled views keep their last visibility.
        if (i1 == 0) {
            secondHolder.line.setVisibility(View.GONE);
        } else {
            secondHolder.line.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(coursesBean.photo).apply(new RequestOptions().error(R.mipmap.ic_zhanweitu).placeholder(R.mipmap.ic_zhanweitu)).into(secondHolder.iv_img);
        secondHolder.tv_title.setText(coursesBean.title);
        secondHolder.tv_time.setText("有效期" + coursesBean.validate + "个月");
        // A null or empty money shows as 0: money "" gives ￥0/, while "199" gives ￥199/.
        secondHolder.tv_price.setText("￥" + (TextUtils.isEmpty(coursesBean.money) ? "0" : coursesBean.money) + "/");
        secondHolder.tv_keshi.setText("共" + coursesBean.keshi + "课时");
        secondHolder.tv_btn1.setText("删除订单");
        // The first button is restyled as a delete action with a black outline and black text,
        // overriding the layout's styling on every bind.
        secondHolder.tv_btn1.setBackgroundResource(R.drawable.stroke_14radius_black);
        secondHolder.tv_btn1.setTextColor((context.getResources().getColor(R.color.black)));
        secondHolder.tv_btn2.setText("重新购买");

        // Listeners are set again on each bind, so a recycled view acts on the course it now shows
        // rather than on its previous one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //课程详情
                CourseHomeResponse.DataBean.CourseListBean.CourseBean courseBean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                // Only the id is filled in. The detail screen receives this otherwise empty bean
                // under the key courseBean.
                courseBean.id = coursesBean.course_id;
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseBean", courseBean);
                context.startActivity(intent);
            }
        });
        secondHolder.tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mDatas at click time with the group position captured at bind and passes
                // the order id as a string, e.g. id 42 becomes "42".
                mListener.delete(mDatas.get(i).id + "");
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

    public interface DeleteOrderListener {
        void delete(String id);
    }

    public void setListener(DeleteOrderListener listener) {
        this.mListener = listener;
    }

    class FirstHolder {
        TextView tv_name;
    }

    class SecondHolder {
        ImageView iv_img;
        TextView tv_title, tv_time, tv_price, tv_keshi, tv_btn1, tv_btn2;
        View line;
    }
}
