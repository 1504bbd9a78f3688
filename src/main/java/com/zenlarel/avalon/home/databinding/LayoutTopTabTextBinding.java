/*
 * Binds a top tab layout made of a FrameLayout root holding one AppCompatImageView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the image by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

public final class LayoutTopTabTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView tabImage;

  private LayoutTopTabTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView tabImage) {
    this.rootView = rootView;
    this.tabImage = tabImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabTextBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup, so if the break is taken, id names the missing tab_image
    // view for the message below.
    missingId: {
      id = R.id.tab_image;
      AppCompatImageView tabImage = (AppCompatImageView) rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new LayoutTopTabTextBinding((FrameLayout) rootView, tabImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
