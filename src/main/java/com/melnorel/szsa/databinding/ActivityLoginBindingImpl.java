/*
 * Maps the fourteen non-root views of the login layout into the base binding's fields. It accepts
 * two variables: a LoginActivity as model and a LoginViewModel as loginView. Its setters only
 * store the references, setting no dirty bit and requesting no rebind. executeBindings just clears
 * the flags, so neither variable is written into any view here. Locking follows the same pattern
 * as the other bindings, with bit 0x4 as the full-refresh flag.
 */
package com.melnorel.szsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.BR;
import com.melnorel.szsa.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are each found by view id. Slot 0 is the root, located through the binding
        // tag that is cleared below.
        sViewsWithIds.put(R.id.rl_login_page, 1);
        sViewsWithIds.put(R.id.img_top_backageground, 2);
        sViewsWithIds.put(R.id.activity_Login_server_setting, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.img_user_default_avatar, 5);
        sViewsWithIds.put(R.id.cir_user_avatar, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.ll_username_layout, 8);
        sViewsWithIds.put(R.id.et_username, 9);
        sViewsWithIds.put(R.id.ll_pass_layout, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.activity_Login_remember_pwd, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.img_pwd_eye, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no LiveData or observable field, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.melnorel.szsa.ui.view.CustomEditText) bindings[11]
            , (com.melnorel.szsa.ui.view.CustomEditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is cast to LinearLayout, so a different top element in the layout makes this
        // constructor throw ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction this is 0x4 until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model takes a LoginActivity as "model" and BR.loginView a LoginViewModel as
        // "loginView". Any other id is reported as not set.
        if (BR.model == variableId) {
            setModel((com.melnorel.szsa.ui.activity.LoginActivity) variable);
        }
        else if (BR.loginView == variableId) {
            setLoginView((com.melnorel.szsa.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melnorel.szsa.ui.activity.LoginActivity Model) {
        // Only the reference is kept. With no dirty bit and no rebind request, this call updates
        // no view.
        this.mModel = Model;
    }

    public void setLoginView(@Nullable com.melnorel.szsa.viewmodel.LoginViewModel LoginView) {
        // Stored only, like setModel: no dirty bit is set and no rebind is requested.
        this.mLoginView = LoginView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, but no view is written. A pass
            // therefore only returns hasPendingBindings to false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): loginView
        flag 2 (0x4L): null
    flag mapping end*/
}
