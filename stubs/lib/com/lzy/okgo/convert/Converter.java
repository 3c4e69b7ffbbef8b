// Stand-in for OkGo 2.x com.lzy.okgo.convert.Converter: turns an HTTP response into the result
// type. Called on OkHttp's background thread.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {

    T convertSuccess(Response response) throws Exception;
}
