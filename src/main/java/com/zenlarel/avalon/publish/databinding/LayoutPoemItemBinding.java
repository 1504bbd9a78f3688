/*
 * Typed holder for layout_poem_item, exposing the IconFontTextView iftRead and one bindable
 * variable, poemData, of type Poem. getPoemData returns the public mPoemData field, while
 * setPoemData is abstract and a concrete subclass decides how the value reaches the views. The
 * inflate overloads build the layout attached to a parent or detached, and the bind overloads wrap
 * an already inflated view. Each overload without a component forwards DataBindingUtil's default
 * component to its longer twin, which does the work through ViewDataBinding.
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

import com.zenlarel.avalon.model.Poem;
import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutPoemItemBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iftRead;

  /**
   * Nullable; getPoemData returns whatever this field holds, including a value assigned directly
   * without setPoemData.
   */
  @Bindable
  public Poem mPoemData;

  public LayoutPoemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iftRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftRead = iftRead;
  }

  @Nullable
  public Poem getPoemData() {
    return mPoemData;
  }

  public abstract void setPoemData(@Nullable Poem poemData);

  @NonNull
  public static LayoutPoemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPoemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPoemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPoemItemBinding>inflateInternal(inflater, R.layout.layout_poem_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPoemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutPoemItemBinding>inflateInternal(inflater, R.layout.layout_poem_item, null, false, component);
  }

  public static LayoutPoemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPoemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with layout_poem_item's id; the cast succeeds only when
    // that returns a binding made for this layout.
    return (LayoutPoemItemBinding)bind(component, view, R.layout.layout_poem_item);
  }
}
