/*
 * Declares the typed binding for the trending discover item. It exposes the like button, card
 * container, cover frame and image, like icon, two text views, a video player and a nested avatar
 * binding. A WorkData item is its bindable variable. Instances come from the inflate and bind
 * factories tied to layout_item_discovr_trending. setItemData is abstract, so a subclass decides
 * how the item reaches the views, and getItemData returns the mItemData field.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;

public abstract class LayoutItemDiscovrTrendingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLike;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * This is the binding of an included avatar layout, not a plain view. Reach the avatar's views
   * and variables through this binding object.
   */
  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  /**
   * Video player view in the card. This class only holds the reference and does no setup on it.
   */
  @NonNull
  public final VideoPlayer videoView;

  /**
   * Backing field for getItemData. The subclass's setItemData is where it gets assigned along with
   * the rebind request.
   */
  @Bindable
  public WorkData mItemData;

  /**
   * Assigns each view reference once. All fields are final, so the set of views is fixed for the
   * lifetime of the binding.
   */
  public LayoutItemDiscovrTrendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLike, CardView cvContainer, FrameLayout flCover,
      ImageView imageLike, ImageView ivCover, TextView textView3, TextView textView4,
      ViewUserAvatarBinding userAvatar, VideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLike = buttonLike;
    this.cvContainer = cvContainer;
    this.flCover = flCover;
    this.imageLike = imageLike;
    this.ivCover = ivCover;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.userAvatar = userAvatar;
    this.videoView = videoView;
  }

  public abstract void setItemData(@Nullable WorkData itemData);

  @Nullable
  public WorkData getItemData() {
    return mItemData;
  }

  @NonNull
  public static LayoutItemDiscovrTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. The four-argument overload performs the inflation with the given
    // parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDiscovrTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDiscovrTrendingBinding>inflateInternal(inflater, R.layout.layout_item_discovr_trending, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDiscovrTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDiscovrTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutItemDiscovrTrendingBinding>inflateInternal(inflater, R.layout.layout_item_discovr_trending, null, false, component);
  }

  public static LayoutItemDiscovrTrendingBinding bind(@NonNull View view) {
    // Wraps an existing view whose layout is layout_item_discovr_trending instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDiscovrTrendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (LayoutItemDiscovrTrendingBinding)bind(component, view, R.layout.layout_item_discovr_trending);
  }
}
