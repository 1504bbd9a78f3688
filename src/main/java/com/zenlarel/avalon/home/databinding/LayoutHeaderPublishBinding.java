/*
 * Binds the layout_header_publish header, a LinearLayout holding a close image and two CardViews
 * for picture and video publishing. Inflation goes through bind, which finds the three children by
 * id in order and throws NullPointerException naming the first one not found. Otherwise all three
 * fields are non-null for the life of the binding.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

public final class LayoutHeaderPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publishClose;

  @NonNull
  public final CardView publishPicture;

  @NonNull
  public final CardView publishVideo;

  private LayoutHeaderPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView publishClose, @NonNull CardView publishPicture,
      @NonNull CardView publishVideo) {
    this.rootView = rootView;
    this.publishClose = publishClose;
    this.publishPicture = publishPicture;
    this.publishVideo = publishVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_header_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks publish_close, then publish_picture, then publish_video; with both CardViews absent,
    // the message names only publish_picture.
    missingId: {
      id = R.id.publish_close;
      ImageView publishClose = rootView.findViewById(id);
      if (publishClose == null) {
        break missingId;
      }

      id = R.id.publish_picture;
      CardView publishPicture = rootView.findViewById(id);
      if (publishPicture == null) {
        break missingId;
      }

      id = R.id.publish_video;
      CardView publishVideo = rootView.findViewById(id);
      if (publishVideo == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type throws ClassCastException only
      // after every child is found.
      return new LayoutHeaderPublishBinding((LinearLayout) rootView, publishClose, publishPicture,
          publishVideo);
    }
    // The full resource name of the failed id, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
