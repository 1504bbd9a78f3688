/*
 * Binds the live play tile layout: a FrameLayout root holding an image, a video view, a progress
 * bar and a nickname text. inflate creates the views and passes the root to bind, which fetches
 * all four children by id in a fixed order and returns a holder only when every one is present, so
 * callers can use the public fields without null checks.
 */
package com.zenlarel.avalon.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlarel.avalon.live.common.R;

/**
 * View binding for view_live_play: one video tile with its loading indicator and the anchor's
 * avatar and nickname.
 */
public final class ViewLivePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TXCloudVideoView livePlayView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvNickName;

  private ViewLivePlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TXCloudVideoView livePlayView, @NonNull ProgressBar loading,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.livePlayView = livePlayView;
    this.loading = loading;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the root only takes layout params from parent; adding it is the
    // next step when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewLivePlayBinding bind(@NonNull View rootView) {
    // id is updated before each findViewById, so after a break it names the first missing view; a
    // layout lacking loading reports R.id.loading even if tv_nick_name is also absent.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.live_play_view;
      // The lookup is typed to TXCloudVideoView, so a view with this id of another class fails
      // with ClassCastException rather than reaching the break.
      TXCloudVideoView livePlayView = rootView.findViewById(id);
      if (livePlayView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a FrameLayout.
      return new ViewLivePlayBinding((FrameLayout) rootView, imageView, livePlayView, loading,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
