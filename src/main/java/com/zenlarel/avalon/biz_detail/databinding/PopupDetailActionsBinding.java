/*
 * Declares the binding for the detail actions popup layout, exposing its cancel text, four action
 * rows, a plain view and the WorkData the popup acts on. The overloads without a component use
 * DataBindingUtil's default one, and the others pass theirs on. Every inflate and bind call ends
 * in ViewDataBinding, which returns the concrete binding for popup_detail_actions; that subclass
 * implements setWorkData.
 */
package com.zenlarel.avalon.biz_detail.databinding;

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

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class PopupDetailActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  /**
   * Held as a LinearLayout rather than a TextView, like the three rows after it, so the whole row
   * is the view callers work with.
   */
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvReport;

  @NonNull
  public final LinearLayout tvShareTimeline;

  @NonNull
  public final LinearLayout tvShareWechat;

  /**
   * A plain View with no narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Written by setWorkData in the concrete class; assigning the field directly does not request a
   * rebind.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it for the binding's
   * observed fields.
   */
  public PopupDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, LinearLayout tvDelete, LinearLayout tvReport,
      LinearLayout tvShareTimeline, LinearLayout tvShareWechat, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.tvShareTimeline = tvShareTimeline;
    this.tvShareWechat = tvShareWechat;
    this.view = view;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that has already been inflated from this layout, using the
   * default component.
   */
  public static PopupDetailActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_detail_actions under root and returns the binding built for
    // it.
    return ViewDataBinding.<PopupDetailActionsBinding>inflateInternal(inflater, R.layout.popup_detail_actions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<PopupDetailActionsBinding>inflateInternal(inflater, R.layout.popup_detail_actions, null, false, component);
  }

  @Deprecated
  public static PopupDetailActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding by layout id; the cast narrows it to this
    // type.
    return (PopupDetailActionsBinding)bind(component, view, R.layout.popup_detail_actions);
  }
}
