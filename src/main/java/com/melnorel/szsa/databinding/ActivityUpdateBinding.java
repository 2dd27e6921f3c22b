/*
 * Gives typed access to the activity_update layout. It holds eight final view fields for the close
 * icon, download area, list, message and progress views, plus the bindable UpdateViewModel. A
 * subclass fills the fields once through the protected constructor and implements setModel to
 * decide how a model change reaches the views. The static inflate overloads build a new view tree
 * from the layout, and bind attaches to an existing one. The overloads without a component pass
 * the default binding component.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.szsa.R;
import com.melnorel.szsa.viewmodel.UpdateViewModel;
import com.github.mmin18.widget.FlexLayout;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  @NonNull
  public final FlexLayout activityUpdateLlDownload;

  @NonNull
  public final RelativeLayout activityUpdateRl;

  @NonNull
  public final ImageView adminUpdateImgUpdateClose;

  @NonNull
  public final ProgressBar adminUpdatePbDownload;

  @NonNull
  public final RecyclerView adminUpdateRecycleView;

  @NonNull
  public final TextView adminUpdateTvMessage;

  @NonNull
  public final TextView adminUpdateTvProgress;

  @NonNull
  public final TextView adminUpdateTvUpdate;

  /**
   * Null until setModel is called, and getModel just returns it.
   */
  @Bindable
  protected UpdateViewModel mModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexLayout activityUpdateLlDownload, RelativeLayout activityUpdateRl,
      ImageView adminUpdateImgUpdateClose, ProgressBar adminUpdatePbDownload,
      RecyclerView adminUpdateRecycleView, TextView adminUpdateTvMessage,
      TextView adminUpdateTvProgress, TextView adminUpdateTvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUpdateLlDownload = activityUpdateLlDownload;
    this.activityUpdateRl = activityUpdateRl;
    this.adminUpdateImgUpdateClose = adminUpdateImgUpdateClose;
    this.adminUpdatePbDownload = adminUpdatePbDownload;
    this.adminUpdateRecycleView = adminUpdateRecycleView;
    this.adminUpdateTvMessage = adminUpdateTvMessage;
    this.adminUpdateTvProgress = adminUpdateTvProgress;
    this.adminUpdateTvUpdate = adminUpdateTvUpdate;
  }

  public abstract void setModel(@Nullable UpdateViewModel model);

  @Nullable
  public UpdateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, the tree is returned unattached and root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is never attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_update, because the result is cast to this
    // type.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
