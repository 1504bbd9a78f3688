/*
 * Gives typed access to the views of the layout_item_recommend_word layout and builds instances of
 * itself from that layout. The inflate overloads either take a parent and an attach flag or
 * inflate detached, and the bind overloads wrap a view that is already inflated. In each pair the
 * overload without a component passes DataBindingUtil's default component to the longer one, which
 * does the work through ViewDataBinding. The only view exposed is iftWord.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemRecommendWordBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the concrete subclass maps, so it cannot
   * be reassigned later.
   */
  @NonNull
  public final IconFontTextView iftWord;

  public LayoutItemRecommendWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iftWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftWord = iftWord;
  }

  @NonNull
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for the inflated view, typed as this class.
    return ViewDataBinding.<LayoutItemRecommendWordBinding>inflateInternal(inflater, R.layout.layout_item_recommend_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecommendWordBinding>inflateInternal(inflater, R.layout.layout_item_recommend_word, null, false, component);
  }

  public static LayoutItemRecommendWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecommendWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs a binding made for layout_item_recommend_word, so view must come from that
    // layout.
    return (LayoutItemRecommendWordBinding)bind(component, view, R.layout.layout_item_recommend_word);
  }
}
