/*
 * Holds typed references to the views of the window_delete_work layout: the root ConstraintLayout,
 * a delete button, a close icon, an image and a plain view. inflate builds the tree without
 * attaching it, optionally adds it to the parent, then calls bind. bind resolves the four ids in a
 * fixed order and throws on the first one missing.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.society.R;

import tech.obnevik.ui.easyTextView.EasyTextView;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class WindowDeleteWorkBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyTextView buttonDelete;

  @NonNull
  public final IconFontTextView iconClose;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view3;

  private WindowDeleteWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyTextView buttonDelete, @NonNull IconFontTextView iconClose,
      @NonNull ImageView imageView4, @NonNull View view3) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.iconClose = iconClose;
    this.imageView4 = imageView4;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDeleteWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDeleteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root itself; when attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.window_delete_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDeleteWorkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id set to that view's id, so the error below
    // reports exactly which view was absent.
    missingId: {
      id = R.id.button_delete;
      EasyTextView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.icon_close;
      IconFontTextView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WindowDeleteWorkBinding((ConstraintLayout) rootView, buttonDelete, iconClose,
          imageView4, view3);
    }
    // For example, a layout lacking button_delete produces a message ending in that id's full
    // package:id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
