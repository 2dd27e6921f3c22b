/*
 * Binds the GuiViewModel's surplusTime text to the countdown TextView of activity_gui. Setting a
 * model or a LiveData change only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the observer on
 * the current LiveData and writes its value into the view. All flag access is synchronized on the
 * binding, so a setter running on another thread cannot corrupt the snapshot executeBindings works
 * from.
 */
package com.melnorel.szsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.BR;
import com.melnorel.szsa.R;

public class ActivityGuiBindingImpl extends ActivityGuiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by view id. Slot 0 (the root) and slot 1 (the countdown text)
        // are not in this map, so mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_guide_page, 2);
        sViewsWithIds.put(R.id.fr_start_skip, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGuiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root layout, 1 the countdown text, and 2
        // and 3 the two frames.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, for model.surplusTime.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to LinearLayout, so a different top element in the layout makes this
        // constructor throw ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read. invalidateAll then queues the first full
        // bind.
        this.rootLayout.setTag(null);
        this.tvAdvertisingCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because each update in
                // executeBindings tests mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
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
        // BR.model is the "model" variable, the same id passed to notifyPropertyChanged below. Any
        // other id is reported as not set.
        if (BR.model == variableId) {
            setModel((com.melnorel.szsa.viewmodel.GuiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melnorel.szsa.viewmodel.GuiViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed. The next bind then re-reads surplusTime
            // from the new model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the surplusTime LiveData registered in executeBindings.
                return onChangeModelSurplusTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSurplusTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSurplusTime, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true lets the base class schedule a
        // rebind, and bit 0x1 is what makes executeBindings refresh the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change arriving during this
            // bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSurplusTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSurplusTime = null;
        com.melnorel.szsa.viewmodel.GuiViewModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.surplusTime
                    modelSurplusTime = Model.getSurplusTime();
                }
                // Runs under the mask even when the value is null. A new or absent model therefore
                // swaps or drops the observer, and the old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, modelSurplusTime);


                if (modelSurplusTime != null) {
                    // read model.surplusTime.getValue()
                    modelSurplusTimeGetValue = modelSurplusTime.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or a null value, this sets null text and empties the view. For
            // example, after setModel(null) the flags are 0x2, 0x2 & 0x7 is nonzero, and the text
            // is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvertisingCountView, modelSurplusTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.surplusTime
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
