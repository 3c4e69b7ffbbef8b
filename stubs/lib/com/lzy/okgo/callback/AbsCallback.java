// Stand-in for OkGo 2.x com.lzy.okgo.callback.AbsCallback: the request callback. convertSuccess runs
// on the background thread; onSuccess, onError and onAfter run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> implements Converter<T> {

    public abstract void onSuccess(T t, Call call, Response response);

    /**
     * Network failure (response is null), HTTP status other than 2xx, or an exception thrown by
     * convertSuccess.
     */
    public void onError(Call call, Response response, Exception e) {
    }

    /**
     * Last call of every request: t is set after onSuccess, e after onError.
     */
    public void onAfter(T t, Exception e) {
    }
}
