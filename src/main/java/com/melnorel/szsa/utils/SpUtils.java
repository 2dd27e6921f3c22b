/*
 * Keeps login settings in a private SharedPreferences file through one shared instance: a remember
 * flag, access token, user id, user name and password. init must run with a Context before any
 * getter or setter, because the preferences and the editor are only created there. Each setter
 * writes one key and calls apply, which saves in the background. A getter returns false or an
 * empty string when its key was never set.
 */
package com.melnorel.szsa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存到sp
 */

public class SpUtils {

    private static final String SPUTILS_LOGIN_IS_REMEMENBER = "loginIsRemenber";
    private static final String SPUTILS_LOGIN_ACCESS_TOKEN = "accesstoken";
    private static final String SPUTILS_LOGIN_USERID = "userid";
    private static final String SPUTILS_USER_NAME = "userName";
    private static final String SPUTILS_PASSWORD = "password";
    /**
     * One editor is reused by every setter. A later init call replaces both it and the
     * preferences.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;

    private static final String FILE_NAME = "system.ini";

    private static SpUtils instance = null;

    private SpUtils() {

    }

    public static SpUtils instance() {
        // Locking on the class stops two threads from each creating their own instance.
        synchronized (SpUtils.class) {
            if (instance == null) {
                instance = new SpUtils();
            }
            return instance;
        }
    }

    public void init(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public void setIsRemenber(boolean isRemenber) {
        editor.putBoolean(SPUTILS_LOGIN_IS_REMEMENBER, isRemenber);
        editor.apply();
    }

    public boolean getIsRemenber() {
        return sharedPreferences.getBoolean(SPUTILS_LOGIN_IS_REMEMENBER, false);
    }

    public void setAccessToken(String accessToken) {
        editor.putString(SPUTILS_LOGIN_ACCESS_TOKEN, accessToken);
        editor.apply();
    }

    public String getAccessToken() {
        return sharedPreferences.getString(SPUTILS_LOGIN_ACCESS_TOKEN, "");
    }

    public void setUserId(String userId) {
        editor.putString(SPUTILS_LOGIN_USERID, userId);
        editor.apply();
    }

    public String getUserId() {
        return sharedPreferences.getString(SPUTILS_LOGIN_USERID, "");
    }

    public void setUserName(String userName) {
        editor.putString(SPUTILS_USER_NAME, userName);
        editor.apply();
    }

    public String getUserName() {
        return sharedPreferences.getString(SPUTILS_USER_NAME, "");
    }

    public void setPassword(String password) {
        editor.putString(SPUTILS_PASSWORD, password);
        editor.apply();
    }

    public String getPassword() {
        return sharedPreferences.getString(SPUTILS_PASSWORD, "");
    }
}
