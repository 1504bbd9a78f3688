/*
 * Wraps the footer layout whose root is itself the add-picture LinearLayout, so one view is
 * exposed both as the root and as addPicture. inflate always inflates detached and adds the view
 * to the parent afterwards only when asked; bind only checks for null and casts the root.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class LayoutPublishFooterListPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPicture;

  private LayoutPublishFooterListPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPicture) {
    this.rootView = rootView;
    this.addPicture = addPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishFooterListPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishFooterListPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the attachToParent branch below.
    View root = inflater.inflate(R.layout.layout_publish_footer_list_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishFooterListPictureBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null view fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the root must be a LinearLayout or this cast throws ClassCastException.
    LinearLayout addPicture = (LinearLayout) rootView;

    return new LayoutPublishFooterListPictureBinding((LinearLayout) rootView, addPicture);
  }
}
