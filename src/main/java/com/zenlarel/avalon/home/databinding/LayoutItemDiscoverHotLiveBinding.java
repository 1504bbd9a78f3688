/*
 * Declares the typed binding for the hot-live discover item layout. It holds the cover image, the
 * status image and the video player view, plus a WorkData item as its bindable variable. Callers
 * get an instance from one of the inflate or bind factories and then call setItemData. A subclass
 * implements that setter to store the item and schedule a rebind, and getItemData simply reads the
 * stored field.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

public abstract class LayoutItemDiscoverHotLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final VideoPlayer videoView;

  /**
   * Backing field for getItemData. The subclass's setItemData writes it and then requests a
   * rebind, so assigning the field directly skips that rebind.
   */
  @Bindable
  public WorkData mItemData;

  public LayoutItemDiscoverHotLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView statusImage, VideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.statusImage = statusImage;
    this.videoView = videoView;
  }

  public abstract void setItemData(@Nullable WorkData itemData);

  @Nullable
  public WorkData getItemData() {
    return mItemData;
  }

  @NonNull
  public static LayoutItemDiscoverHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and hands off to the four-argument overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDiscoverHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDiscoverHotLiveBinding>inflateInternal(inflater, R.layout.layout_item_discover_hot_live, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDiscoverHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDiscoverHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDiscoverHotLiveBinding>inflateInternal(inflater, R.layout.layout_item_discover_hot_live, null, false, component);
  }

  /**
   * Wraps a view that already holds layout_item_discover_hot_live instead of inflating a new one.
   */
  public static LayoutItemDiscoverHotLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDiscoverHotLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (LayoutItemDiscoverHotLiveBinding)bind(component, view, R.layout.layout_item_discover_hot_live);
  }
}
