/*
 * Concrete binding for the video screen: it takes the layout's views and shows the camera name
 * from a VideoViewModel in tvVideoSurveillanceCanteen. The model's cameraName is a MutableLiveData
 * watched through local field 0. Because of that, the text updates both when a new model is set
 * and when that LiveData's value changes. mDirtyFlags holds three bits: 0x1 for a cameraName
 * change, 0x2 for a new model and 0x4 for a full refresh. setModel, invalidateAll and
 * onChangeModelCameraName set bits. executeBindings reads and clears them, registers the current
 * LiveData and writes the text.
 */
package com.melnorel.szsa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.BR;
import com.melnorel.szsa.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1, the root and the name text view, are not listed; those views are found by
        // binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_activity_speech_appBarLayout, 2);
        sViewsWithIds.put(R.id.activity_setting_video_toolbar_back, 3);
        sViewsWithIds.put(R.id.activity_video_player_title, 4);
        sViewsWithIds.put(R.id.player, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot in the base class, which updateLiveDataRegistration(0,
        // ...) later fills with the cameraName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVideoSurveillanceCanteen.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4 so the first pass reads the model and sets the text, even when no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending 0x1 or 0x2 bits, but 0x4 alone passes the 0x7 test, so
                // all the work is still redone.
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
        if (BR.model == variableId) {
            setModel((com.melnorel.szsa.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melnorel.szsa.viewmodel.VideoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // This bit makes the next pass call getCameraName() on the new model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so any other id reports no change.
                return onChangeModelCameraName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCameraName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCameraName, int fieldId) {
        // The base class reports a change in a LiveData's value with fieldId 0; returning true
        // makes it schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCameraNameGetValue = null;
        com.melnorel.szsa.viewmodel.VideoViewModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCameraName = null;

        // Mask 0x7 covers all three bits, so any change reruns the whole read; e.g. a cameraName
        // update alone gives 0x1 & 0x7 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.cameraName
                    modelCameraName = Model.getCameraName();
                }
                // Also called with null, so the LiveData of a previous model is unregistered when
                // the model is cleared or replaced.
                updateLiveDataRegistration(0, modelCameraName);


                if (modelCameraName != null) {
                    // read model.cameraName.getValue()
                    modelCameraNameGetValue = modelCameraName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model and a null value both reach this call as null, which leaves the text
            // view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoSurveillanceCanteen, modelCameraNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cameraName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
