/*
 * Declares the bindable state for the cover item layout, a nullable selected flag and a CoverData,
 * and the entry points that create or attach a binding for R.layout.layout_item_cover. Each
 * convenience inflate and bind overload fills in DataBindingUtil's default component and delegates
 * to the component-taking variant, which hands the layout id to the ViewDataBinding machinery. The
 * getters read the fields directly, while the setters are abstract so a subclass can also mark the
 * views for rebinding when a value is assigned.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.CoverData;

import tech.obnevik.common.R;

public abstract class LayoutItemCoverBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setSelected; when bound, null counts as not selected.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public CoverData mCover;

  public LayoutItemCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setCover(@Nullable CoverData cover);

  @Nullable
  public CoverData getCover() {
    return mCover;
  }

  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCoverBinding>inflateInternal(inflater, R.layout.layout_item_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCoverBinding>inflateInternal(inflater, R.layout.layout_item_cover, null, false, component);
  }

  @Deprecated
  public static LayoutItemCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the framework builds for the view to this type, so the view must come
    // from layout_item_cover.
    return (LayoutItemCoverBinding)bind(component, view, R.layout.layout_item_cover);
  }
}
