/*
 * Abstract data-binding base for the liveroom_more_button layout. It holds the five views the
 * layout exposes and the nullable showHomework variable, whose setter a generated subclass
 * implements. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or bind R.layout.liveroom_more_button and cast the result to this type.
 */
package com.zenlarel.avalon.live.databinding;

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

import com.zenlarel.avalon.live.R;

public abstract class LiveroomMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonHomework;

  @NonNull
  public final TextView buttonReport;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final View view2;

  @Bindable
  public Boolean mShowHomework;

  public LiveroomMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView buttonHomework, TextView buttonReport, TextView textView13,
      View view2) {
    // _localFieldCount is the number of observable fields the binding watches. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonHomework = buttonHomework;
    this.buttonReport = buttonReport;
    this.textView13 = textView13;
    this.view2 = view2;
  }

  public abstract void setShowHomework(@Nullable Boolean showHomework);

  @Nullable
  public Boolean getShowHomework() {
    return mShowHomework;
  }

  @NonNull
  public static LiveroomMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveroomMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveroomMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveroomMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the binding registered for it. The cast
    // relies on that binding being this type.
    return (LiveroomMoreButtonBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.liveroom_more_button, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LiveroomMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as above with no parent and no attaching.
    return (LiveroomMoreButtonBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.liveroom_more_button, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LiveroomMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout.
    return (LiveroomMoreButtonBinding)bind(component, view, R.layout.liveroom_more_button);
  }
}
