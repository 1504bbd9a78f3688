/*
 * Declares the views and the two bindable variables of the include_poem_record_action layout, plus
 * the static methods that create a binding for it. The inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or bind with this layout's id, and those without a component
 * argument use DataBindingUtil.getDefaultComponent(). setState and setClickListener are abstract,
 * so a subclass decides how a new value reaches the views, while the getters simply read the
 * stored fields.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

/**
 * Base type that callers hold; the seven TextViews are handed in by the subclass constructor once
 * the views are mapped.
 */
public abstract class IncludePoemRecordActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvBgmMusic;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvStartRecord;

  @NonNull
  public final TextView tvTimer;

  /**
   * Current action state returned by getState; to refresh the views it has to be changed through
   * setState, not written directly.
   */
  @Bindable
  public int mState;

  /**
   * Listener returned by getClickListener; like mState it should change through its setter so the
   * views are updated.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * watches.
   */
  public IncludePoemRecordActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAudition, TextView tvBgmMusic, TextView tvFinish, TextView tvPublish,
      TextView tvReRecord, TextView tvStartRecord, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudition = tvAudition;
    this.tvBgmMusic = tvBgmMusic;
    this.tvFinish = tvFinish;
    this.tvPublish = tvPublish;
    this.tvReRecord = tvReRecord;
    this.tvStartRecord = tvStartRecord;
    this.tvTimer = tvTimer;
  }

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static IncludePoemRecordActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePoemRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false for attaching, so the view comes back unattached.
    return ViewDataBinding.<IncludePoemRecordActionBinding>inflateInternal(inflater, R.layout.include_poem_record_action, null, false, component);
  }

  @NonNull
  public static IncludePoemRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePoemRecordActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePoemRecordActionBinding>inflateInternal(inflater, R.layout.include_poem_record_action, root, attachToRoot, component);
  }

  public static IncludePoemRecordActionBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePoemRecordActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; it is looked up with this layout's id.
    return (IncludePoemRecordActionBinding)bind(component, view, R.layout.include_poem_record_action);
  }
}
