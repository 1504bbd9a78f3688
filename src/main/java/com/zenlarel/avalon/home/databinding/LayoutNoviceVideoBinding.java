/*
 * Binds the novice video layout: a FrameLayout root holding a ContentLoadingProgressBar
 * (video_loading) and an ExoPlayer PlayerView (video_player_view), the same ids the short-video
 * player layout uses. inflate inflates layout_novice_video and passes the root to bind, which
 * looks up both views in order. A missing view produces a NullPointerException carrying the
 * resource name of the first id not found.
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

public final class LayoutNoviceVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar videoLoading;

  @NonNull
  public final PlayerView videoPlayerView;

  private LayoutNoviceVideoBinding(@NonNull FrameLayout rootView,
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
  public static LayoutNoviceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoviceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only afterwards and only when asked, so parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_novice_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoviceVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ContentLoadingProgressBar videoLoading = rootView.findViewById(R.id.video_loading);
      if (videoLoading == null) {
        id = R.id.video_loading;
        break missingId;
      }
      // Reached only when video_loading exists, so if both views are missing the error reports
      // video_loading.
      PlayerView videoPlayerView = rootView.findViewById(R.id.video_player_view);
      if (videoPlayerView == null) {
        id = R.id.video_player_view;
        break missingId;
      }
      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new LayoutNoviceVideoBinding((FrameLayout) rootView, videoLoading, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
