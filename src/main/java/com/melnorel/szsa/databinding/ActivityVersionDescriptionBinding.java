/*
 * Gives typed access to the views of the activity_version_description layout and to one bindable
 * VersionDescriptionActivity model. Six views are public final fields, and mModel holds the model.
 * The static factories either inflate R.layout.activity_version_description or attach to a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), and that twin calls
 * ViewDataBinding.inflateInternal or bind. setModel is abstract, so a subclass decides how a new
 * model reaches the views, and getModel only reads the field back.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melnorel.szsa.R;
import com.melnorel.szsa.ui.activity.VersionDescriptionActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityVersionDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mainMenuAboutAppbarAboutContainer;

  @NonNull
  public final DrawerLayout mainMenuAboutDrawerLayout;

  @NonNull
  public final RelativeLayout mainMenuAboutRlToolbarBack;

  @NonNull
  public final Toolbar mainMenuAboutToolbar;

  @NonNull
  public final TextView mainMenuAboutTvTitle;

  @NonNull
  public final TextView mainMenuAboutTvUpgradeContent;

  /**
   * Null until setModel stores a value; setModel(null) puts it back to null.
   */
  @Bindable
  protected VersionDescriptionActivity mModel;

  /**
   * Subclasses pass the views they located; _localFieldCount tells the base class how many
   * observed fields it must keep listeners for.
   */
  protected ActivityVersionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout mainMenuAboutAppbarAboutContainer,
      DrawerLayout mainMenuAboutDrawerLayout, RelativeLayout mainMenuAboutRlToolbarBack,
      Toolbar mainMenuAboutToolbar, TextView mainMenuAboutTvTitle,
      TextView mainMenuAboutTvUpgradeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMenuAboutAppbarAboutContainer = mainMenuAboutAppbarAboutContainer;
    this.mainMenuAboutDrawerLayout = mainMenuAboutDrawerLayout;
    this.mainMenuAboutRlToolbarBack = mainMenuAboutRlToolbarBack;
    this.mainMenuAboutToolbar = mainMenuAboutToolbar;
    this.mainMenuAboutTvTitle = mainMenuAboutTvTitle;
    this.mainMenuAboutTvUpgradeContent = mainMenuAboutTvUpgradeContent;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable VersionDescriptionActivity model);

  @Nullable
  public VersionDescriptionActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVersionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding built for it; component may be null.
    return ViewDataBinding.<ActivityVersionDescriptionBinding>inflateInternal(inflater, R.layout.activity_version_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityVersionDescriptionBinding>inflateInternal(inflater, R.layout.activity_version_description, null, false, component);
  }

  public static ActivityVersionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that must have been inflated from this same layout id.
    return (ActivityVersionDescriptionBinding)bind(component, view, R.layout.activity_version_description);
  }
}
