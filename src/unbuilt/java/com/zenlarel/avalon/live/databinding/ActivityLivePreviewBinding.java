/*
 * Holds typed references to the views of the live preview layout, including one nested binding for
 * the included order user list, and a single bindable WorkData variable. Every inflate and bind
 * overload ends in the ViewDataBinding inflation or bind call for R.layout.activity_live_preview,
 * so all routes return an instance typed as this class. The setter is abstract and the subclass
 * decides how a new value schedules a refresh. getWorkData returns the last value stored.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.ui.ProfileInfoView;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ActivityLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IconFontTextView liveType;

  @NonNull
  public final IncludeOrderLiveUserListBinding orderUserList;

  @NonNull
  public final ProfileInfoView profileInfo;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvOrder;

  /**
   * Last value passed to setWorkData; null until set, and it may be set back to null.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * Stores every view as given; _localFieldCount tells the base class how many child slots it can
   * observe.
   */
  public ActivityLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconBack, IconFontTextView liveType,
      IncludeOrderLiveUserListBinding orderUserList, ProfileInfoView profileInfo, ImageView share,
      TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.liveType = liveType;
    this.orderUserList = orderUserList;
    this.profileInfo = profileInfo;
    this.share = share;
    this.tvOrder = tvOrder;
  }

  /**
   * Abstract so the implementation can store the value and schedule a rebind.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePreviewBinding>inflateInternal(inflater, R.layout.activity_live_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<ActivityLivePreviewBinding>inflateInternal(inflater, R.layout.activity_live_preview, root, attachToRoot, component);
  }

  public static ActivityLivePreviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_live_preview layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (ActivityLivePreviewBinding)bind(component, view, R.layout.activity_live_preview);
  }
}
