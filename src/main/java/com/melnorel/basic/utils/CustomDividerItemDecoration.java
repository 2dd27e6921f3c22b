/*
 * A DividerItemDecoration adding no behavior; its constructor hands context and orientation
 * straight to the parent.
 */
package com.melnorel.basic.utils;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public class CustomDividerItemDecoration extends DividerItemDecoration {

    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
