package com.jalnovo;

import android.app.Application;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import es.dmoral.prefs.Prefs;

/**
 * Installs the saved login token as the OkGo common header "token", so requests that send no
 * token of their own still reach the server as the logged-in user.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        setToken(Prefs.with(this).read("token"));
    }

    /**
     * Also called by LoginActivity right after a successful login. An empty token installs nothing.
     */
    public static void setToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", token);
            OkGo.getInstance().addCommonHeaders(headers);
        }
    }
}
