// Stand-in for OkGo 2.x com.lzy.okgo.request.PostRequest: collects params and headers, then sends
// one POST (form body, or multipart when a File param is present) through the shared OkHttpClient.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private final HttpHeaders headers = new HttpHeaders();

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * Values are sent as their String form. Here and in the other params methods a null value is
     * left out.
     */
    public PostRequest params(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public PostRequest params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public PostRequest params(String key, File file) {
        if (file != null) {
            files.put(key, file);
        }
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url).post(body());
        HttpHeaders common = OkGo.getInstance().getCommonHeaders();
        for (String name : common.getNames()) {
            builder.header(name, common.get(name));
        }
        for (String name : headers.getNames()) {
            builder.header(name, headers.get(name));
        }
        final Handler main = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(main, callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    postError(main, callback, call, response, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                final T data;
                try {
                    data = callback.convertSuccess(response);
                } catch (Exception e) {
                    response.close();
                    postError(main, callback, call, response, e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(data, call, response);
                        callback.onAfter(data, null);
                    }
                });
            }
        });
    }

    private static <T> void postError(Handler main, final AbsCallback<T> callback, final Call call,
                                      final Response response, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // Every file part is typed application/octet-stream here, while OkGo guesses the type
            // from the file name.
            multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return multipart.build();
    }
}
