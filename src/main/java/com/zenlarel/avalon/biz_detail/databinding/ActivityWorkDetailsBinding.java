/*
 * Exposes the views of the work-details screen as final fields plus a bindable WorkData variable.
 * It offers static inflate and bind entry points, and each one resolves against the
 * activity_work_details layout through DataBindingUtil's default component. The subclass supplies
 * setWorkData and the logic that maps the work onto colors, backgrounds and the included profile
 * toolbar. Callers get an instance from inflate or bind and then set WorkData to drive the screen.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityWorkDetailsBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomActionView actionView;

  @NonNull
  public final ConstraintLayout detailToolbar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IconFontTextView rightImage;

  /**
   * Holds the last value given to setWorkData and starts null; getWorkData returns it as is.
   */
  @Bindable
  public WorkData mWorkData;

  public ActivityWorkDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBottomActionView actionView, ConstraintLayout detailToolbar, EmptyView emptyView,
      FrameLayout flContainer, IconFontTextView iconBack, IconFontTextView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.detailToolbar = detailToolbar;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.iconBack = iconBack;
    this.rightImage = rightImage;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind, so the views
   * change in a later pass rather than inside this call.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in the default one and defer to the deprecated forms,
    // which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container itself.
    return ViewDataBinding.<ActivityWorkDetailsBinding>inflateInternal(inflater, R.layout.activity_work_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDetailsBinding>inflateInternal(inflater, R.layout.activity_work_details, root, attachToRoot, component);
  }

  public static ActivityWorkDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWorkDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_work_details layout id, so the view passed in must be
    // the root of that layout.
    return (ActivityWorkDetailsBinding)bind(component, view, R.layout.activity_work_details);
  }
}
