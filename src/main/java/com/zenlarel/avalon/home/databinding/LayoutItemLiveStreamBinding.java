/*
 * Declares the typed view fields and bindable variables for the live-stream item layout and leaves
 * the setters to a subclass. The static inflate and bind methods pass layout_item_live_stream to
 * the data binding library, using DataBindingUtil's default component when none is given. They
 * cast the result to this type.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView flCover;

  @NonNull
  public final tech.obnevik.ui.icfont.IconFontTextView ifGotoDetail;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageLiveStatus;

  @NonNull
  public final IncludeItemProfileBinding includeProfile;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final com.zenlarel.avalon.media.VideoPlayer videoView;

  /**
   * Null until the subclass setter stores a value; the subclass then passes it on to the included
   * profile binding.
   */
  @Bindable
  public Boolean mHideFollowButton;

  /**
   * The item model the subclass reads to fill the cover, order button, status views and profile.
   */
  @Bindable
  public WorkData mItemData;

  /**
   * Takes views the subclass has already taken from its bindings array; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public LayoutItemLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flCover, IconFontTextView ifGotoDetail, ShapeableImageView imageLiveStatus,
      IncludeItemProfileBinding includeProfile, ImageView ivCover, LinearLayout linearLayout,
      TextView tvOrder, VideoPlayer videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.ifGotoDetail = ifGotoDetail;
    this.imageLiveStatus = imageLiveStatus;
    this.includeProfile = includeProfile;
    this.ivCover = ivCover;
    this.linearLayout = linearLayout;
    this.tvOrder = tvOrder;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setHideFollowButton(@Nullable Boolean hideFollowButton);

  @Nullable
  public Boolean getHideFollowButton() {
    return mHideFollowButton;
  }

  public abstract void setItemData(@Nullable WorkData itemData);

  @Nullable
  public WorkData getItemData() {
    return mItemData;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static LayoutItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemLiveStreamBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_item_live_stream, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
    return (LayoutItemLiveStreamBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_item_live_stream, parent, attach, component);
  }

  @Deprecated
  public static LayoutItemLiveStreamBinding bind(@NonNull View root, @Nullable Object component) {
    return (LayoutItemLiveStreamBinding)bind(component, root, R.layout.layout_item_live_stream);
  }

  /**
   * Uses whatever component is set as the default on DataBindingUtil.
   */
  public static LayoutItemLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
