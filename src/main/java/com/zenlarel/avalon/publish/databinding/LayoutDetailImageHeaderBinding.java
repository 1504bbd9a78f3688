/*
 * Declares the typed handle for the detail image header layout: three views exposed as final
 * fields and one bindable WorkData variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_detail_image_header, and bind wraps a view
 * that is already inflated. In both cases the library builds the concrete subclass, which
 * implements setWorkData.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.ProfileInfoView;

public abstract class LayoutDetailImageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ProfileInfoView profileInfo;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Holds whatever WorkData setWorkData last stored. It is null until then, and getWorkData simply
   * returns it.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * Takes views the subclass has already located. _localFieldCount goes to the base class, and the
   * subclass passes 0.
   */
  public LayoutDetailImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileInfoView profileInfo, RelativeLayout rootView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInfo = profileInfo;
    this.rootView = rootView;
    this.text = text;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutDetailImageHeaderBinding>inflateInternal(inflater, R.layout.layout_detail_image_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailImageHeaderBinding>inflateInternal(inflater, R.layout.layout_detail_image_header, root, attachToParent, component);
  }

  public static LayoutDetailImageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailImageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view was inflated from layout_detail_image_header.
    return (LayoutDetailImageHeaderBinding)bind(component, view, R.layout.layout_detail_image_header);
  }
}
