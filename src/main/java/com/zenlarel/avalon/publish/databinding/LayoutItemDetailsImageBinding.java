/*
 * Wraps layout_item_details_image, whose root LinearLayout holds an ArtisticWorksImageView with id
 * image and a TextView with id text. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds both views by id and throws NullPointerException naming the first one that is
 * missing.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.ui.ArtisticWorksImageView;

public final class LayoutItemDetailsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtisticWorksImageView image;

  @NonNull
  public final TextView text;

  private LayoutItemDetailsImageBinding(@NonNull LinearLayout rootView,
      @NonNull ArtisticWorksImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout parameters. The explicit
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailsImageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // The lookups run in order, image then text, and id keeps the one that failed, so the message
    // names the first missing view.
    missingId: {
      id = R.id.image;
      ArtisticWorksImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new LayoutItemDetailsImageBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
