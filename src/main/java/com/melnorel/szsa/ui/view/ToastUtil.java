package com.melnorel.szsa.ui.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.melnorel.szsa.base.MyApp;

/**
 * Shows a toast on the main thread, from any thread.
 */
public class ToastUtil {

    public static void showToast(int resId) {
        showToast(MyApp.getInstance().getString(resId));
    }

    public static void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show());
    }
}
