/*
 * Gives typed access to the login dialog layout R.layout.dialog_login, with seven views as public
 * final fields and one bindable value, mIsPublish, that drives what the dialog shows. Instances
 * come from the inflate overloads or from bind on an existing root, all routed through
 * ViewDataBinding by layout id, with the overloads lacking a component supplying DataBindingUtil's
 * default one. The setter is abstract so the concrete binding can mark the value dirty and
 * schedule a rebind, while the getter just returns the stored field.
 */
package com.zenlarel.avalon.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.login.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class DialogLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView buttonHome;

  @NonNull
  public final IconFontTextView close;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IconFontTextView phoneLogin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final ImageView tvWechatLogin;

  /**
   * May be null, and the concrete binding treats null as false when it updates the views.
   */
  @Bindable
  public Boolean mIsPublish;

  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonHome, IconFontTextView close, LinearLayout linearLayout,
      IconFontTextView phoneLogin, TextView title, TextView tvOtherLogin, ImageView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHome = buttonHome;
    this.close = close;
    this.linearLayout = linearLayout;
    this.phoneLogin = phoneLogin;
    this.title = title;
    this.tvOtherLogin = tvOtherLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated dialog tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_login layout.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }

  /**
   * Change the value through this setter, because assigning mIsPublish directly schedules no
   * rebind.
   */
  public abstract void setIsPublish(@Nullable Boolean isPublish);

  @Nullable
  public Boolean getIsPublish() {
    return mIsPublish;
  }
}
