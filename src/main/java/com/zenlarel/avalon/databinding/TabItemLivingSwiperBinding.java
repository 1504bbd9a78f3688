/*
 * Binds a small layout, a FrameLayout holding one ImageView, so callers get a typed image field
 * alongside the root. inflate creates the view tree and passes it to bind. bind throws with the
 * resource name if the image child is missing.
 */
package com.zenlarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class TabItemLivingSwiperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private TabItemLivingSwiperBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLivingSwiperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLivingSwiperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned; parent must be non-null when
    // attachToParent is true, because it is added by hand.
    View root = inflater.inflate(2131558759, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLivingSwiperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout.
      return new TabItemLivingSwiperBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
