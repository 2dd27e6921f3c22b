/*
 * Drives the download views of activity_update from three LiveData values of UpdateViewModel.
 * totalSize sets the progress bar's maximum, downSize its progress, and currPercen the progress
 * text. Each value has its own dirty bit and local field slot, so a change in one LiveData
 * refreshes only the view that uses it. A new model or invalidateAll refreshes all three. Setters
 * and observers only OR bits into mDirtyFlags under the lock; executeBindings snapshots and clears
 * them, re-registers the observers and writes the views.
 */
package com.melnorel.szsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.BR;
import com.melnorel.szsa.R;

public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by view id. Slot 0 is the root, and slots 1 and 2 (the progress
        // bar and progress text) are found by binding tag.
        sViewsWithIds.put(R.id.activity_update_rl, 3);
        sViewsWithIds.put(R.id.admin_update_img_update_close, 4);
        sViewsWithIds.put(R.id.activity_update_ll_download, 5);
        sViewsWithIds.put(R.id.admin_update_recycleView, 6);
        sViewsWithIds.put(R.id.admin_update_tv_update, 7);
        sViewsWithIds.put(R.id.admin_update_tv_message, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged views and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3, one slot per LiveData: 0 is currPercen, 1 downSize and 2 totalSize.
        // These indices match the onFieldChange switch and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.github.mmin18.widget.FlexLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the two bound views and, below, on the root once mapBindings
        // has read them.
        this.adminUpdatePbDownload.setTag(null);
        this.adminUpdateTvProgress.setTag(null);
        // The root is cast to RelativeLayout, so a different top element in the layout makes this
        // constructor throw ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of all three masks (0x19, 0x1a and
                // 0x1c), so one bind updates every view.
                mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.melnorel.szsa.viewmodel.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melnorel.szsa.viewmodel.UpdateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is the model bit, also in all three masks. A new model therefore re-reads every
            // LiveData and moves each observer to the new model's values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrPercen((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDownSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelTotalSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrPercen(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCurrPercen, int fieldId) {
        // A LiveData change arrives with fieldId 0. Each handler sets the bit for its own value:
        // 0x1 for currPercen, 0x2 for downSize, 0x4 for totalSize.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDownSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelDownSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTotalSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. Changes made while this runs then set
            // new bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Primitive results default to 0 and stay 0 when their block is skipped. The later writes
        // test the same masks, so a skipped value is never written to a view.
        int modelTotalSizeJavaLangObjectNull = 0;
        java.lang.String modelCurrPercenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCurrPercen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelDownSize = null;
        java.lang.Integer modelDownSizeGetValue = null;
        int modelDownSizeJavaLangObjectNull = 0;
        com.melnorel.szsa.viewmodel.UpdateViewModel Model = mModel;
        java.lang.Integer modelTotalSizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTotalSize = null;

        // 0x1f is the union of all five bits. Each inner mask combines one value bit with the
        // model bit 0x8 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Model != null) {
                        // read model.currPercen
                        modelCurrPercen = Model.getCurrPercen();
                    }
                    // Registration runs even with a null LiveData, so a replaced or missing model
                    // stops the old observer.
                    updateLiveDataRegistration(0, modelCurrPercen);


                    if (modelCurrPercen != null) {
                        // read model.currPercen.getValue()
                        modelCurrPercenGetValue = modelCurrPercen.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read model.downSize
                        modelDownSize = Model.getDownSize();
                    }
                    // safeUnbox below turns a null Integer into 0. With no model or an unset
                    // downSize, the progress therefore becomes 0.
                    updateLiveDataRegistration(1, modelDownSize);


                    if (modelDownSize != null) {
                        // read model.downSize.getValue()
                        modelDownSizeGetValue = modelDownSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.downSize.getValue())
                    modelDownSizeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelDownSizeGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Model != null) {
                        // read model.totalSize
                        modelTotalSize = Model.getTotalSize();
                    }
                    // Likewise, a null totalSize gives a maximum of 0 after safeUnbox.
                    updateLiveDataRegistration(2, modelTotalSize);


                    if (modelTotalSize != null) {
                        // read model.totalSize.getValue()
                        modelTotalSizeGetValue = modelTotalSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.totalSize.getValue())
                    modelTotalSizeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelTotalSizeGetValue);
            }
        }
        // Worked case: only downSize changed, so dirtyFlags is 0x2. 0x2 & 0x1c is 0, so the
        // maximum is left alone; 0x2 & 0x1a is 0x2, so progress is set; 0x2 & 0x19 is 0, so the
        // text is untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            // On a full bind the maximum is set before the progress. ProgressBar clamps progress
            // to its current maximum, so the reverse order would cut a new progress to the old
            // bound.
            this.adminUpdatePbDownload.setMax(modelTotalSizeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.adminUpdatePbDownload.setProgress(modelDownSizeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null currPercen value sets null text, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminUpdateTvProgress, modelCurrPercenGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currPercen
        flag 1 (0x2L): model.downSize
        flag 2 (0x4L): model.totalSize
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
