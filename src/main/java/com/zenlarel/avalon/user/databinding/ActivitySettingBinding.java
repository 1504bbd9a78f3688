/*
 * Declares the setting screen's binding type: four view fields filled once at construction and
 * never reassigned. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the activity_setting layout id, so the concrete object comes from the generated
 * mapper, which chooses the implementation from that id. With no variables to set, callers use the
 * binding only to reach the views.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.user.R;

/**
 * Data binding for activity_setting: the container of the setting rows, the log-off and logout
 * buttons (logout calls the activity's viewClick through android:onClick) and the version text.
 * The layout declares no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvLogOff;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the setting subclass
   * passes 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSettingContainer, TextView logout, TextView textVersion, TextView tvLogOff) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields arrive in alphabetical order, not in the order the views sit in the layout; the
    // subclass reorders its slots to match.
    this.llSettingContainer = llSettingContainer;
    this.logout = logout;
    this.textVersion = textVersion;
    this.tvLogOff = tvLogOff;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent; the deprecated overload below takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root gets no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The root must carry the tag "layout/activity_setting_0", otherwise the mapper throws.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the mapper's ViewDataBinding result to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
