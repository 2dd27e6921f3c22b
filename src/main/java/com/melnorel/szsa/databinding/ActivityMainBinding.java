/*
 * Typed holder for the activity_main layout. The static inflate and bind methods hand
 * R.layout.activity_main to ViewDataBinding, which builds the concrete subclass and passes in the
 * WebView found in the layout. The model is then written through setModel and read back with
 * getModel. The overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated ones, so every path ends in inflateInternal or bind with the same
 * layout id.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.R;
import com.melnorel.szsa.viewmodel.MainViewModel;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds the WebView of layout activity_main and the bound MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and final, so it stays the
   * same for the whole life of the binding.
   */
  @NonNull
  public final WebView x5Web;

  /**
   * Null until the subclass's setModel stores a model; getModel returns whatever was stored last.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView x5Web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.x5Web = x5Web;
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main layout, because bind resolves
    // the binding by this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
