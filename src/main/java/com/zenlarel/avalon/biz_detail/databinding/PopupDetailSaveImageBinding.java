/*
 * Declares the views of the save-image popup layout as fields, along with the bindable WorkData.
 * It also offers inflate and bind factories that build the concrete binding for
 * popup_detail_save_image through ViewDataBinding and DataBindingUtil.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class PopupDetailSaveImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveFrameImage;

  @NonNull
  public final TextView tvSaveOriginImage;

  @NonNull
  public final View view;

  /**
   * Read by getWorkData; only a subclass's setWorkData writes it and schedules a rebind.
   */
  @Bindable
  public WorkData mWorkData;

  /**
   * The views arrive already cast from the subclass's mapped array and are stored unchanged.
   */
  public PopupDetailSaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSaveFrameImage, TextView tvSaveOriginImage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSaveFrameImage = tvSaveFrameImage;
    this.tvSaveOriginImage = tvSaveOriginImage;
    this.view = view;
  }

  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static PopupDetailSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupDetailSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDetailSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_detail_save_image into root, optionally attaches it, and
    // returns the binding the registered mappers create for that layout.
    return ViewDataBinding.<PopupDetailSaveImageBinding>inflateInternal(inflater, R.layout.popup_detail_save_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupDetailSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This variant never attaches, because it passes a null parent and false.
    return ViewDataBinding.<PopupDetailSaveImageBinding>inflateInternal(inflater, R.layout.popup_detail_save_image, null, false, component);
  }

  public static PopupDetailSaveImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDetailSaveImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of popup_detail_save_image with its layout tag; the result is cast
    // to this type.
    return (PopupDetailSaveImageBinding)bind(component, view, R.layout.popup_detail_save_image);
  }
}
