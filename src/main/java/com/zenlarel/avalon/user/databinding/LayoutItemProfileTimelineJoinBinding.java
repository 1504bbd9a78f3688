/*
 * Gives typed access to the two id-bearing views of the layout_item_profile_timeline_join layout:
 * the type icon and the time text. It declares no bindable variable, and the binding itself writes
 * nothing into these views. The inflate overloads create a new view tree and the bind overloads
 * wrap an existing root. All of them end in ViewDataBinding with this layout's id.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

public abstract class LayoutItemProfileTimelineJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeImage;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes 0 for _localFieldCount because this binding observes no fields. The two
   * views arrive in this parameter order.
   */
  public LayoutItemProfileTimelineJoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTypeImage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeImage = ivTypeImage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutItemProfileTimelineJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemProfileTimelineJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutItemProfileTimelineJoinBinding>inflateInternal(inflater, R.layout.layout_item_profile_timeline_join, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemProfileTimelineJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemProfileTimelineJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<LayoutItemProfileTimelineJoinBinding>inflateInternal(inflater, R.layout.layout_item_profile_timeline_join, null, false, component);
  }

  public static LayoutItemProfileTimelineJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemProfileTimelineJoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id and casts the result to this type.
    return (LayoutItemProfileTimelineJoinBinding)bind(component, view, R.layout.layout_item_profile_timeline_join);
  }
}
