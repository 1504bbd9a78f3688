/*
 * Binds the layout for one image page of the media preview, whose only reached child is a
 * PhotoView. inflate builds the page and can attach it to the parent, and bind checks that the
 * PhotoView exists and wraps it with the FrameLayout root.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.R;
import tech.obnevik.ui.photoview.PhotoView;

/**
 * View binding for one image page of the media preview.
 */
public final class LayoutItemMediaPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private LayoutItemMediaPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMediaPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMediaPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the page the parent's layout params without
    // adding it; when attachToParent is true the page is added below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_item_media_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static LayoutItemMediaPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_view;
      // The generic findViewById casts to PhotoView, so a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a FrameLayout.
      return new LayoutItemMediaPreviewImageBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
