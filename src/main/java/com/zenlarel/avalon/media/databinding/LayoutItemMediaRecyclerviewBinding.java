/*
 * Abstract data-binding base for the media grid cell layout. It holds its four views as final
 * fields for a subclass to fill. Each inflate or bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. Those overloads delegate to
 * ViewDataBinding, which uses the registered DataBinderMapper and the root's tag to create the
 * concrete binding for layout_item_media_recyclerview.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.media.R;

/**
 * Data binding for one grid cell of the media picker: thumbnail, selection mask, video duration and
 * selection index. The layout declares no variables; MediaListAdapter fills the views.
 */
public abstract class LayoutItemMediaRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView mediaDuration;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView mediaIndex;

  @NonNull
  public final View mediaMasking;

  /**
   * _localFieldCount counts observable fields the subclass tracks;
   * LayoutItemMediaRecyclerviewBindingImpl passes 0. The root has no public field here, so the
   * subclass keeps it.
   */
  protected LayoutItemMediaRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mediaDuration, ImageView mediaImage, TextView mediaIndex,
      View mediaMasking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaDuration = mediaDuration;
    this.mediaImage = mediaImage;
    this.mediaIndex = mediaIndex;
    this.mediaMasking = mediaMasking;
  }

  @NonNull
  public static LayoutItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the cell is added to root. Otherwise root only supplies layout
   * params and may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, so the concrete
    // type comes from the mapper lookup by this layout id.
    return ViewDataBinding.<LayoutItemMediaRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_item_media_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMediaRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the cell detached and without parent layout params.
    return ViewDataBinding.<LayoutItemMediaRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_item_media_recyclerview, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_item_media_recyclerview_0", otherwise the mapper throws.
   */
  public static LayoutItemMediaRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMediaRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // If no mapper knows the layout, the helper returns null and the cast passes it through. A
    // binding of another type makes the cast throw ClassCastException.
    return (LayoutItemMediaRecyclerviewBinding)bind(component, view, R.layout.layout_item_media_recyclerview);
  }
}
