/*
 * Binds the banner item layout for society activities: an image, a shadow container and title,
 * subtitle and time texts under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up each child by id and builds the holder. A missing
 * child ends the lookup with a NullPointerException that names that child's resource.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.zenlarel.avalon.home.R;

public final class LayoutSocietyActiveBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShadowLayout shadowView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private LayoutSocietyActiveBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ShadowLayout shadowView,
      @NonNull TextView subTitleTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.image = image;
    this.shadowView = shadowView;
    this.subTitleTextView = subTitleTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocietyActiveBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocietyActiveBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, with attaching held
    // back. When attachToParent is true, the root is added to the parent by hand, so a null parent
    // is only valid with false.
    View root = inflater.inflate(R.layout.layout_society_active_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocietyActiveBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so a break out of this block leaves
    // id set to the first view that was not found. For example, if image and shadow_view exist but
    // sub_title_text_view does not, id holds R.id.sub_title_text_view after the break.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShadowLayout shadowView = (ShadowLayout) rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = (TextView) rootView.findViewById(id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = (TextView) rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five children were found. The root is cast to ConstraintLayout, so any other root type
      // throws ClassCastException here.
      return new LayoutSocietyActiveBannerItemBinding((ConstraintLayout) rootView, image,
          shadowView, subTitleTextView, timeTextView, titleTextView);
    }
    // The numeric id is turned into its full resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
