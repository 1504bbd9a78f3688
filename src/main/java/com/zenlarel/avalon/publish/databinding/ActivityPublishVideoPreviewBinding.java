/*
 * Wraps the video preview layout, a FrameLayout root with a back button and a VideoPlayer. bind
 * looks up the button and the player by id and reports the first missing one in a
 * NullPointerException with its resource name. The videoLayout field is not looked up but is the
 * root itself. inflate inflates the layout, optionally attaches it, and passes it to bind.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.publish.R;

public final class ActivityPublishVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backView;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final VideoPlayer videoPlayer;

  private ActivityPublishVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backView, @NonNull FrameLayout videoLayout,
      @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.backView = backView;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent supplies layout params;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.back_view;
      ImageButton backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // The video layout is the root view, so it needs no lookup or null check, and getRoot and
      // videoLayout return the same object. The cast throws if the root is not a FrameLayout.
      FrameLayout videoLayout = (FrameLayout) rootView;

      // id is set again before the player lookup, so a missing player is named rather than the
      // back button.
      id = R.id.video_player;
      VideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityPublishVideoPreviewBinding((FrameLayout) rootView, backView, videoLayout,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
