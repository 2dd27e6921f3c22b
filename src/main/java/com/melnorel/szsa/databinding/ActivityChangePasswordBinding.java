/*
 * Gives typed access to the five views of activity_change_password and offers the ways to obtain a
 * binding: inflate builds the layout and its binding, while bind wraps a view that is already
 * inflated. The instance returned is the subclass that DataBinderMapperImpl picks by the root's
 * tag.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.R;

/**
 * Holds the views of layout activity_change_password. It declares no variables.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePswBtYes;

  @NonNull
  public final EditText changePswEdNewOne;

  @NonNull
  public final EditText changePswEdNewTow;

  @NonNull
  public final EditText changePswEdUsed;

  @NonNull
  public final RelativeLayout changePswRlToolbarBack;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the Impl
   * passes 0.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePswBtYes, EditText changePswEdNewOne,
      EditText changePswEdNewTow, EditText changePswEdUsed, RelativeLayout changePswRlToolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePswBtYes = changePswBtYes;
    this.changePswEdNewOne = changePswEdNewOne;
    this.changePswEdNewTow = changePswEdNewTow;
    this.changePswEdUsed = changePswEdUsed;
    this.changePswRlToolbarBack = changePswRlToolbarBack;
  }

  /**
   * Uses the default component; with attachToRoot true the view is added to root, and when it is
   * false root still supplies layout parameters.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a view whose tag is not
    // layout/activity_change_password_0 makes the mapper throw.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
