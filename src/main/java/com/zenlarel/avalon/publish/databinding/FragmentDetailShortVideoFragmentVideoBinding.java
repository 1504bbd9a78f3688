/*
 * Exposes the VideoPlayer of the fragment_detail_short_video_fragment_video layout together with a
 * WorkData variable, plus factories that produce the matching binding. Inflate overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * this layout's id. The bind overloads wrap an already inflated view using the same id. A subclass
 * supplies the variable setter, while reading it back is handled here.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.media.VideoPlayer;

public abstract class FragmentDetailShortVideoFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Holds whatever the subclass setter last stored; getDetail returns it unchanged, including
   * null.
   */
  @Bindable
  public WorkData mDetail;

  /**
   * The player view is located by the subclass and passed in; the root is not stored at this
   * level.
   */
  public FragmentDetailShortVideoFragmentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * Abstract, so any dirty marking or notification on a new value belongs to the subclass.
   */
  public abstract void setDetail(@Nullable WorkData detail);

  @Nullable
  public WorkData getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentDetailShortVideoFragmentVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the Object-component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailShortVideoFragmentVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailShortVideoFragmentVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FragmentDetailShortVideoFragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_detail_short_video_fragment_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailShortVideoFragmentVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root has no container, and adding it to one is up to the
    // caller.
    return ViewDataBinding.<FragmentDetailShortVideoFragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_detail_short_video_fragment_video, null, false, component);
  }

  public static FragmentDetailShortVideoFragmentVideoBinding bind(@NonNull View view) {
    // For views inflated elsewhere; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailShortVideoFragmentVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base type returned by ViewDataBinding.bind; the lookup uses this layout's id.
    return (FragmentDetailShortVideoFragmentVideoBinding)bind(component, view, R.layout.fragment_detail_short_video_fragment_video);
  }
}
