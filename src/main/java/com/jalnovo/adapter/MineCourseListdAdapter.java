/*
 * Backs an expandable list in which each group is a course bundle showing its name, and each child
 * is one course row with cover, title, expiry, price, lesson count and an optional live status.
 * The caller creates it with a context and later supplies data through setData, which replaces the
 * list and triggers a redraw; until then getGroupCount reports zero. Views are recycled through
 * holders stored in view tags, so every bind resets the text and visibility it may have changed. A
 * row tap and the second button both open CourseDetailActivity with a bean carrying only the
 * course id. The first button asks for the call permission and then dials the course contact.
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

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.activity.course.CourseDetailActivity;
import com.jalnovo.mode.CourseHomeResponse;
import com.jalnovo.mode.MineCourseListResponse;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.List;

public class MineCourseListdAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflate;
    private Context context;
    /**
     * Null until setData; groups are its entries and each group's children come from that entry's
     * course list.
     */
    private List<MineCourseListResponse.DataBean.CoursesBean> mDatas;

    public MineCourseListdAdapter(Context context) {
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only asked for groups that exist, which requires setData to have supplied a non-null
        // list.
        return mDatas.get(groupPosition).course.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Views read mDatas directly by position, so no group or child object is handed out.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions, so a child id is unique only within its group; hasStableIds
        // returning false tells the list not to rely on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FirstHolder holder = null;
        // A new view gets a holder stored in its tag; a recycled view returns that holder, so the
        // lookups run once per view.
        if (convertView == null) {
            holder = new FirstHolder();
            convertView = mInflate.inflate(R.layout.item_paysuccessed_first, parent, false);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (FirstHolder) convertView.getTag();
        }

        holder.tv_name.setText(mDatas.get(groupPosition).name);

        return convertView;
    }

    class FirstHolder {
        TextView tv_name;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        SecondHolder holder = null;
        // Looked up before the view check so the fresh and recycled paths bind the same item;
        // final so the listeners below can capture it.
        final MineCourseListResponse.DataBean.CoursesBean.CourseBean coursesBean = mDatas.get(groupPosition).course.get(childPosition);
        if (convertView == null) {
            holder = new SecondHolder();
            convertView = mInflate.inflate(R.layout.item_paysuccessed_second, parent, false);

            holder.iv_img = convertView.findViewById(R.id.iv_img);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_keshi = convertView.findViewById(R.id.tv_keshi);
            holder.tv_btn1 = convertView.findViewById(R.id.tv_btn1);
            holder.tv_btn2 = convertView.findViewById(R.id.tv_btn2);
            holder.line = convertView.findViewById(R.id.line);
            holder.tv_live_status = convertView.findViewById(R.id.tv_live_status);
            convertView.setTag(holder);
        } else {
            holder = (SecondHolder) convertView.getTag();
        }

        // Hides the divider above the first course of each group and shows it on the rest; both
        // branches are needed because a recycled view keeps its previous visibility.
        if (childPosition == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        String bo_status = coursesBean.bo_status;
        // A null or empty status hides the label; otherwise it is shown with the status text.
        if (TextUtils.isEmpty(bo_status)) {
            holder.tv_live_status.setVisibility(View.GONE);
        } else {
            holder.tv_live_status.setVisibility(View.VISIBLE);
            holder.tv_live_status.setText(bo_status);
        }

        Glide.with(context).load(coursesBean.photo).into(holder.iv_img);
        holder.tv_title.setText(coursesBean.title);
        holder.tv_time.setText("有效期至" + coursesBean.validate);
        // A null or empty money shows "￥0/"; money "99" shows "￥99/".
        holder.tv_price.setText("￥" + (TextUtils.isEmpty(coursesBean.money) ? "0" : coursesBean.money) + "/");
        // For example, keshi 12 shows "共12课时".
        holder.tv_keshi.setText("共" + coursesBean.keshi + "课时");

        // Listeners are set on every bind, so a recycled row never keeps the previous course's
        // handler.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives a newly built bean whose only field set here is id.
                CourseHomeResponse.DataBean.CourseListBean.CourseBean bean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                bean.id = coursesBean.course_id;
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseBean", bean);
                context.startActivity(intent);
            }
        });

        holder.tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing happens only in permissionGranted; a denial does nothing.
                PermissionsUtil.requestPermission(context, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why CALL_PHONE is requested first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + coursesBean.contact));
                        context.startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {

                    }
                }, Manifest.permission.CALL_PHONE);
            }
        });

        holder.tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseHomeResponse.DataBean.CourseListBean.CourseBean bean = new CourseHomeResponse.DataBean.CourseListBean.CourseBean();
                bean.id = coursesBean.course_id;
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseBean", bean);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class SecondHolder {
        ImageView iv_img;
        TextView tv_title;
        TextView tv_time;
        TextView tv_price;
        TextView tv_keshi;
        TextView tv_btn1;
        TextView tv_btn2;
        View line;
        TextView tv_live_status;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report not selectable; taps are handled by the click listeners set on the child
        // view and its buttons.
        return false;
    }

    /**
     * Replaces the list reference and redraws; passing null leaves zero groups.
     */
    public void setData(List<MineCourseListResponse.DataBean.CoursesBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
}
