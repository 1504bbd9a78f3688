/*
 * Plain view binding for layout_header_banner_item, whose root view is itself a
 * ShapeableImageView. inflate builds the view and then calls bind. bind casts the root and keeps
 * it twice, as the root and as the image field.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tech.obnevik.common.R;

public final class LayoutHeaderBannerItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private LayoutHeaderBannerItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; if attachToParent is true
    // with a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBannerItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so image and rootView refer to the same object.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new LayoutHeaderBannerItemBinding((ShapeableImageView) rootView, image);
  }
}
