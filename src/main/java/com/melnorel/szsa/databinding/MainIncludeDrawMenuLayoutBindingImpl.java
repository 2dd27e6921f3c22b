/*
 * Binds the drawer-menu layout to typed view fields. A static table maps view ids to slot indexes,
 * and mapBindings fills a 15-slot array from the inflated root. The private constructor then casts
 * each slot to its view type and hands them to the superclass. No variables are bound, so
 * setVariable keeps nothing and executeBindings only clears the dirty flags. invalidateAll sets
 * one dirty bit and asks for a rebind, and hasPendingBindings reports whether any bit is still
 * set.
 */
package com.melnorel.szsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.szsa.R;

public class MainIncludeDrawMenuLayoutBindingImpl extends MainIncludeDrawMenuLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // The table fills slots 1 to 14; slot 0 is not listed here, and the constructor reads it
        // as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_menu_iv_drawer_bg, 1);
        sViewsWithIds.put(R.id.main_menu_flex_layout_draw_menu_header, 2);
        sViewsWithIds.put(R.id.main_menu_circle_imagieview_draw_menu_head, 3);
        sViewsWithIds.put(R.id.main_menu_tv_draw_menu_name, 4);
        sViewsWithIds.put(R.id.main_menu_iv_draw_menu_sex, 5);
        sViewsWithIds.put(R.id.main_menu_ll_draw_menu_system, 6);
        sViewsWithIds.put(R.id.main_menu_ll_draw_menu_privacy, 7);
        sViewsWithIds.put(R.id.draw_menu_police_secure_setting, 8);
        sViewsWithIds.put(R.id.draw_menu_change_password, 9);
        sViewsWithIds.put(R.id.draw_menu_clear_data, 10);
        sViewsWithIds.put(R.id.main_menu_rl_draw_menu_about, 11);
        sViewsWithIds.put(R.id.main_menu_iv_draw_menu_new_version_img, 12);
        sViewsWithIds.put(R.id.main_menu_tv_draw_menu_new_version, 13);
        sViewsWithIds.put(R.id.main_menu_tv_draw_menu_exit_login, 14);
    }

    public MainIncludeDrawMenuLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the 14 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainIncludeDrawMenuLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, and each index
        // must match the table above, e.g. bindings[3] is the view whose id was put with 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.github.mmin18.widget.FlexLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mainMenuDrawMenuLayout.setTag("left");
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the value is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock; with nothing bound, no view is
            // touched afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
