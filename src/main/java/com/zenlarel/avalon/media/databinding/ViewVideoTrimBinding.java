/*
 * Binds the trim layout: an ExoPlayer PlayerView for playback, a RecyclerView frame strip, an
 * ImageView marking the position and a LinearLayout that holds the seek bar. inflate builds the
 * tree and hands it to bind, which resolves the four children in order and stores them beside the
 * LinearLayout root. The fields are final, so each binding stays tied to the one view tree it was
 * built from.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenlarel.avalon.media.R;

/**
 * View binding for view_video_trim: the player, the frame strip with its position icon and the
 * container the range seek bar is added to.
 */
public final class ViewVideoTrimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PlayerView videoView;

  private ViewVideoTrimBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idSeekBarLayout, @NonNull ImageView positionIcon,
      @NonNull RecyclerView recyclerView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.idSeekBarLayout = idSeekBarLayout;
    this.positionIcon = positionIcon;
    this.recyclerView = recyclerView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the parent set layout params without adding the view; a true
    // attachToParent adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_trim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewVideoTrimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed check leaves here the id of the missing
      // view for the message built after the block.
      id = R.id.id_seek_bar_layout;
      LinearLayout idSeekBarLayout = rootView.findViewById(id);
      if (idSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.position_icon;
      ImageView positionIcon = rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findViewById casts to PlayerView on assignment, so a different view type under video_view
      // throws ClassCastException, not the missing-view error.
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ViewVideoTrimBinding((LinearLayout) rootView, idSeekBarLayout, positionIcon,
          recyclerView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
