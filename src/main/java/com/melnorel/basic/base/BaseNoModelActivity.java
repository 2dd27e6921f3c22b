package com.melnorel.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the layout of onCreate() by data binding, then calls initView and initData.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    protected DB dataBinding;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        dataBinding = DataBindingUtil.setContentView(this, onCreate());
        dataBinding.setLifecycleOwner(this);
        initModel();
        initView();
        initData();
    }

    /**
     * Runs after the binding and before initView.
     */
    protected void initModel() {
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();
}
