/*
 * Bridge object whose @JavascriptInterface methods a web page can call to open native screens from
 * the given activity. They cover login, password change with a request code for the result, a
 * video player for a URL, the version notes, and clearing cached photos, which assumes the
 * activity is a MainActivity.
 */
package com.melnorel.szsa.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.melnorel.szsa.ui.activity.ChangePasswordActivity;
import com.melnorel.szsa.ui.activity.LoginActivity;
import com.melnorel.szsa.ui.activity.MainActivity;
import com.melnorel.szsa.ui.activity.VersionDescriptionActivity;
import com.melnorel.szsa.ui.activity.VideoActivity;

/**
 * The page's "terminal": opens the native screens.
 */
public class MyJavascript {
    private final Activity activity;

    public MyJavascript(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void startLoginActivity() {
        LoginActivity.startLoginActivity(activity);
    }

    @JavascriptInterface
    public void changePassword() {
        // Started for a result under REQUEST_CHANGE_PASSWORD; in BridgeScreensTest a successful
        // change finishes that screen with result code 1.
        activity.startActivityForResult(new Intent(activity, ChangePasswordActivity.class),
                ChangePasswordActivity.REQUEST_CHANGE_PASSWORD);
    }

    @JavascriptInterface
    public void playVideo(String url) {
        // The url is passed unchanged in the VIDEO_PLAYER_URL extra. Without that extra
        // VideoActivity leaves the player idle, as BridgeScreensTest checks.
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra(VideoActivity.VIDEO_PLAYER_URL, url));
    }

    @JavascriptInterface
    public void versionDescription() {
        VersionDescriptionActivity.startVersionDescriptionActivity(activity);
    }

    @JavascriptInterface
    public void clearCachePhoto() {
        ((MainActivity) activity).clearCachePhoto();
    }
}
