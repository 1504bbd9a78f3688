/*
 * Binds the activity_video layout, a RelativeLayout root with a play icon and a VideoView. inflate
 * routes through bind, which needs both child ids to be present and otherwise throws, naming the
 * missing one.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mediaVideoPlay;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mediaVideoPlay,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.mediaVideoPlay = mediaVideoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent true makes this method call
    // addView itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // media_video_play is checked before video_view, and id keeps the last value tried, so a break
    // leaves it holding the id of the absent view.
    missingId: {
      id = R.id.media_video_play;
      ImageView mediaVideoPlay = rootView.findViewById(id);
      if (mediaVideoPlay == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoBinding((RelativeLayout) rootView, mediaVideoPlay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
