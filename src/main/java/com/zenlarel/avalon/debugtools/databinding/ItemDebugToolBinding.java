/*
 * Abstract data binding base for the item_debug_tool layout that holds one bindable DebugFunction,
 * which a generated subclass writes into the row's views. Every inflate overload ends in
 * inflateInternal with R.layout.item_debug_tool. Both bind overloads look up a binding by that
 * same layout id through the data binding mapper, so the concrete object comes from the mapper and
 * not from this type.
 */
package com.zenlarel.avalon.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.debug.tools.model.DebugFunction;
import com.zenlarel.avalon.debugtools.R;

/**
 * Data binding for one row of the debug tools list: the function's name and description.
 */
public abstract class ItemDebugToolBinding extends ViewDataBinding {
  /**
   * Only the subclass's setItemData writes this field, and getItemData just reads it back.
   */
  @Bindable
  protected DebugFunction mItemData;

  protected ItemDebugToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and queue a rebind. A null value is accepted.
   */
  public abstract void setItemData(@Nullable DebugFunction itemData);

  @Nullable
  public DebugFunction getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated. The others pass
    // DataBindingUtil.getDefaultComponent() into them.
    return ViewDataBinding.<ItemDebugToolBinding>inflateInternal(inflater, R.layout.item_debug_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<ItemDebugToolBinding>inflateInternal(inflater, R.layout.item_debug_tool, null, false, component);
  }

  /**
   * The root must carry the tag "layout/item_debug_tool_0", otherwise the mapper throws.
   */
  public static ItemDebugToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebugToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.item_debug_tool, so it yields the
    // binding for this layout.
    return (ItemDebugToolBinding)bind(component, view, R.layout.item_debug_tool);
  }
}
