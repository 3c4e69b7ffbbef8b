package com.jalnovo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnovo.utils.Util;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with the result of a payment started by SureOrderActivity. A
 * success only posts "wxPaySuccess"; the server learns of the payment from WeChat's own notify.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Placeholder: the app's WeChat APP_ID is not in the tree. Put the real one here.
     */
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post("wxPaySuccess");
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Util.showToast(getApplicationContext(), "已取消");
            } else {
                Util.showToast(getApplicationContext(), "支付失败");
            }
        }
        finish();
    }
}
