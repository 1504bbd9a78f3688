package com.zenlarel.avalon.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.biz_message.model.EventData;
import tech.obnevik.common.databinding.ViewUserAvatarBinding;

/**
 * Data binding for one row of the message inbox: sender avatar and nickname, message text, time
 * and thumbnail of eventData.
 */
public abstract class LayoutItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  @Bindable
  protected EventData mEventData;

  protected LayoutItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
  }

  public abstract void setEventData(@Nullable EventData eventData);

  @Nullable
  public EventData getEventData() {
    return mEventData;
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMessageBinding>inflateInternal(inflater, R.layout.layout_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMessageBinding>inflateInternal(inflater, R.layout.layout_item_message, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_item_message_0", otherwise the mapper throws.
   */
  public static LayoutItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemMessageBinding)bind(component, view, R.layout.layout_item_message);
  }
}
