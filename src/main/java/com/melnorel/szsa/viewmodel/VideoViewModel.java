/*
 * Holds the camera name as LiveData; the video layout's binding shows it in
 * tvVideoSurveillanceCanteen.
 */
package com.melnorel.szsa.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melnorel.basic.lifecycle.BaseViewModel;

public class VideoViewModel extends BaseViewModel {
    private final MutableLiveData<String> cameraName = new MutableLiveData<>();

    public MutableLiveData<String> getCameraName() {
        return cameraName;
    }
}
