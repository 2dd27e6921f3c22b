/*
 * Concrete binding for the version description screen: it takes the layout's views from the
 * bindings array and attaches one click listener to the toolbar back area. That listener forwards
 * clicks to the model's item method. State lives in mDirtyFlags, where bit 0x1 marks a new model
 * and bit 0x2 a full refresh. setModel and invalidateAll set bits and request a rebind.
 * executeBindings later copies and clears the bits under the lock. Each click reads mModel at that
 * moment, so a model set after the listener was attached still receives clicks.
 */
package com.melnorel.szsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.BR;
import com.melnorel.szsa.R;

public class ActivityVersionDescriptionBindingImpl extends ActivityVersionDescriptionBinding implements com.melnorel.szsa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 are not listed
        // because the root and the back area are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_menu_about_drawer_layout, 2);
        sViewsWithIds.put(R.id.main_menu_about_appbar_about_container, 3);
        sViewsWithIds.put(R.id.main_menu_about_toolbar, 4);
        sViewsWithIds.put(R.id.main_menu_about_tv_title, 5);
        sViewsWithIds.put(R.id.main_menu_about_tv_upgrade_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityVersionDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each index 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVersionDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing here is observed; each cast takes the slot given by
        // sViewsWithIds, e.g. slot 3 is the app bar and slot 1 the back area.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the back area and root are cleared once the views are captured; setRootTag then
        // marks root with this binding so a later bind call on it finds this instance.
        this.mainMenuAboutRlToolbarBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melnorel.szsa.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which makes no difference because only
                // 0x2 drives executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the model variable's id, the same id passed to notifyPropertyChanged. Any other id
        // returns false so callers can tell it was not consumed.
        if (BR.model == variableId) {
            setModel((com.melnorel.szsa.ui.activity.VersionDescriptionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melnorel.szsa.ui.activity.VersionDescriptionActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit by itself changes no view; clicks see
            // the new model because they read mModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observer is registered and there is no change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setModel arriving during a pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.szsa.ui.activity.VersionDescriptionActivity Model = mModel;

        if ((dirtyFlags & 0x2L) != 0) {
            // mCallback1 is final, so each full refresh reinstalls the same listener instance.
            this.mainMenuAboutRlToolbarBack.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.melnorel.szsa.ui.activity.VersionDescriptionActivity Model = mModel;

        // mModel is read once into a local, so a concurrent setModel cannot swap it between the
        // null check and the call.
        modelJavaLangObjectNull = (Model) != (null);
        // A click while no model is set is dropped.
        if (modelJavaLangObjectNull) {


            Model.item(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
