/*
 * Binding type for fragment_poem_detail: it exposes the action view and two nested bindings, one
 * for a play section and one for a content section, and carries a poemDetail WorkData variable.
 * Factories either inflate R.layout.fragment_poem_detail through inflateInternal or wrap an
 * existing view through bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setPoemDetail, which is where the
 * value is passed on to the nested bindings.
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

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView;

public abstract class FragmentPoemDetailBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomActionView actionView;

  /**
   * A nested binding object rather than a view; its own variables and pending bindings are driven
   * from this binding.
   */
  @NonNull
  public final IncludePoemContentBinding includePoemContent;

  @NonNull
  public final IncludePoemPlayBinding includePoemPlay;

  /**
   * Backing field for getPoemDetail; setPoemDetail in the subclass writes it and schedules the
   * rebind that passes it on.
   */
  @Bindable
  public WorkData mPoemDetail;

  /**
   * _localFieldCount lets the subclass reserve observer slots for the two nested bindings it
   * passes in.
   */
  public FragmentPoemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBottomActionView actionView, IncludePoemContentBinding includePoemContent,
      IncludePoemPlayBinding includePoemPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.includePoemContent = includePoemContent;
    this.includePoemPlay = includePoemPlay;
  }

  /**
   * The subclass marks the binding dirty here so the value reaches both nested bindings on the
   * next pass.
   */
  public abstract void setPoemDetail(@Nullable WorkData poemDetail);

  @Nullable
  public WorkData getPoemDetail() {
    return mPoemDetail;
  }

  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the Object-component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPoemDetailBinding>inflateInternal(inflater, R.layout.fragment_poem_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPoemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root gets no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentPoemDetailBinding>inflateInternal(inflater, R.layout.fragment_poem_detail, null, false, component);
  }

  public static FragmentPoemDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type that ViewDataBinding.bind returns for this layout id.
    return (FragmentPoemDetailBinding)bind(component, view, R.layout.fragment_poem_detail);
  }
}
