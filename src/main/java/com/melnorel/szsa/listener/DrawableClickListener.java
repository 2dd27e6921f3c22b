/*
 * Callback that reports which side's drawable of a view was clicked.
 */
package com.melnorel.szsa.listener;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawablePosition target);
}
