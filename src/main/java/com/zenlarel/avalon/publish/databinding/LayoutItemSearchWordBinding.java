/*
 * Typed holder for the layout_item_search_word layout, whose single bindable value is a nullable
 * String named text. Callers read it with getText, which returns the public mText field, and write
 * it with setText, which the concrete subclass implements to mark the binding stale and refresh
 * the view. The static inflate and bind overloads create or wrap the binding for this layout, the
 * shorter ones passing DataBindingUtil's default component along.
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

import com.zenlarel.avalon.publish.R;

public abstract class LayoutItemSearchWordBinding extends ViewDataBinding {
  /**
   * Written by setText and read directly by getText; assigning the field itself skips setText, so
   * no change notice is sent and no rebind is requested.
   */
  @Bindable
  public String mText;

  public LayoutItemSearchWordBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSearchWordBinding>inflateInternal(inflater, R.layout.layout_item_search_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false, so the returned root view
    // is detached.
    return ViewDataBinding.<LayoutItemSearchWordBinding>inflateInternal(inflater, R.layout.layout_item_search_word, null, false, component);
  }

  public static LayoutItemSearchWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a binding made for layout_item_search_word.
    return (LayoutItemSearchWordBinding)bind(component, view, R.layout.layout_item_search_word);
  }
}
