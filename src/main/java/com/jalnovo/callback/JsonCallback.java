/*
 * Base OkGo callback that shows a loading dialog as soon as it is created. On success it dismisses
 * the dialog and parses the body through JsonConvert into the subclass's type argument. On error
 * it dismisses the dialog and shows a toast for timeouts and other I/O failures.
 */
package com.jalnovo.callback;

import android.content.Context;

import com.jalnovo.dialog.LoadingDialog;
import com.jalnovo.utils.Util;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 基类Callback
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Context mContext;
    private LoadingDialog loadingDialog;

    public JsonCallback(Context context) {
        this.mContext = context;
        // The dialog is shown at once, so the context must be able to host a dialog.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        loadingDialog.dismiss();
        // Needs a subclass that fixes T: for new JsonCallback<LzyResponse<Foo>>(ctx){...} this
        // gives LzyResponse<Foo>, which is handed to JsonConvert.
        Type type = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        JsonConvert<T> convert = new JsonConvert();
        convert.setType(type);
        T data = convert.convertSuccess(response);
        response.close();
        return data;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        loadingDialog.dismiss();
        // Timeout is tested first because SocketTimeoutException is itself an IOException; any
        // other exception gets no toast.
        if (e instanceof SocketTimeoutException) {
            Util.showToast(mContext, "连接超时，请重试");
        } else if (e instanceof IOException){
            Util.showToast(mContext, "网络连接失败，请检查网络");
        }
    }

}
