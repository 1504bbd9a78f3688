/*
 * Binds the short-video controller layout, whose root is a FrameLayout holding a DefaultTimeBar
 * with id exo_progress. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the time bar and, if it is absent, throws a NullPointerException naming the missing id.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.zenlarel.avalon.home.R;

public final class LayoutItemShortVideoControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private LayoutItemShortVideoControllerBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShortVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShortVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. Attaching is
    // done afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_short_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShortVideoControllerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and breaks out of this block to the throw below, so reaching
    // the return means every required view was found.
    missingId: {
      DefaultTimeBar exoProgress = rootView.findViewById(R.id.exo_progress);
      if (exoProgress == null) {
        id = R.id.exo_progress;
        break missingId;
      }
      // The root itself is cast to FrameLayout, so a root of another type throws
      // ClassCastException here rather than the missing-id error.
      return new LayoutItemShortVideoControllerBinding((FrameLayout) rootView, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
