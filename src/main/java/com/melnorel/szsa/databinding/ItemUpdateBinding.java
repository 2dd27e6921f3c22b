/*
 * Gives typed access to the views of the item_update layout and to one bindable
 * UpdateBean.AppVersionListBean. Three LinearLayout containers and three TextViews are public
 * final fields, and mBean holds the bean. Static inflate and bind factories resolve
 * R.layout.item_update through ViewDataBinding. Overloads without a component forward to
 * DataBindingUtil.getDefaultComponent(). setBean is abstract: the subclass stores the bean in
 * mBean and refreshes the texts, while getBean only returns the field.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.R;
import com.melnorel.szsa.api.model.UpdateBean;

public abstract class ItemUpdateBinding extends ViewDataBinding {
 /**
  * Null until setBean stores a bean; the subclass reads it when writing the version texts.
  */
 @Bindable
 protected UpdateBean.AppVersionListBean mBean;

 @NonNull
 public final LinearLayout llVersionInfo;

 @NonNull
 public final LinearLayout llVersionNumber;

 @NonNull
 public final LinearLayout llVersionSize;

 @NonNull
 public final TextView tvVersion;

 @NonNull
 public final TextView tvVersionInfo;

 @NonNull
 public final TextView tvVersionSize;

 /**
  * The subclass must pass the views in this parameter order; several share a type, so a swapped
  * pair would compile but bind the wrong view.
  */
 protected ItemUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
     LinearLayout llVersionInfo, LinearLayout llVersionNumber, LinearLayout llVersionSize,
     TextView tvVersion, TextView tvVersionInfo, TextView tvVersionSize) {
  super(_bindingComponent, _root, _localFieldCount);
  this.llVersionInfo = llVersionInfo;
  this.llVersionNumber = llVersionNumber;
  this.llVersionSize = llVersionSize;
  this.tvVersion = tvVersion;
  this.tvVersionInfo = tvVersionInfo;
  this.tvVersionSize = tvVersionSize;
 }

 /**
  * Null is accepted and clears the bean.
  */
 public abstract void setBean(@Nullable UpdateBean.AppVersionListBean bean);

 @Nullable
 public UpdateBean.AppVersionListBean getBean() {
  return mBean;
 }

 @NonNull
 public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
     boolean attachToRoot, @Nullable Object component) {
  // root supplies layout params, and when attachToRoot is true the inflated row is also added to
  // it.
  return ViewDataBinding.<ItemUpdateBinding>inflateInternal(inflater, R.layout.item_update, root, attachToRoot, component);
 }

 @NonNull
 public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  // With no parent, the row is inflated detached and without parent layout params.
  return ViewDataBinding.<ItemUpdateBinding>inflateInternal(inflater, R.layout.item_update, null, false, component);
 }

 public static ItemUpdateBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static ItemUpdateBinding bind(@NonNull View view, @Nullable Object component) {
  // Expects a view inflated from item_update and returns the binding for it.
  return (ItemUpdateBinding)bind(component, view, R.layout.item_update);
 }
}
