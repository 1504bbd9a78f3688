/*
 * Declares the typed handle for the short-video detail layout: seven non-null view references
 * fixed at construction and one bindable WorkData variable. The setter for that variable is
 * abstract and is implemented by the concrete binding in this package. Callers get an instance
 * from the static inflate or bind methods, and every one of them resolves through the data binding
 * library with the fragment_detail_short_video layout.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenlarel.avalon.biz_detail.R;

public abstract class FragmentDetailShortVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView bottomScroll;

  @NonNull
  public final android.widget.LinearLayout llProfileVideo;

  @NonNull
  public final com.zenlarel.avalon.ui.ProfileInfoView profileInfo;

  @NonNull
  public final com.zenlarel.avalon.ui.ProfileInfoView profileInfoVideo;

  @NonNull
  public final android.widget.TextView tvAllDescription;

  @NonNull
  public final com.zenlarel.avalon.media.VideoPlayer videoPlayer;

  @NonNull
  public final com.zenlarel.avalon.biz_detail.widget.VideoScrollView videoScrollView;

  /**
   * The concrete setDetail writes this field and getDetail reads it. A null value is allowed; in
   * that case both bound title views receive null text.
   */
  @Bindable
  public com.zenlarel.avalon.model.WorkData mDetail;

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields. Views are
   * stored exactly as passed, so the parameter order must match the casts in the subclass: two
   * views of the same type swapped there would still compile but bind the wrong widgets.
   */
  public FragmentDetailShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView bottomScroll, android.widget.LinearLayout llProfileVideo,
      com.zenlarel.avalon.ui.ProfileInfoView profileInfo,
      com.zenlarel.avalon.ui.ProfileInfoView profileInfoVideo, android.widget.TextView tvAllDescription,
      com.zenlarel.avalon.media.VideoPlayer videoPlayer,
      com.zenlarel.avalon.biz_detail.widget.VideoScrollView videoScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomScroll = bottomScroll;
    this.llProfileVideo = llProfileVideo;
    this.profileInfo = profileInfo;
    this.profileInfoVideo = profileInfoVideo;
    this.tvAllDescription = tvAllDescription;
    this.videoPlayer = videoPlayer;
    this.videoScrollView = videoScrollView;
  }

  public abstract void setDetail(@Nullable com.zenlarel.avalon.model.WorkData detail);

  @Nullable
  public com.zenlarel.avalon.model.WorkData getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the root only supplies layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDetailShortVideoBinding) inflateInternal(inflater, R.layout.fragment_detail_short_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDetailShortVideoBinding) inflateInternal(inflater, R.layout.fragment_detail_short_video, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from fragment_detail_short_video instead of inflating a new
   * one.
   */
  public static FragmentDetailShortVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailShortVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDetailShortVideoBinding)bind(bindingComponent, view, R.layout.fragment_detail_short_video);
  }
}
