/*
 * Gives typed access to the drawer menu views of the main_include_draw_menu_layout layout. Fifteen
 * views are public final fields: menu rows, the header, the head image, text labels and a
 * new-version indicator. It declares no bindable variable, so it serves only as direct view
 * access, filled in through the constructor by a subclass. Static inflate overloads resolve
 * R.layout.main_include_draw_menu_layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout. Overloads without a component argument
 * forward to DataBindingUtil.getDefaultComponent().
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.R;
import com.github.mmin18.widget.FlexLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainIncludeDrawMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drawMenuChangePassword;

  @NonNull
  public final LinearLayout drawMenuClearData;

  @NonNull
  public final LinearLayout drawMenuPoliceSecureSetting;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView mainMenuCircleImagieviewDrawMenuHead;

  @NonNull
  public final FrameLayout mainMenuDrawMenuLayout;

  @NonNull
  public final FlexLayout mainMenuFlexLayoutDrawMenuHeader;

  @NonNull
  public final ImageView mainMenuIvDrawMenuNewVersionImg;

  @NonNull
  public final ImageView mainMenuIvDrawMenuSex;

  @NonNull
  public final ImageView mainMenuIvDrawerBg;

  @NonNull
  public final LinearLayout mainMenuLlDrawMenuPrivacy;

  @NonNull
  public final LinearLayout mainMenuLlDrawMenuSystem;

  @NonNull
  public final RelativeLayout mainMenuRlDrawMenuAbout;

  @NonNull
  public final TextView mainMenuTvDrawMenuExitLogin;

  @NonNull
  public final TextView mainMenuTvDrawMenuName;

  @NonNull
  public final TextView mainMenuTvDrawMenuNewVersion;

  /**
   * A subclass must pass every view in the order of the parameters; many share a type, e.g. six
   * LinearLayouts, so swapping two of them would compile but bind the wrong view to a field.
   */
  protected MainIncludeDrawMenuLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drawMenuChangePassword, LinearLayout drawMenuClearData,
      LinearLayout drawMenuPoliceSecureSetting, CircleImageView mainMenuCircleImagieviewDrawMenuHead,
      FrameLayout mainMenuDrawMenuLayout, FlexLayout mainMenuFlexLayoutDrawMenuHeader,
      ImageView mainMenuIvDrawMenuNewVersionImg, ImageView mainMenuIvDrawMenuSex,
      ImageView mainMenuIvDrawerBg, LinearLayout mainMenuLlDrawMenuPrivacy,
      LinearLayout mainMenuLlDrawMenuSystem, RelativeLayout mainMenuRlDrawMenuAbout,
      TextView mainMenuTvDrawMenuExitLogin, TextView mainMenuTvDrawMenuName,
      TextView mainMenuTvDrawMenuNewVersion) {
    // Forwards _localFieldCount so the base class can size its observer slots before the final
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawMenuChangePassword = drawMenuChangePassword;
    this.drawMenuClearData = drawMenuClearData;
    this.drawMenuPoliceSecureSetting = drawMenuPoliceSecureSetting;
    this.mainMenuCircleImagieviewDrawMenuHead = mainMenuCircleImagieviewDrawMenuHead;
    this.mainMenuDrawMenuLayout = mainMenuDrawMenuLayout;
    this.mainMenuFlexLayoutDrawMenuHeader = mainMenuFlexLayoutDrawMenuHeader;
    this.mainMenuIvDrawMenuNewVersionImg = mainMenuIvDrawMenuNewVersionImg;
    this.mainMenuIvDrawMenuSex = mainMenuIvDrawMenuSex;
    this.mainMenuIvDrawerBg = mainMenuIvDrawerBg;
    this.mainMenuLlDrawMenuPrivacy = mainMenuLlDrawMenuPrivacy;
    this.mainMenuLlDrawMenuSystem = mainMenuLlDrawMenuSystem;
    this.mainMenuRlDrawMenuAbout = mainMenuRlDrawMenuAbout;
    this.mainMenuTvDrawMenuExitLogin = mainMenuTvDrawMenuExitLogin;
    this.mainMenuTvDrawMenuName = mainMenuTvDrawMenuName;
    this.mainMenuTvDrawMenuNewVersion = mainMenuTvDrawMenuNewVersion;
  }

  @NonNull
  public static MainIncludeDrawMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated menu to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIncludeDrawMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the drawer menu layout and returns its binding; component may be null.
    return ViewDataBinding.<MainIncludeDrawMenuLayoutBinding>inflateInternal(inflater, R.layout.main_include_draw_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainIncludeDrawMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainIncludeDrawMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null with attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<MainIncludeDrawMenuLayoutBinding>inflateInternal(inflater, R.layout.main_include_draw_menu_layout, null, false, component);
  }

  public static MainIncludeDrawMenuLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIncludeDrawMenuLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from main_include_draw_menu_layout; the cast assumes the binding
    // found belongs to that layout.
    return (MainIncludeDrawMenuLayoutBinding)bind(component, view, R.layout.main_include_draw_menu_layout);
  }
}
