/*
 * Declares the typed handle for the detail video info layout: a ProfileInfoView, a LinearLayout, a
 * TextView and one bindable WorkData variable. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.layout_detail_video_info, and bind wraps an
 * already inflated view. The concrete subclass implements setWorkData.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.ProfileInfoView;

public abstract class LayoutDetailVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ProfileInfoView profileInfo;

  /**
   * Holds the LinearLayout with id root_view, which sits inside the layout. The inflated root
   * itself is a NestedScrollView that the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Last value given to setWorkData, read back by getWorkData. It is null until one is set.
   */
  @Bindable
  public WorkData mWorkData;

  public LayoutDetailVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileInfoView profileInfo, LinearLayout rootView, TextView text) {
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
  public static LayoutDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // When attachToParent is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<LayoutDetailVideoInfoBinding>inflateInternal(inflater, R.layout.layout_detail_video_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailVideoInfoBinding>inflateInternal(inflater, R.layout.layout_detail_video_info, root, attachToParent, component);
  }

  public static LayoutDetailVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view was inflated from layout_detail_video_info.
    return (LayoutDetailVideoInfoBinding)bind(component, view, R.layout.layout_detail_video_info);
  }
}
