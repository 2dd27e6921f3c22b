package com.melnorel.basic.lifecycle;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Callable;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Object> error = new MutableLiveData<>();

    /**
     * Failures of the model's requests; BaseActivity hands each to showError.
     */
    public MutableLiveData<Object> getError() {
        return error;
    }

    /**
     * Runs call on a background thread and posts its value to result, or its failure to onFailure.
     */
    protected <T> void request(Callable<T> call, MutableLiveData<T> result) {
        new Thread(() -> {
            try {
                result.postValue(call.call());
            } catch (Exception e) {
                onFailure(e.getMessage());
            }
        }).start();
    }

    protected void onFailure(String message) {
        error.postValue(message);
    }

    public interface ViewModelListener {
        void actionViewModel(View view, BaseViewModel model, int actionType);
    }
}
