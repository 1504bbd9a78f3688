/*
 * Wraps a layout whose root is a FrameLayout holding a label image and a label text, and gives
 * typed access to both. Both inflate methods inflate the layout detached, attach it themselves
 * when asked, and then call bind. bind looks up each child by id and throws an error naming the
 * first id it cannot find.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.society.R;

public final class ViewLabelTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView labelText;

  private ViewLabelTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView labelImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelImage = labelImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's own root rather than the
    // parent. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelTextBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one error path, with id still holding the id
    // that failed. For example, a missing label_text reports that id's resource name.
    missingId: {
      id = R.id.label_image;
      ImageView labelImage = (ImageView) rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewLabelTextBinding((FrameLayout) rootView, labelImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
