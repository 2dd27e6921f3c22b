/*
 * Typed holder for activity_video. The inflate and bind methods pass R.layout.activity_video to
 * ViewDataBinding, which creates the concrete subclass and hands its constructor the five views it
 * found; they are kept in final public fields. The VideoViewModel lives in mModel, written by the
 * subclass's setModel and read by getModel. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, so every path
 * resolves the same layout id. Callers such as the tests reach the views directly as fields, for
 * example player for playback state.
 */
package com.melnorel.szsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melnorel.szsa.R;
import com.melnorel.szsa.viewmodel.VideoViewModel;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds the views of layout activity_video and the bound VideoViewModel, whose cameraName drives
 * tvVideoSurveillanceCanteen.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Toolbar back area; in BridgeScreensTest a click on it finishes VideoActivity.
   */
  @NonNull
  public final RelativeLayout activitySettingVideoToolbarBack;

  @NonNull
  public final TextView activityVideoPlayerTitle;

  /**
   * The video view; the tests read its play state after each lifecycle change of the activity.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final AppBarLayout scheduleActivitySpeechAppBarLayout;

  @NonNull
  public final TextView tvVideoSurveillanceCanteen;

  /**
   * Null until setModel is called; getModel returns it as stored.
   */
  @Bindable
  protected VideoViewModel mModel;

  /**
   * Each view argument is stored as given, and the fields are final, so the views stay the same
   * for the life of the binding.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySettingVideoToolbarBack, TextView activityVideoPlayerTitle,
      VideoView player, AppBarLayout scheduleActivitySpeechAppBarLayout,
      TextView tvVideoSurveillanceCanteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettingVideoToolbarBack = activitySettingVideoToolbarBack;
    this.activityVideoPlayerTitle = activityVideoPlayerTitle;
    this.player = player;
    this.scheduleActivitySpeechAppBarLayout = scheduleActivitySpeechAppBarLayout;
    this.tvVideoSurveillanceCanteen = tvVideoSurveillanceCanteen;
  }

  public abstract void setModel(@Nullable VideoViewModel model);

  @Nullable
  public VideoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated tree is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding through ViewDataBinding for this layout id; attachToRoot decides whether
    // the inflated tree is added to root.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds or creates the binding for view as the root of activity_video; the cast holds
    // only for that layout.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
