/*
 * Binds the activity_video_cover_choose layout: a RelativeLayout root with a VideoCoverChooseView,
 * cancel and confirm texts and a bottom FrameLayout. Both inflate overloads reach bind, which
 * looks up these four views by id. It either builds the binding or throws a NullPointerException
 * naming the first absent id.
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
import com.zenlarel.avalon.media.video.trimmer.widget.VideoCoverChooseView;

public final class ActivityVideoCoverChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view from the trimmer widget package; bind needs the layout to hold one under
   * cover_choose_view.
   */
  @NonNull
  public final VideoCoverChooseView coverChooseView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FrameLayout videoCoverBottomLayout;

  private ActivityVideoCoverChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoCoverChooseView coverChooseView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull FrameLayout videoCoverBottomLayout) {
    this.rootView = rootView;
    this.coverChooseView = coverChooseView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.videoCoverBottomLayout = videoCoverBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCoverChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCoverChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below rather than by the inflater, so a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_cover_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCoverChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover_choose_view, tv_cancel, tv_confirm, video_cover_bottom_layout; id is set
    // before each, so a break leaves it holding the id of the first view not found.
    missingId: {
      id = R.id.cover_choose_view;
      VideoCoverChooseView coverChooseView = rootView.findViewById(id);
      if (coverChooseView == null) {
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

      id = R.id.video_cover_bottom_layout;
      FrameLayout videoCoverBottomLayout = rootView.findViewById(id);
      if (videoCoverBottomLayout == null) {
        break missingId;
      }

      return new ActivityVideoCoverChooseBinding((RelativeLayout) rootView, coverChooseView,
          tvCancel, tvConfirm, videoCoverBottomLayout);
    }
    // Converts that id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
