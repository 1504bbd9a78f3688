/*
 * Holds direct references to the video preview screen's root ConstraintLayout and its five
 * id-bearing views, so callers skip repeated lookups. Both inflate overloads create the tree from
 * activity_video_preview and pass its root to bind, which finds each view by id and builds the
 * immutable holder. A missing view ends the build with a NullPointerException naming that view's
 * resource.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zenlarel.avalon.media.R;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * View binding for activity_video_preview. The four buttons call the activity's
 * videoPreviewOnClick through android:onClick.
 */
public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView close;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView videoPreviewCover;

  @NonNull
  public final TextView videoPreviewCut;

  /**
   * Only the view is held; no player is set on it here.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView close, @NonNull TextView tvConfirm,
      @NonNull TextView videoPreviewCover, @NonNull TextView videoPreviewCut,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.close = close;
    this.tvConfirm = tvConfirm;
    this.videoPreviewCover = videoPreviewCover;
    this.videoPreviewCut = videoPreviewCut;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the return and fall through to the throw,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.close;
      IconFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.video_preview_cover;
      TextView videoPreviewCover = rootView.findViewById(id);
      if (videoPreviewCover == null) {
        break missingId;
      }

      id = R.id.video_preview_cut;
      TextView videoPreviewCut = rootView.findViewById(id);
      if (videoPreviewCut == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a ConstraintLayout.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, close, tvConfirm,
          videoPreviewCover, videoPreviewCut, videoView);
    }
    // getResourceName turns the int id into a name of the form package:id/tv_confirm. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_confirm missing, the message ends in ":id/tv_confirm", which tells the maintainer
    // which layout view to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
