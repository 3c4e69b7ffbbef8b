/*
 * Turns an OkHttp response body into an LzyResponse of the requested generic type. The type comes
 * from setType, or, if none was set, from the first type argument of the subclass's generic
 * superclass. Only LzyResponse<...> is accepted: LzyResponse<Void> is parsed through
 * SimpleResponse, and any other argument is parsed directly by Convert.
 */
package com.jalnovo.callback;

import android.util.Log;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 自定义converter类
 */
public class JsonConvert<T> implements Converter<T> {
    private Type type;

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        // The reader wraps the body stream and is not closed here; JsonCallback closes the
        // response after conversion.
        JsonReader jsonReader = new JsonReader(response.body().charStream());
        if (type == null) {
            Type genType = getClass().getGenericSuperclass();
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            type = params[0];
        }
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");
        //得到rawType
        Type rawType = ((ParameterizedType) type).getRawType();
        // Example: LzyResponse<Void> takes this branch and gets status and msg with null data,
        // while LzyResponse<List<Foo>> falls through to the next branch, where Gson fills data as
        // List<Foo>.
        if (rawType == LzyResponse.class && ((ParameterizedType) type).getActualTypeArguments()[0] == Void.class) {
            SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
            return (T) simpleResponse.toLzyResponse();
        } else if (rawType == LzyResponse.class) {
            LzyResponse lzyResponse = Convert.fromJson(jsonReader, type);
            int code = lzyResponse.status;
            return (T) lzyResponse;
        } else {
            Log.e("jieXiException","基类错误无法解析!");
            throw new IllegalStateException("基类错误无法解析!");
        }
    }

}
