/*
 * Abstract data-binding base for the folder row layout. It holds the four views as final fields
 * for subclasses to fill. Its static inflate and bind methods delegate to ViewDataBinding, which
 * looks up the concrete binding class through the registered DataBinderMapper by layout id and
 * root tag. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every
 * path ends in one of the two deprecated methods.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.media.R;

/**
 * Data binding for one album folder row of the media picker: cover image, name and picture count.
 * The layout declares no variables; FolderListAdapter fills the views.
 */
public abstract class LayoutItemFolderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView folderItemImage;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutItemFolderListBindingImpl passes 0.
   */
  protected LayoutItemFolderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView folderItemImage, LinearLayout folderLayout, TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderItemImage = folderItemImage;
    this.folderLayout = folderLayout;
    this.name = name;
    this.number = number;
  }

  @NonNull
  public static LayoutItemFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object. When attachToRoot is true, the inflated row is added to root
   * as well as taking layout params from it.
   */
  @NonNull
  @Deprecated
  public static LayoutItemFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through DataBindingUtil, so the object
    // returned is whatever the mapper builds for this layout id.
    return ViewDataBinding.<LayoutItemFolderListBinding>inflateInternal(inflater, R.layout.layout_item_folder_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no parent layout params and stays detached.
    return ViewDataBinding.<LayoutItemFolderListBinding>inflateInternal(inflater, R.layout.layout_item_folder_list, null, false, component);
  }

  /**
   * The root must carry the tag "layout/layout_item_folder_list_0", otherwise the mapper throws.
   */
  public static LayoutItemFolderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFolderListBinding bind(@NonNull View view, @Nullable Object component) {
    // If no mapper knows this layout, the static helper returns null and the cast passes that null
    // through. A binding of another type would make the cast throw ClassCastException.
    return (LayoutItemFolderListBinding)bind(component, view, R.layout.layout_item_folder_list);
  }
}
