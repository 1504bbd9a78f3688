/*
 * Holds typed references to the views of the live playing layout, including three nested bindings
 * for included layouts, plus two bindable variables: a nullable link-mic flag and a WorkData
 * stream. Every static inflate and bind overload ends in the ViewDataBinding inflation or bind
 * call for R.layout.activity_live_playing, so each route returns an instance typed as this class.
 * The setters are abstract; the subclass decides how a new value marks the binding dirty and
 * refreshes views. The getters return the last stored value.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.view.animator.TCHeartLayout;
import com.zenlarel.avalon.model.WorkData;

public abstract class ActivityLivePlayingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLiveBottomActionBinding actionLayout;

  @NonNull
  public final IncludeAnchorInfoBinding anchorLayout;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final ImageView ivEndMic;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout linkMicContainer;

  @NonNull
  public final TXCloudVideoView linkMicPushView;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final IncludeWaitLayoutBinding waitLayout;

  /**
   * Last value passed to setIsLinkMic; may be null, and getIsLinkMic returns it as is.
   */
  @Bindable
  public Boolean mIsLinkMic;

  /**
   * Last value passed to setLiveStream; null until a value is set.
   */
  @Bindable
  public WorkData mLiveStream;

  /**
   * _localFieldCount tells the base class how many child slots it can observe; every view argument
   * is stored unchanged in the matching final field.
   */
  public ActivityLivePlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveBottomActionBinding actionLayout, IncludeAnchorInfoBinding anchorLayout,
      TCHeartLayout heartLayout, ImageView ivEndMic, ImageView ivSwitchCamera,
      LinearLayout linkMicContainer, TXCloudVideoView linkMicPushView, TXCloudVideoView videoView,
      IncludeWaitLayoutBinding waitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.anchorLayout = anchorLayout;
    this.heartLayout = heartLayout;
    this.ivEndMic = ivEndMic;
    this.ivSwitchCamera = ivSwitchCamera;
    this.linkMicContainer = linkMicContainer;
    this.linkMicPushView = linkMicPushView;
    this.videoView = videoView;
    this.waitLayout = waitLayout;
  }

  /**
   * Abstract so the implementation can store the value and schedule a rebind.
   */
  public abstract void setIsLinkMic(@Nullable Boolean isLinkMic);

  @Nullable
  public Boolean getIsLinkMic() {
    return mIsLinkMic;
  }

  public abstract void setLiveStream(@Nullable WorkData liveStream);

  @Nullable
  public WorkData getLiveStream() {
    return mLiveStream;
  }

  @NonNull
  public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePlayingBinding>inflateInternal(inflater, R.layout.activity_live_playing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLivePlayingBinding>inflateInternal(inflater, R.layout.activity_live_playing, root, attachToRoot, component);
  }

  public static ActivityLivePlayingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_live_playing layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ActivityLivePlayingBinding)bind(component, view, R.layout.activity_live_playing);
  }
}
