/*
 * Binds the cover-choosing layout: a VideoView that shows the video, a RecyclerView strip of
 * frames and a SeekBar. inflate creates the tree and passes it to bind, which finds the three
 * views in order and keeps them with the LinearLayout root. Callers reach the views through the
 * public final fields, which never change after construction.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.R;

/**
 * View binding for view_video_cover_choose: the video frame, the frame strip and the seek bar that
 * picks the cover position.
 */
public final class ViewVideoCoverChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final VideoView uVideoView;

  private ViewVideoCoverChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar, @NonNull VideoView uVideoView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.uVideoView = uVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCoverChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCoverChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // to it below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_video_cover_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewVideoCoverChooseBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.u_video_view;
      VideoView uVideoView = rootView.findViewById(id);
      if (uVideoView == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ViewVideoCoverChooseBinding((LinearLayout) rootView, recyclerView, seekBar,
          uVideoView);
    }
    // Reached only through a break; getResourceName gives a readable name such as
    // package:id/seek_bar for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
