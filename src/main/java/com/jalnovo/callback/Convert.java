/*
 * Wraps one shared Gson instance behind static fromJson and toJson overloads, so callers such as
 * JsonConvert can parse and serialize without building their own Gson. Every overload delegates to
 * the same instance in the nested holder class, which the JVM initializes lazily and once, on
 * first use.
 */
package com.jalnovo.callback;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * convert类
 */
public class Convert {

    /**
     * Returns the holder's instance, and the first call triggers the holder's class
     * initialization.
     */
    private static Gson create() {
        return Convert.GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader reader, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        // Reads the holder field directly, which gives the same instance that create() returns.
        return Convert.GsonHolder.gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object jsonObject) {
        return create().toJson(jsonObject);
    }

    public static String toJson(Object json, Type typeOfSrc) {
        return create().toJson(json, typeOfSrc);
    }

    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

}
