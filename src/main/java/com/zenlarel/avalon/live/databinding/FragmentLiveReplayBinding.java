/*
 * Holds typed references to the views of fragment_live_replay, plus the binding of an included
 * anchor-info layout. It also keeps two bindable variables: a nullable Boolean for the link-mic
 * state and a WorkData for the stream. A concrete subclass supplies every view through the
 * constructor and implements both setters, while the getters here return the stored fields. The
 * inflate and bind overloads that take no component call the ones that pass DataBindingUtil's
 * default component, and those hand R.layout.fragment_live_replay to ViewDataBinding.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.live.view.animator.TCHeartLayout;
import com.zenlarel.avalon.live.ui.view.HomeworkView;
import com.zenlarel.avalon.live.ui.view.WindowFollowView;
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class FragmentLiveReplayBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeAnchorInfoBinding anchorLayout;

  @NonNull
  public final ImageView btnClapList;

  @NonNull
  public final ImageView buttonClap;

  @NonNull
  public final FrameLayout buttonMore;

  @NonNull
  public final LinearLayout buttonReplayMoreBig;

  @NonNull
  public final ImageView buttonReplayMoreSmall;

  @NonNull
  public final TextView clapToastText;

  @NonNull
  public final TCHeartLayout heartLayout;

  @NonNull
  public final HomeworkView homeworkView;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final LinearLayout joinGroupLayout;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView tvCourseware;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final IconFontTextView videoPlay;

  @NonNull
  public final VideoPlayer videoView;

  @NonNull
  public final WindowFollowView windowFollow;

  /**
   * A boxed Boolean, so null, meaning never set, stays distinct from false; getIsLinkMic returns
   * it as is.
   */
  @Bindable
  public Boolean mIsLinkMic;

  /**
   * The last WorkData given to setLiveStream; null until set.
   */
  @Bindable
  public WorkData mLiveStream;

  /**
   * The local field count goes to ViewDataBinding, and each argument is stored unchanged in its
   * final field, in the order the parameters list them.
   */
  public FragmentLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAnchorInfoBinding anchorLayout, ImageView btnClapList, ImageView buttonClap,
      FrameLayout buttonMore, LinearLayout buttonReplayMoreBig, ImageView buttonReplayMoreSmall,
      TextView clapToastText, TCHeartLayout heartLayout, HomeworkView homeworkView,
      ImageView ivAnchorAvatar, LinearLayout joinGroupLayout, TextView moreText,
      TextView tvCourseware, TextView tvHomework, TextView tvJoin, TextView tvLike,
      TextView tvShare, IconFontTextView videoPlay, VideoPlayer videoView,
      WindowFollowView windowFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLayout = anchorLayout;
    this.btnClapList = btnClapList;
    this.buttonClap = buttonClap;
    this.buttonMore = buttonMore;
    this.buttonReplayMoreBig = buttonReplayMoreBig;
    this.buttonReplayMoreSmall = buttonReplayMoreSmall;
    this.clapToastText = clapToastText;
    this.heartLayout = heartLayout;
    this.homeworkView = homeworkView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.joinGroupLayout = joinGroupLayout;
    this.moreText = moreText;
    this.tvCourseware = tvCourseware;
    this.tvHomework = tvHomework;
    this.tvJoin = tvJoin;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.videoPlay = videoPlay;
    this.videoView = videoView;
    this.windowFollow = windowFollow;
  }

  /**
   * The subclass stores the value and schedules a rebind. Callers may pass null.
   */
  public abstract void setIsLinkMic(@Nullable Boolean isLinkMic);

  @Nullable
  public Boolean getIsLinkMic() {
    return mIsLinkMic;
  }

  /**
   * The subclass stores the stream and schedules a rebind. Null is accepted.
   */
  public abstract void setLiveStream(@Nullable WorkData liveStream);

  @Nullable
  public WorkData getLiveStream() {
    return mLiveStream;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, through the default component.
   */
  @NonNull
  public static FragmentLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_live_replay, since that layout id decides which binding
   * ViewDataBinding builds.
   */
  public static FragmentLiveReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so the layout id is fixed in one place.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveReplayBinding>inflateInternal(inflater, R.layout.fragment_live_replay, root, attachToRoot, component);
  }

  /**
   * A null parent and attachToRoot false return the new root detached.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveReplayBinding>inflateInternal(inflater, R.layout.fragment_live_replay, null, false, component);
  }

  @Deprecated
  public static FragmentLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding's layout.
    return (FragmentLiveReplayBinding)bind(component, view, R.layout.fragment_live_replay);
  }
}
