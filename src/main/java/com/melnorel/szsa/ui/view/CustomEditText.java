/*
 * Edit text that turns a finger lift over one of its compound drawables into a
 * DrawableClickListener callback. onTouchEvent acts only on ACTION_UP while a listener is set,
 * asks tappedDrawable which edge was hit, and consumes the event when one was. Any other touch
 * goes to normal text editing.
 */
package com.melnorel.szsa.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.melnorel.szsa.listener.DrawableClickListener;
import com.melnorel.szsa.listener.DrawableClickListener.DrawablePosition;

/**
 * An EditText that reports a tap on one of its compound drawables to a DrawableClickListener.
 */
public class CustomEditText extends AppCompatEditText {
    private DrawableClickListener drawableClickListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is checked, so down and move events still reach the editor unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP && drawableClickListener != null) {
            DrawablePosition position = tappedDrawable(event.getX(), event.getY());
            if (position != null) {
                drawableClickListener.onClick(position);
                // Returning true consumes the event, so the tap does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private DrawablePosition tappedDrawable(float x, float y) {
        // The array holds the left, top, right and bottom drawables at indexes 0 to 3.
        Drawable[] drawables = getCompoundDrawables();
        // The right edge is checked first, then left, top and bottom; the first match wins.
        // Example: width 400, right padding 20 and a drawable 48 wide make any x from 332 up count
        // as the right drawable. Only x is tested, so every y in that strip matches.
        if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
            return DrawablePosition.RIGHT;
        } else if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
            return DrawablePosition.LEFT;
        } else if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
            return DrawablePosition.TOP;
        } else if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
            return DrawablePosition.BOTTOM;
        }
        return null;
    }
}
