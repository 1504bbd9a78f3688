/*
 * Holds typed references to the views of the window_create_work layout: the root ConstraintLayout,
 * three image buttons, a close icon, an image and a plain view. Both inflate overloads build the
 * view tree and then pass it to bind. bind looks up each required id in turn and builds the holder
 * only when every view is found; otherwise it throws, naming the first missing id.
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

import tech.obnevik.ui.icfont.IconFontTextView;

public final class WindowCreateWorkBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonRecitation;

  @NonNull
  public final ImageView buttonVideo;

  @NonNull
  public final IconFontTextView iconClose;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View view3;

  private WindowCreateWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonImage, @NonNull ImageView buttonRecitation,
      @NonNull ImageView buttonVideo, @NonNull IconFontTextView iconClose,
      @NonNull ImageView imageView4, @NonNull View view3) {
    this.rootView = rootView;
    this.buttonImage = buttonImage;
    this.buttonRecitation = buttonRecitation;
    this.buttonVideo = buttonVideo;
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
  public static WindowCreateWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCreateWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself rather than the
    // parent, and attaching is done by hand below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.window_create_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCreateWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the loop-free block through the label with id still holding the id
    // that was not found, so only one error path is needed.
    missingId: {
      id = R.id.button_image;
      ImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_recitation;
      ImageView buttonRecitation = rootView.findViewById(id);
      if (buttonRecitation == null) {
        break missingId;
      }

      id = R.id.button_video;
      ImageView buttonVideo = rootView.findViewById(id);
      if (buttonVideo == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WindowCreateWorkBinding((ConstraintLayout) rootView, buttonImage,
          buttonRecitation, buttonVideo, iconClose, imageView4, view3);
    }
    // getResourceName gives the full package:type/entry form, so if button_video is absent the
    // message ends with the id resource name for button_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
