/*
 * Declares the data-binding contract for item_live_chat_text: the tvMessage view and a bindable
 * isFollowed Boolean whose setter a concrete subclass supplies. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and uses DataBindingUtil's
 * default component when the caller gives none.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

public abstract class ItemLiveChatTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Holds whatever the subclass setter last stored; getIsFollowed returns it as is, so it is null
   * until a value is set.
   */
  @Bindable
  public Boolean mIsFollowed;

  public ItemLiveChatTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setIsFollowed(@Nullable Boolean isFollowed);

  @Nullable
  public Boolean getIsFollowed() {
    return mIsFollowed;
  }

  @NonNull
  public static ItemLiveChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout, attaches it when asked and builds the binding class
    // generated for this layout id.
    return ViewDataBinding.<ItemLiveChatTextBinding>inflateInternal(inflater, R.layout.item_live_chat_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveChatTextBinding>inflateInternal(inflater, R.layout.item_live_chat_text, null, false, component);
  }

  public static ItemLiveChatTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveChatTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for this layout id, hence the cast to
    // this type.
    return (ItemLiveChatTextBinding)bind(component, view, R.layout.item_live_chat_text);
  }
}
