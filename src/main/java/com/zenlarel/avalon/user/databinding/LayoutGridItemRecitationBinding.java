/*
 * Declares the bindable holder for the recitation grid item layout. It exposes four views (a like
 * button, a cover image, a like-count text and a title) as final fields, plus one WorkData
 * variable. The static inflate and bind factories all end in ViewDataBinding with
 * R.layout.layout_grid_item_recitation, which creates the concrete subclass. Data then arrives
 * through setWorkData and is applied on the next binding pass.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.user.R;

public abstract class LayoutGridItemRecitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textNumberLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setWorkData. It may be null, in which case the concrete binding
   * leaves the texts empty and the counts at zero.
   */
  @Bindable
  public WorkData mWorkData;

  public LayoutGridItemRecitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonLike, ImageView ivCover, TextView textNumberLike, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLike = buttonLike;
    this.ivCover = ivCover;
    this.textNumberLike = textNumberLike;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding stores the value in mWorkData, sets its dirty bit and schedules the views
   * to refresh.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutGridItemRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGridItemRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGridItemRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGridItemRecitationBinding>inflateInternal(inflater, R.layout.layout_grid_item_recitation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGridItemRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater creates no parent layout params and the
    // returned root is detached.
    return inflate(inflater, null, false, component);
  }

  public static LayoutGridItemRecitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGridItemRecitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_grid_item_recitation; the layout id tells
    // ViewDataBinding which binding class to build.
    return ViewDataBinding.<LayoutGridItemRecitationBinding>bind(component, view, R.layout.layout_grid_item_recitation);
  }
}
