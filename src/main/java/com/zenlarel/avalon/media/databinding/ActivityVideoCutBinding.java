/*
 * Binds the activity_video_cut layout: a RelativeLayout root with a VideoTrimmerView, cancel and
 * confirm texts and a bottom preview FrameLayout. inflate always returns through bind, which finds
 * the four children by id. If one is missing, it throws a NullPointerException with the resource
 * name of the first one not found.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.R;
import com.zenlarel.avalon.media.video.trimmer.widget.VideoTrimmerView;

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom trimmer widget; bind only succeeds if the layout holds one under trimmer_view.
   */
  @NonNull
  public final VideoTrimmerView trimmerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FrameLayout videoPreviewBottomLayout;

  private ActivityVideoCutBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoTrimmerView trimmerView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull FrameLayout videoPreviewBottomLayout) {
    this.rootView = rootView;
    this.trimmerView = trimmerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.videoPreviewBottomLayout = videoPreviewBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is then added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    int id;
    // The order is trimmer_view, tv_cancel, tv_confirm, video_preview_bottom_layout; each step
    // assigns id first, so a break carries the missing view's id to the error path.
    missingId: {
      id = R.id.trimmer_view;
      VideoTrimmerView trimmerView = rootView.findViewById(id);
      if (trimmerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.video_preview_bottom_layout;
      FrameLayout videoPreviewBottomLayout = rootView.findViewById(id);
      if (videoPreviewBottomLayout == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new ActivityVideoCutBinding((RelativeLayout) rootView, trimmerView, tvCancel,
          tvConfirm, videoPreviewBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
