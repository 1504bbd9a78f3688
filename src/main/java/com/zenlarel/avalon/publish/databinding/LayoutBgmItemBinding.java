/*
 * Declares the bindable state of a background-music item layout and the static entry points that
 * inflate or attach layout_bgm_item. The state is a Bgm item plus playing and selected flags.
 * Callers get an instance from inflate or bind, which return the concrete subclass the data
 * binding runtime registers for that layout. They then push values through the abstract setters,
 * which the subclass implements to schedule a rebind. The getters only return the last stored
 * field.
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

import com.zenlarel.avalon.model.Bgm;
import com.zenlarel.avalon.publish.R;

public abstract class LayoutBgmItemBinding extends ViewDataBinding {
  @Bindable
  public Bgm mItem;

  @Bindable
  public boolean mPlaying;

  /**
   * Boxed on purpose, so null is a legal state distinct from false; the implementation binds a
   * null selection exactly as false.
   */
  @Bindable
  public Boolean mSelected;

  public LayoutBgmItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Bgm item);

  public abstract void setPlaying(boolean playing);

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Bgm getItem() {
    return mItem;
  }

  public boolean getPlaying() {
    return mPlaying;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Inflates with the process-wide default binding component; when attachToRoot is true the
   * inflated view is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutBgmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBgmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBgmItemBinding>inflateInternal(inflater, R.layout.layout_bgm_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters until the caller adds
   * it to a container.
   */
  @NonNull
  public static LayoutBgmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBgmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBgmItemBinding>inflateInternal(inflater, R.layout.layout_bgm_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_bgm_item instead of inflating a new one;
   * the view must be that layout's root.
   */
  public static LayoutBgmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBgmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBgmItemBinding)bind(component, view, R.layout.layout_bgm_item);
  }
}
