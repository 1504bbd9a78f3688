/*
 * View binding for live_replay_exo_video_view. It has a FrameLayout root holding a
 * ContentLoadingProgressBar and an ExoPlayer PlayerView. inflate adds the root to the parent
 * itself when asked, then calls bind. bind finds both views by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenlarel.avalon.live.R;

public final class LiveReplayExoVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar videoLoading;

  @NonNull
  public final PlayerView videoPlayerView;

  private LiveReplayExoVideoViewBinding(@NonNull FrameLayout rootView,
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
  public static LiveReplayExoVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's attributes that need parent LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplayExoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.live_replay_exo_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplayExoVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // video_loading is checked before video_player_view, so it is reported if both are absent.
      id = R.id.video_loading;
      ContentLoadingProgressBar videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      PlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout.
      return new LiveReplayExoVideoViewBinding((FrameLayout) rootView, videoLoading,
          videoPlayerView);
    }
    // id still holds the id that failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
