/*
 * Confirms and pays for one course. initData either shows the bean it was given or fetches it
 * first; the pay button then opens SurePayDialog, and confirming there calls createOrder. A
 * successful reply goes through wxPay to WeChat, and the screen listens on EventBus for the string
 * wxPaySuccess to close itself. EventBus registration lasts from initData to onDestroy.
 */
package com.jalnovo.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalnovo.R;
import com.jalnovo.activity.BaseActivity;
import com.jalnovo.dialog.SurePayDialog;
import com.jalnovo.mode.CourseDetailResponse;
import com.jalnovo.mode.OrderResponse;
import com.jalnovo.utils.DialogCallback;
import com.jalnovo.utils.Url;
import com.jalnovo.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order confirmation for the course in extra "order". From the course detail it is the full bean
 * (time_id = chosen slot of a live course); from an unpaid order only the id is set, so the course
 * is loaded first. Paying creates the order on the server, whose reply holds the order's WeChat pay
 * payload, and hands that to WeChat.
 */
public class SureOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * getCourseDetail replaces it with the fetched course, and createOrder reads id and time_id
     * from whichever bean is current.
     */
    private CourseDetailResponse.DataBean.CourseBean order;

    @Override
    protected int setContent() {
        return R.layout.activity_sure_order;
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; while registered, wxPaySuccess receives every
        // String posted on the default bus.
        EventBus.getDefault().register(this);
        tvTitle.setText("确认订单");
        order = (CourseDetailResponse.DataBean.CourseBean) getIntent().getSerializableExtra("order");
        // A bean without a title is the id-only case. A bean with a title is shown as passed, with
        // no server call.
        if (order.title == null) {
            getCourseDetail();
        } else {
            showOrder();
        }
    }

    @Override
    protected void setListener() {
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping pay only opens the dialog. The order is created on the dialog's confirm,
                // and each confirm sends a new create request.
                SurePayDialog surePayDialog = new SurePayDialog(SureOrderActivity.this);
                surePayDialog.setListener(new SurePayDialog.OnYuYueListener() {
                    @Override
                    public void onYuYue() {
                        createOrder();
                    }
                });
                surePayDialog.show();
            }
        });
    }

    private void showOrder() {
        // ic_zhanweitu shows until the photo loads.
        Glide.with(this).load(order.photo).placeholder(R.mipmap.ic_zhanweitu).into(ivImg);
        tvCourseName.setText(order.title);
        // For keshi 12 and validate 6 this gives "共12课时  有效期6个月".
        String info = "共" + order.keshi + "课时  有效期" + order.validate + "个月";
        // With no slot list, only the first info line is shown.
        if (order.ke_time != null) {
            for (CourseDetailResponse.DataBean.CourseBean.TimeBean time : order.ke_time) {
                // Only a slot whose id equals time_id adds a time line. For example, time_id 7
                // matches the slot with id 7 and appends its start and end.
                if (time.id == order.time_id) {
                    info += "\n上课时间：" + time.ke_start + " - " + time.ke_end;
                }
            }
        }
        tvCourseInfo.setText(info);
        // For example, money 99 shows as "￥99".
        tvMoney.setText("￥" + order.money);
    }

    /**
     * Only the id came in (an unpaid order): load the course. No slot is sent; the server keeps
     * the order's own.
     */
    private void getCourseDetail() {
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the numeric id into a string form parameter.
        params.put("course_id", order.id + "");
        OkGo.<String>post(Url.COURSE_DETAIL).params(params).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CourseDetailResponse courseDetailResponse = new Gson().fromJson(s, CourseDetailResponse.class);
                if (courseDetailResponse.status == 1) {
                    // The fetched course replaces the id-only bean, so a later createOrder uses
                    // its id and time_id.
                    order = courseDetailResponse.data.course;
                    showOrder();
                } else {
                    showToast(courseDetailResponse.msg);
                }
            }
        });
    }

    private void createOrder() {
        Map<String, String> params = new HashMap<>();
        // getToken's value also goes into the form body, besides any common header App installed.
        params.put("token", getToken());
        params.put("course_id", order.id + "");
        // -1 marks that no slot was chosen, and then time_id is left out of the request.
        if (order.time_id != -1) {
            params.put("time_id", order.time_id + "");
        }
        OkGo.<String>post(Url.CREATE_ORDER).params(params).execute(new DialogCallback(this) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrderResponse orderResponse = new Gson().fromJson(s, OrderResponse.class);
                if (orderResponse.status == 1) {
                    // Without WeChat the created order stays unpaid (it is listed under 未支付).
                    IWXAPI api = WXAPIFactory.createWXAPI(SureOrderActivity.this, WXPayEntryActivity.WX_APP_ID);
                    if (api.isWXAppInstalled()) {
                        wxPay(api, orderResponse.data.pay);
                    } else {
                        showToast("您还未安装微信客户端");
                    }
                } else {
                    showToast(orderResponse.msg);
                }
            }
        });
    }

    /**
     * pay is the JSON of WeChat's app-pay parameters; WXPayEntryActivity receives the result.
     */
    private void wxPay(IWXAPI api, String pay) {
        try {
            // A missing key or malformed JSON throws JSONException, which ends in the 支付失败 toast;
            // nothing is sent to WeChat in that case.
            JSONObject json = new JSONObject(pay);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
            // The app id registered here comes from the server's payload, not from the WX_APP_ID
            // used to create the api.
            api.registerApp(req.appId);
            // sendReq returns before payment finishes, so this screen stays open until the
            // wxPaySuccess event arrives.
            api.sendReq(req);
        } catch (JSONException e) {
            showToast("支付失败");
        }
    }

    @Subscribe
    public void wxPaySuccess(String result) {
        // Other strings on the bus, such as refreshCourseDetail, are ignored here; only
        // wxPaySuccess closes the screen.
        if ("wxPaySuccess".equals(result)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
