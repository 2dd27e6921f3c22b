/*
 * Stand-in for the FlexLayout library (not served by any registry): a plain RelativeLayout, without
 * the library's size expressions.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FlexLayout extends RelativeLayout {

    public FlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
