/*
 * Stand-in for the KLog logging library (not served by any registry): writes the message to
 * android.util.Log under the calling class's name.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private KLog() {
    }

    public static void e(Object msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String className = caller.getClassName();
        Log.e(className.substring(className.lastIndexOf('.') + 1), String.valueOf(msg));
    }
}
