/*
 * Gives typed access to the activity_gui layout. A subclass sets the three final view fields once
 * through the protected constructor. setModel is abstract, so that subclass decides how a new
 * model reaches the views. The static inflate overloads build a new view tree from the layout,
 * while bind wraps a view that already exists. The overloads without a component pass the default
 * binding component.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.R;
import com.melnorel.szsa.viewmodel.GuiViewModel;

public abstract class ActivityGuiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGuidePage;

  @NonNull
  public final FrameLayout frStartSkip;

  @NonNull
  public final TextView tvAdvertisingCountView;

  /**
   * Read by getModel and written only by the subclass's setModel, so it stays null until a model
   * is supplied.
   */
  @Bindable
  protected GuiViewModel mModel;

  protected ActivityGuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGuidePage, FrameLayout frStartSkip, TextView tvAdvertisingCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGuidePage = flGuidePage;
    this.frStartSkip = frStartSkip;
    this.tvAdvertisingCountView = tvAdvertisingCountView;
  }

  public abstract void setModel(@Nullable GuiViewModel model);

  @Nullable
  public GuiViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, the tree is returned unattached and root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGuiBinding>inflateInternal(inflater, R.layout.activity_gui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is never attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityGuiBinding>inflateInternal(inflater, R.layout.activity_gui, null, false, component);
  }

  public static ActivityGuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gui, because the result is cast to this type.
    return (ActivityGuiBinding)bind(component, view, R.layout.activity_gui);
  }
}
