/*
 * Declares the typed handle for the view_join_group layout: a close icon view and one bindable
 * JoinGroupModel. A concrete subclass supplies setGroupData, and getGroupData returns the stored
 * field. Each inflate or bind overload without a component fills it in from
 * DataBindingUtil.getDefaultComponent() and then delegates to a deprecated overload, which passes
 * R.layout.view_join_group to ViewDataBinding.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.group.model.JoinGroupModel;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ViewJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView itvClose;

  /**
   * Holds the current group data. The subclass setter writes it, and the getter reads it back.
   */
  @Bindable
  public JoinGroupModel mGroupData;

  /**
   * The close icon arrives already cast by the subclass constructor, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ViewJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView itvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvClose = itvClose;
  }

  public abstract void setGroupData(@Nullable JoinGroupModel groupData);

  @Nullable
  public JoinGroupModel getGroupData() {
    return mGroupData;
  }

  @NonNull
  public static ViewJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewJoinGroupBinding>inflateInternal(inflater, R.layout.view_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and does not attach, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ViewJoinGroupBinding>inflateInternal(inflater, R.layout.view_join_group, null, false, component);
  }

  public static ViewJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that view came from
    // R.layout.view_join_group.
    return (ViewJoinGroupBinding)bind(component, view, R.layout.view_join_group);
  }
}
