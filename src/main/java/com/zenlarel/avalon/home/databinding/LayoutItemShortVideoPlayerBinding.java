/*
 * Binds the short-video player layout: a FrameLayout root holding a ContentLoadingProgressBar
 * (video_loading) and an ExoPlayer PlayerView (video_player_view). inflate inflates the layout and
 * passes its root to bind, which looks up both views in that order and keeps them in final fields.
 * If either view is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenlarel.avalon.home.R;

public final class LayoutItemShortVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar videoLoading;

  @NonNull
  public final PlayerView videoPlayerView;

  private LayoutItemShortVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar videoLoading, @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoLoading = videoLoading;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. When attachToParent is
    // true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.layout_item_short_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShortVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ContentLoadingProgressBar videoLoading = rootView.findViewById(R.id.video_loading);
      if (videoLoading == null) {
        id = R.id.video_loading;
        break missingId;
      }
      // Checked only after video_loading is found, so when both views are missing the error names
      // video_loading.
      PlayerView videoPlayerView = rootView.findViewById(R.id.video_player_view);
      if (videoPlayerView == null) {
        id = R.id.video_player_view;
        break missingId;
      }
      // The root is cast to FrameLayout, so a root of another type fails with ClassCastException
      // instead of the missing-id error.
      return new LayoutItemShortVideoPlayerBinding((FrameLayout) rootView, videoLoading,
          videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
