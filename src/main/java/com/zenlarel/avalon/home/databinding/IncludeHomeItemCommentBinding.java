/*
 * Declares the data binding for include_home_item_comment, which exposes no view references and
 * carries two bindable variables, the last comment text and a UserProfile. Their setters are
 * abstract and left to a concrete binding, while the getters return the m fields as last stored,
 * null until set. The inflate overloads without a component pass the default component to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with this layout; bind likewise uses
 * the default component and casts the result of ViewDataBinding.bind to this type.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.service_providers.model.UserProfile;

public abstract class IncludeHomeItemCommentBinding extends ViewDataBinding {
  /**
   * Hold the values the getters return; nothing in this class writes them.
   */
  @Bindable
  public String mLastComment;

  @Bindable
  public UserProfile mUserProfile;

  public IncludeHomeItemCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLastComment(@Nullable String lastComment);

  @Nullable
  public String getLastComment() {
    return mLastComment;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static IncludeHomeItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHomeItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHomeItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root comes back detached.
    return ViewDataBinding.<IncludeHomeItemCommentBinding>inflateInternal(inflater, R.layout.include_home_item_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static IncludeHomeItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attach flag are passed straight through, so attaching happens inside
    // inflateInternal.
    return ViewDataBinding.<IncludeHomeItemCommentBinding>inflateInternal(inflater, R.layout.include_home_item_comment, parent, attachToParent, component);
  }

  public static IncludeHomeItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding.bind which layout the view belongs to; the result is
    // cast to this type.
    return (IncludeHomeItemCommentBinding)bind(component, view, R.layout.include_home_item_comment);
  }
}
