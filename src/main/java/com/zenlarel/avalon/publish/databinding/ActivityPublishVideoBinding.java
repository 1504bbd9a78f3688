/*
 * Wraps the video publishing layout: a LinearLayout root with a text field, a cover image, a play
 * button and a RelativeLayout. bind checks four ids in order and builds the binding only if all
 * four views are found. The first absent view ends the block and is reported by resource name in a
 * NullPointerException. inflate inflates the layout against an optional parent and then calls
 * bind.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class ActivityPublishVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText publishText;

  @NonNull
  public final ImageView videoCoverImage;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoPlayButton;

  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText publishText, @NonNull ImageView videoCoverImage,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.publishText = publishText;
    this.videoCoverImage = videoCoverImage;
    this.videoLayout = videoLayout;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; the root is attached only when asked, and
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Checks run in this order: text field, cover image, video layout, play button. id is updated
    // before each lookup, so the break reports the view that failed.
    missingId: {
      id = R.id.publish_text;
      EditText publishText = rootView.findViewById(id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.video_cover_image;
      ImageView videoCoverImage = rootView.findViewById(id);
      if (videoCoverImage == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means the layout's root type must stay a LinearLayout.
      return new ActivityPublishVideoBinding((LinearLayout) rootView, publishText, videoCoverImage,
          videoLayout, videoPlayButton);
    }
    // Reached only through a break, when some required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
