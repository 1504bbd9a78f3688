/*
 * Declares the binding for the related-poem card layout, exposing its read view and the WorkData
 * it shows. The inflate and bind overloads without a component use DataBindingUtil's default one,
 * and the others pass theirs on. All of them resolve to the concrete binding for
 * layout_item_relate_poem, whose setWorkData fills the views from mWorkData.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemRelatePoemBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iftRead;

  /**
   * Written by setWorkData in the concrete class, which also marks it dirty and requests a rebind;
   * assigning the field directly requests no rebind.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * The concrete class passes 0 for _localFieldCount because it observes no fields.
   */
  public LayoutItemRelatePoemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView iftRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftRead = iftRead;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static LayoutItemRelatePoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRelatePoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that has already been inflated from this layout, using the
   * default component.
   */
  public static LayoutItemRelatePoemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRelatePoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_relate_poem under root and returns the binding built
    // for it.
    return ViewDataBinding.<LayoutItemRelatePoemBinding>inflateInternal(inflater, R.layout.layout_item_relate_poem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemRelatePoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, matching the single-argument inflate.
    return ViewDataBinding.<LayoutItemRelatePoemBinding>inflateInternal(inflater, R.layout.layout_item_relate_poem, null, false, component);
  }

  @Deprecated
  public static LayoutItemRelatePoemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding by layout id; the cast narrows it to this
    // type.
    return (LayoutItemRelatePoemBinding)bind(component, view, R.layout.layout_item_relate_poem);
  }
}
