/*
 * Exposes the views of the clap notification dialog layout: under a FrameLayout root sit a share
 * button, an icon-font close view, an inner frame, a text view and an included avatar layout
 * wrapped in its own ViewUserAvatarBinding. bind looks up each view by id in a fixed order and
 * stops at the first one missing. It reports that view by throwing a NullPointerException that
 * names its id. Both inflate overloads inflate without attaching and then go through bind.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.live.R;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class DialogClapNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final IconFontTextView closeView;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Holds a nested binding rather than a view; the included avatar layout's views are reached
   * through it.
   */
  @NonNull
  public final ViewUserAvatarBinding headerImage;

  @NonNull
  public final TextView textView8;

  private DialogClapNotificationBinding(@NonNull FrameLayout rootView, @NonNull TextView btnShare,
      @NonNull IconFontTextView closeView, @NonNull FrameLayout frameLayout2,
      @NonNull ViewUserAvatarBinding headerImage, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.closeView = closeView;
    this.frameLayout2 = frameLayout2;
    this.headerImage = headerImage;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClapNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClapNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clap_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClapNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the view that was missing.
      // The order of the lookups decides which missing view is reported first.
      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close_view;
      IconFontTextView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.header_image;
      View headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }
      // The avatar binding is wrapped before textView8 is looked up. If textView8 is missing, this
      // nested binding is dropped when the exception is thrown.
      ViewUserAvatarBinding binding_headerImage = ViewUserAvatarBinding.bind(headerImage);

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new DialogClapNotificationBinding((FrameLayout) rootView, btnShare, closeView,
          frameLayout2, binding_headerImage, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
