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
import com.zenlarel.avalon.biz_message.model.UnreadData;

/**
 * Data binding for one entry of the message header (for example follows or flowers received): its
 * title and the unread count of unreadData. Its views are held privately by the Impl.
 */
public abstract class LayoutHeaderItemMessageBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected UnreadData mUnreadData;

  protected LayoutHeaderItemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setUnreadData(@Nullable UnreadData unreadData);

  @Nullable
  public UnreadData getUnreadData() {
    return mUnreadData;
  }

  @NonNull
  public static LayoutHeaderItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderItemMessageBinding>inflateInternal(inflater, R.layout.layout_header_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderItemMessageBinding>inflateInternal(inflater, R.layout.layout_header_item_message, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_header_item_message_0", otherwise the mapper throws.
   */
  public static LayoutHeaderItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderItemMessageBinding)bind(component, view, R.layout.layout_header_item_message);
  }
}
