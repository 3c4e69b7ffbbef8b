/*
 * Loads one sign-up order from Url.BM_DETAIL with the token and the order id from the launching
 * intent, and keeps it in order. It then fills the photo, name, plan and a multi-line info text.
 * The edit link passes the stored order to EditSignInfoActivity, and the EventBus subscription
 * reloads the detail when the matching String arrives. The activity registers in initData and
 * unregisters in onDestroy.
 */
package com.jalnovo.activity.sign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.mode.BmOrderResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One sign-up (extra "order_id", a String). "修改报名信息" opens EditSignInfoActivity in edit mode;
 * its "refreshSignDetail" reloads this screen.
 */
public class SignDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * Null until the first successful load; the edit click checks it, and each successful reload
     * replaces it.
     */
    private BmOrderResponse.DataBean.OrderBean order;

    @Override
    protected int setContent() {
        return R.layout.activity_sign_detail;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        tvTitle.setText("报名详情");
        getDetail();
    }

    @Override
    protected void setListener() {
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to edit until the detail has loaded.
                if (order != null) {
                    Intent intent = new Intent(context, EditSignInfoActivity.class);
                    // The whole order object travels as an extra, so OrderBean must be
                    // Serializable or Parcelable for putExtra to accept it.
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe
    public void refreshSignDetail(String result) {
        // Any other String on the bus is ignored.
        if ("refreshSignDetail".equals(result)) {
            getDetail();
        }
    }

    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // Read from the intent on every call, so each reload asks for the same order.
        params.put("order_id", getIntent().getStringExtra("order_id"));
        OkGo.<String>post(Url.BM_DETAIL).params(params).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                BmOrderResponse bmOrderResponse = new Gson().fromJson(s, BmOrderResponse.class);
                if (bmOrderResponse.status == 1) {
                    // Stored before showOrder, which reads every field from this object; a non-1
                    // status only shows msg and leaves the previous order and its display
                    // untouched.
                    order = bmOrderResponse.data.order;
                    showOrder();
                } else {
                    showToast(bmOrderResponse.msg);
                }
            }
        });
    }

    private void showOrder() {
        // The placeholder image shows until the photo loads.
        Glide.with(this).load(order.photo).placeholder(R.mipmap.ic_zkz_headimg).into(ivPhoto);
        tvName.setText(order.name);
        tvPlan.setText(order.plan_name);
        // sex 2 reads as 女 and any other value as 男; class_id gets the suffix 班, so a class_id of
        // 3 shows as 3班.
        String info = "订单编号：" + order.out_trade_no
                + "\n性别：" + (order.sex == 2 ? "女" : "男")
                + "\n手机号：" + order.mobile
                + "\n地区：" + order.city_name + order.district_name
                + "\n学校：" + order.school
                + "\n年级：" + order.grade_name
                + "\n班级：" + order.class_id + "班"
                + "\n指导老师：" + order.teacher;
        // The exam-number line appears only when exam_no is neither null nor empty.
        if (!TextUtils.isEmpty(order.exam_no)) {
            info += "\n考号：" + order.exam_no;
        }
        // paid 0 marks the fee as unpaid; any other value, such as 1, shows it as paid.
        info += "\n报名时间：" + order.create_time
                + "\n报名费：" + order.money + (order.paid == 0 ? "（未支付）" : "（已支付）");
        tvInfo.setText(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }
}
