/*
 * Concrete binding for one item_update row: it takes the row's views and fills three text views
 * from the bean's appVersion, size and imprint. mDirtyFlags uses bit 0x1 for a new bean and 0x2
 * for a full refresh. setBean and invalidateAll set bits and request a rebind. executeBindings
 * reads and clears the bits under the lock, then writes the texts. No field is observed, so the
 * row changes only when a bean is set or the binding is invalidated. Editing the current bean's
 * fields afterwards does not update the row by itself.
 */
package com.melnorel.szsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.BR;
import com.melnorel.szsa.R;

public class ItemUpdateBindingImpl extends ItemUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the three containers are found by id here; slots 0 to 3, the root and the three
        // text views, are found by binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_version_number, 4);
        sViewsWithIds.put(R.id.ll_version_size, 5);
        sViewsWithIds.put(R.id.ll_version_info, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so bindings[6] becomes llVersionInfo,
        // bindings[1] tvVersion and bindings[3] tvVersionInfo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVersion.setTag(null);
        this.tvVersionInfo.setTag(null);
        this.tvVersionSize.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write all three texts, even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, but 0x2 alone passes the 0x3 test, so the
                // same texts are written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the bean variable's id and matches notifyPropertyChanged(BR.bean).
        if (BR.bean == variableId) {
            setBean((com.melnorel.szsa.api.model.UpdateBean.AppVersionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melnorel.szsa.api.model.UpdateBean.AppVersionListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // This bit alone passes the 0x3 test in executeBindings, so a new bean rewrites all
            // three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setBean that arrives during this pass set
            // a new bit and get its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanImprint = null;
        java.lang.String beanSize = null;
        java.lang.String stringPlus = null;
        com.melnorel.szsa.api.model.UpdateBean.AppVersionListBean bean = mBean;
        java.lang.String beanAppVersion = null;

        // Both bits lead to the same work; e.g. dirtyFlags 0x1 gives 0x1 & 0x3 = 0x1, which is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three values stay null.
                if (bean != null) {
                    // read bean.imprint
                    beanImprint = bean.getImprint();
                    // read bean.size
                    beanSize = bean.getSize();
                    // read bean.appVersion
                    beanAppVersion = bean.getAppVersion();
                }


                // read ("版本信息")
                stringPlus = ("版本信息") + (beanImprint);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, beanAppVersion);
            // Java string concatenation turns a null imprint into the text "null", so with no bean
            // or imprint this view shows the fixed prefix followed by null, while the other two
            // views are left empty by setText(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, stringPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionSize, beanSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
