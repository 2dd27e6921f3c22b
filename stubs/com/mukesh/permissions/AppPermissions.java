/*
 * Stand-in for the AppPermissions library (not served by any registry): asks the framework, through
 * ActivityCompat, for the permissions that are not granted yet.
 */
package com.mukesh.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class AppPermissions {
    private final Activity activity;

    public AppPermissions(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
