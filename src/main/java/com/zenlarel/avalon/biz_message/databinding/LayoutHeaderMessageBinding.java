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
import java.util.Map;

/**
 * Data binding for layout_header_message, the header of the message list: one entry for new
 * followers and one for flowers received, each fed its UnreadData from eventMap (keyed by event
 * type name).
 */
public abstract class LayoutHeaderMessageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderItemMessageBinding includeFollowed;

  @NonNull
  public final LayoutHeaderItemMessageBinding includeLike;

  @Bindable
  protected Map<String, UnreadData> mEventMap;

  protected LayoutHeaderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderItemMessageBinding includeFollowed, LayoutHeaderItemMessageBinding includeLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFollowed = includeFollowed;
    this.includeLike = includeLike;
  }

  public abstract void setEventMap(@Nullable Map<String, UnreadData> eventMap);

  @Nullable
  public Map<String, UnreadData> getEventMap() {
    return mEventMap;
  }

  @NonNull
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMessageBinding>inflateInternal(inflater, R.layout.layout_header_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderMessageBinding>inflateInternal(inflater, R.layout.layout_header_message, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_header_message_0", otherwise the mapper throws.
   */
  public static LayoutHeaderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderMessageBinding)bind(component, view, R.layout.layout_header_message);
  }
}
