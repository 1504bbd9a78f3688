/*
 * Abstract data-binding class for the live replay layout. It exposes the layout's two included
 * bindings, the heart overlay and the video view as final fields, and holds three bindable
 * variables whose setters subclasses implement. The static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with the activity_live_replay layout. They use the
 * default DataBindingComponent when none is given.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlarel.avalon.live.R$layout;
import com.zenlarel.avalon.live.view.animator.TCHeartLayout;
import com.zenlarel.avalon.model.WorkData;

public abstract class ActivityLiveReplayBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLiveBottomActionBinding actionLayout;

  @NonNull
  public final IncludeAnchorInfoBinding anchorLayout;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Backing fields read by the getters below; in the code shown, only the subclass setters write
   * them.
   */
  @Bindable
  public Boolean mIsLinkMic;

  @Bindable
  public Boolean mIsPlayStatus;

  @Bindable
  public WorkData mLiveStream;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 2, one for each included binding.
   */
  public ActivityLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveBottomActionBinding actionLayout, IncludeAnchorInfoBinding anchorLayout,
      TCHeartLayout heartLayout, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.anchorLayout = anchorLayout;
    this.heartLayout = heartLayout;
    this.videoView = videoView;
  }

  public abstract void setIsLinkMic(@Nullable Boolean isLinkMic);

  @Nullable
  public Boolean getIsLinkMic() {
    return mIsLinkMic;
  }

  public abstract void setIsPlayStatus(@Nullable Boolean isPlayStatus);

  @Nullable
  public Boolean getIsPlayStatus() {
    return mIsPlayStatus;
  }

  public abstract void setLiveStream(@Nullable WorkData liveStream);

  @Nullable
  public WorkData getLiveStream() {
    return mLiveStream;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the deprecated ones that take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R$layout.activity_live_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the layout unattached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R$layout.activity_live_replay, null, false, component);
  }

  public static ActivityLiveReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for this view; the result is
    // cast to this base type.
    return (ActivityLiveReplayBinding)bind(component, view, R$layout.activity_live_replay);
  }
}
