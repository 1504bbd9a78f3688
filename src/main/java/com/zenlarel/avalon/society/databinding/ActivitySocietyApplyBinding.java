/*
 * Declares the abstract data binding for the society application screen, with two view fields for
 * the send button and the statement text box and two bindable variables, the activity and the
 * application notice. The setters are abstract and left to a subclass that records the value and
 * schedules a rebind, while the getters just return the stored field. The static inflate and bind
 * methods route through ViewDataBinding with the default binding component, which picks the
 * concrete implementation for the layout.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity;

public abstract class ActivitySocietyApplyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etApplyState;

  /**
   * Set it through setActivity, not by direct assignment: only the setter marks the binding dirty
   * and triggers a rebind.
   */
  @Bindable
  public SocietyApplyActivity mActivity;

  @Bindable
  public String mApplicationNotice;

  public ActivitySocietyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, EditText etApplyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etApplyState = etApplyState;
  }

  public abstract void setActivity(@Nullable SocietyApplyActivity activity);

  @Nullable
  public SocietyApplyActivity getActivity() {
    return mActivity;
  }

  public abstract void setApplicationNotice(@Nullable String applicationNotice);

  @Nullable
  public String getApplicationNotice() {
    return mApplicationNotice;
  }

  @NonNull
  public static ActivitySocietyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocietyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocietyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null and attachToRoot is false, as in the two-argument overload, the layout is
    // inflated without parent-derived layout parameters.
    return ViewDataBinding.<ActivitySocietyApplyBinding>inflateInternal(inflater, R.layout.activity_society_apply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocietyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocietyApplyBinding>inflateInternal(inflater, R.layout.activity_society_apply, null, false, component);
  }

  public static ActivitySocietyApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocietyApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_society_apply; the layout id
    // tells the mapper which binding class to create.
    return (ActivitySocietyApplyBinding)bind(component, view, R.layout.activity_society_apply);
  }
}
