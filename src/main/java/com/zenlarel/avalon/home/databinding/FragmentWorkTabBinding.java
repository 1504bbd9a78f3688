/*
 * Gives typed access to the views of the fragment_work_tab layout: a FrameLayout root holding a
 * paging view, a space, and a daily section made of a constraint layout, an image and a
 * shadow-layout close control. Both inflate methods end in bind, which can also be used on a root
 * inflated elsewhere. bind resolves the five views by ID in a fixed order and builds the instance
 * only when all are found; otherwise it throws with the resource name of the first missing one.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.home.R;

public final class FragmentWorkTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout dailyClose;

  @NonNull
  public final ImageView dailyImage;

  @NonNull
  public final ConstraintLayout dailyLayout;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final Space space;

  private FragmentWorkTabBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout dailyClose, @NonNull ImageView dailyImage,
      @NonNull ConstraintLayout dailyLayout, @NonNull PagingView pagingView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.dailyClose = dailyClose;
    this.dailyImage = dailyImage;
    this.dailyLayout = dailyLayout;
    this.pagingView = pagingView;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout's own root rather than
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_work_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it is checked, so a break leaves id on the missing view; for
    // example, if daily_image is absent, daily_close was already found and the message names
    // daily_image.
    missingId: {
      id = R.id.daily_close;
      ShadowLayout dailyClose = rootView.findViewById(id);
      if (dailyClose == null) {
        break missingId;
      }

      id = R.id.daily_image;
      ImageView dailyImage = rootView.findViewById(id);
      if (dailyImage == null) {
        break missingId;
      }

      id = R.id.daily_layout;
      ConstraintLayout dailyLayout = rootView.findViewById(id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.paging_view;
      PagingView pagingView = rootView.findViewById(id);
      if (pagingView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's FrameLayout root; a view of any other type
      // throws ClassCastException here.
      return new FragmentWorkTabBinding((FrameLayout) rootView, dailyClose, dailyImage, dailyLayout,
          pagingView, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
