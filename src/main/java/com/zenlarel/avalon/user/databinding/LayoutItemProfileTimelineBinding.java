/*
 * Gives typed access to the views of the layout_item_profile_timeline layout and holds its one
 * bindable variable, a WorkData. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap an existing root. Both kinds of overload end in ViewDataBinding, which
 * returns a concrete subclass that implements setWorkData. That subclass fills the final view
 * fields through the constructor, so the fields are usable as soon as inflate or bind returns.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.user.R;

import tech.obnevik.common.databinding.IncludeItemBottomBinding;

public abstract class LayoutItemProfileTimelineBinding extends ViewDataBinding {
  @NonNull
  public final View bottomMargin;

  @NonNull
  public final CardView flCover;

  @NonNull
  public final IncludeItemBottomBinding includeLikes;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the last value given to setWorkData. getWorkData returns it directly, so it is null
   * until a value is set.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * The subclass passes 1 for _localFieldCount, which is the single observed field, includeLikes.
   * Views arrive in this fixed parameter order, so two ImageViews passed in the wrong order would
   * still compile but be swapped.
   */
  public LayoutItemProfileTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMargin, CardView flCover, IncludeItemBottomBinding includeLikes, ImageView ivCover,
      ImageView ivTypeImage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargin = bottomMargin;
    this.flCover = flCover;
    this.includeLikes = includeLikes;
    this.ivCover = ivCover;
    this.ivTypeImage = ivTypeImage;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and schedule a rebind. Assigning
   * mWorkData directly would change no view.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutItemProfileTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemProfileTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and maps its views to a binding. When
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<LayoutItemProfileTimelineBinding>inflateInternal(inflater, R.layout.layout_item_profile_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemProfileTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemProfileTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view has no parent and no layout params
    // taken from one.
    return ViewDataBinding.<LayoutItemProfileTimelineBinding>inflateInternal(inflater, R.layout.layout_item_profile_timeline, null, false, component);
  }

  public static LayoutItemProfileTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemProfileTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (LayoutItemProfileTimelineBinding)bind(component, view, R.layout.layout_item_profile_timeline);
  }
}
