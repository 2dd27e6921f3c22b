/*
 * Gives BaseNoModelActivity a view model: initModel stores what the subclass's initViewModel
 * returns, then routes each value posted to the model's error LiveData into showError, delivered
 * only while this activity is at least started.
 */
package com.melnorel.basic.base;

import androidx.databinding.ViewDataBinding;

import com.melnorel.basic.lifecycle.BaseViewModel;

/**
 * A BaseNoModelActivity with a view model whose failures reach showError.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected VM viewModel;

    @Override
    protected void initModel() {
        viewModel = initViewModel();
        viewModel.getError().observe(this, this::showError);
    }

    protected abstract VM initViewModel();

    protected abstract void showError(Object errorMsg);
}
