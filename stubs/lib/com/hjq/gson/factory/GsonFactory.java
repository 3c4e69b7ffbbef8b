// Stand-in for com.hjq.gson.factory.GsonFactory: hands out one shared Gson.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public final class GsonFactory {
    private static final Gson GSON = new Gson();

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        return GSON;
    }
}
