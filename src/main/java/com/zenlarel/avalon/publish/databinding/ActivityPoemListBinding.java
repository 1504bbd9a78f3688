/*
 * Gives typed access to the poem list layout's views: a top search FrameLayout and a PagingView.
 * Instances come from the static inflate or bind factories. Each factory ends in the base class's
 * inflateInternal or bind with R.layout.activity_poem_list, so the returned object is the binding
 * the library maps to that layout, such as ActivityPoemListBindingImpl. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the deprecated variants that take the
 * component explicitly.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.publish.R;

public abstract class ActivityPoemListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTopSearch;

  @NonNull
  public final PagingView pageView;

  /**
   * Both view fields are final and set only here, from views the subclass has already pulled out
   * of the mapped view tree.
   */
  public ActivityPoemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTopSearch, PagingView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopSearch = flTopSearch;
    this.pageView = pageView;
  }

  @NonNull
  public static ActivityPoemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoemListBinding>inflateInternal(inflater, R.layout.activity_poem_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // container and the caller attaches it itself.
    return ViewDataBinding.<ActivityPoemListBinding>inflateInternal(inflater, R.layout.activity_poem_list, null, false, component);
  }

  public static ActivityPoemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for activity_poem_list, and the cast expects
    // that binding to be an ActivityPoemListBinding.
    return (ActivityPoemListBinding)bind(component, view, R.layout.activity_poem_list);
  }
}
