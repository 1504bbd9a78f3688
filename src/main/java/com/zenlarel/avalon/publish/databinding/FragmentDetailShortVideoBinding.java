/*
 * Gives typed access to the action view and the ViewPager2 of the fragment_detail_short_video
 * layout and carries one WorkData variable. The two non-deprecated factories fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.fragment_detail_short_video to inflateInternal or bind, so inflating and wrapping
 * an existing view both yield the concrete subclass registered for that layout. Reading the
 * variable is done here, while storing it is left abstract.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;

public abstract class FragmentDetailShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomActionView actionView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing field for getDetail; only the subclass's setDetail assigns it, and that setter decides
   * whether any rebind follows.
   */
  @Bindable
  public WorkData mDetail;

  /**
   * Only the two id-tagged views are kept as fields; the root layout is left to the subclass.
   */
  public FragmentDetailShortVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailBottomActionView actionView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which may or may not mark the binding dirty when the value
   * changes.
   */
  public abstract void setDetail(@Nullable WorkData detail);

  @Nullable
  public WorkData getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object-component overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailShortVideoBinding>inflateInternal(inflater, R.layout.fragment_detail_short_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container, and the caller must attach the returned view.
    return ViewDataBinding.<FragmentDetailShortVideoBinding>inflateInternal(inflater, R.layout.fragment_detail_short_video, null, false, component);
  }

  public static FragmentDetailShortVideoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailShortVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this layout's binding.
    return (FragmentDetailShortVideoBinding)bind(component, view, R.layout.fragment_detail_short_video);
  }
}
