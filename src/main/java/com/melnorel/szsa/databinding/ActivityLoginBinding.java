/*
 * Gives typed access to the fourteen views of activity_login and holds its two bound variables:
 * model, typed as LoginActivity, and loginView, a LoginViewModel. The getters read the protected
 * fields, while the setters are abstract and left to the subclass the mapper creates for a tag of
 * layout/activity_login_0. inflate and bind work as for the other layouts and pass
 * R.layout.activity_login.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.szsa.R;
import com.melnorel.szsa.ui.activity.LoginActivity;
import com.melnorel.szsa.ui.view.CustomEditText;
import com.melnorel.szsa.viewmodel.LoginViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of layout activity_login and its two variables, the activity and its view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox activityLoginRememberPwd;

  @NonNull
  public final ImageView activityLoginServerSetting;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CircleImageView cirUserAvatar;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final CustomEditText etUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPwdEye;

  @NonNull
  public final ImageView imgTopBackageground;

  @NonNull
  public final ImageView imgUserDefaultAvatar;

  @NonNull
  public final LinearLayout llPassLayout;

  @NonNull
  public final LinearLayout llUsernameLayout;

  @NonNull
  public final RelativeLayout rlLoginPage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bindable with the BR id model, 3; a setter must store into this field for getModel to return
   * the value.
   */
  @Bindable
  protected LoginActivity mModel;

  /**
   * Bindable with the BR id loginView, 2; getLoginView reads it back.
   */
  @Bindable
  protected LoginViewModel mLoginView;

  /**
   * The views arrive in the order the subclass maps them and are assigned once; all are NonNull,
   * so each must exist in the layout.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox activityLoginRememberPwd, ImageView activityLoginServerSetting, Button btnLogin,
      CircleImageView cirUserAvatar, CustomEditText etPassword, CustomEditText etUsername,
      ImageView imgLogo, ImageView imgPwdEye, ImageView imgTopBackageground,
      ImageView imgUserDefaultAvatar, LinearLayout llPassLayout, LinearLayout llUsernameLayout,
      RelativeLayout rlLoginPage, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginRememberPwd = activityLoginRememberPwd;
    this.activityLoginServerSetting = activityLoginServerSetting;
    this.btnLogin = btnLogin;
    this.cirUserAvatar = cirUserAvatar;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgLogo = imgLogo;
    this.imgPwdEye = imgPwdEye;
    this.imgTopBackageground = imgTopBackageground;
    this.imgUserDefaultAvatar = imgUserDefaultAvatar;
    this.llPassLayout = llPassLayout;
    this.llUsernameLayout = llUsernameLayout;
    this.rlLoginPage = rlLoginPage;
    this.tvUserName = tvUserName;
  }

  /**
   * Both setters accept null, as their Nullable parameters mark; before any set, both getters
   * return null.
   */
  public abstract void setModel(@Nullable LoginActivity model);

  @Nullable
  public LoginActivity getModel() {
    return mModel;
  }

  public abstract void setLoginView(@Nullable LoginViewModel loginView);

  @Nullable
  public LoginViewModel getLoginView() {
    return mLoginView;
  }

  /**
   * The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent(), which is
   * null unless the app sets a default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the view is inflated unattached and gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind, which asks DataBinderMapperImpl; the cast holds because
    // that mapper builds ActivityLoginBindingImpl for this layout, and a wrong tag makes it throw
    // IllegalArgumentException.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
