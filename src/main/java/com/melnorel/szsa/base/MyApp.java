/*
 * Sets up app-wide state once at start: it stores itself for getInstance, initializes SpUtils and
 * LiteDbManager, and points Api.baseUrl at R.string.server_address before any activity runs.
 * getInstance returns null before onCreate.
 */
package com.melnorel.szsa.base;

import android.app.Application;

import com.melnorel.szsa.R;
import com.melnorel.szsa.api.Api;
import com.melnorel.szsa.data.db.LiteDbManager;
import com.melnorel.szsa.utils.SpUtils;

public class MyApp extends Application {
    public static String downloadAddressUrl;
    public static boolean isUpdataApp;
    public static String token;
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SpUtils.instance().init(this);
        LiteDbManager.init(this);
        Api.baseUrl = getString(R.string.server_address);
    }
}
