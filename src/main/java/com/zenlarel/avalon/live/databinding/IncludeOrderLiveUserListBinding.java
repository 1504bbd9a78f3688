/*
 * Declares the views and the bindable data object for a row that shows likers' avatars and a
 * count. Subclasses implement setWorkData. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding helpers for the include_order_live_user_list layout.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class IncludeOrderLiveUserListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLikesContainer;

  @NonNull
  public final TextView tvLike;

  /**
   * Holds the current data object; subclasses assign it in setWorkData and getWorkData reads it
   * back.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * Takes the views already located by the subclass, along with the number of observable local
   * fields, which is passed on to ViewDataBinding.
   */
  public IncludeOrderLiveUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLikesContainer, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLikesContainer = llLikesContainer;
    this.tvLike = tvLike;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static IncludeOrderLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding for it in one call; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<IncludeOrderLiveUserListBinding>inflateInternal(inflater, R.layout.include_order_live_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<IncludeOrderLiveUserListBinding>inflateInternal(inflater, R.layout.include_order_live_user_list, null, false, component);
  }

  public static IncludeOrderLiveUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderLiveUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (IncludeOrderLiveUserListBinding)bind(component, view, R.layout.include_order_live_user_list);
  }
}
