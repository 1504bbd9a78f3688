/*
 * View binding for popup_link_mic. It holds a FrameLayout root and eleven child views. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then calls
 * bind. bind looks each id up in a fixed order inside a labelled block. The first view not found
 * breaks out of the block, and the method throws a NullPointerException naming that id's resource.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.live.R;

public final class PopupLinkMicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView anchorHeaderImage;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnWait;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout requestLayout;

  @NonNull
  public final ImageView userHeaderImage;

  @NonNull
  public final LinearLayout waitLayout;

  private PopupLinkMicBinding(@NonNull FrameLayout rootView, @NonNull ImageView anchorHeaderImage,
      @NonNull TextView anchorName, @NonNull TextView btnCancel, @NonNull TextView btnWait,
      @NonNull MaterialButton confirmButton, @NonNull TextView countText,
      @NonNull ImageView headerImage, @NonNull ImageView loading,
      @NonNull LinearLayout requestLayout, @NonNull ImageView userHeaderImage,
      @NonNull LinearLayout waitLayout) {
    this.rootView = rootView;
    this.anchorHeaderImage = anchorHeaderImage;
    this.anchorName = anchorName;
    this.btnCancel = btnCancel;
    this.btnWait = btnWait;
    this.confirmButton = confirmButton;
    this.countText = countText;
    this.headerImage = headerImage;
    this.loading = loading;
    this.requestLayout = requestLayout;
    this.userHeaderImage = userHeaderImage;
    this.waitLayout = waitLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLinkMicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need parent LayoutParams are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLinkMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build matching LayoutParams. It
    // also returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.popup_link_mic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLinkMicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the missing view.
    int id;
    // Each break jumps past the return to the error path below.
    missingId: {
      id = R.id.anchor_header_image;
      // findViewById searches rootView and all its descendants.
      ImageView anchorHeaderImage = rootView.findViewById(id);
      if (anchorHeaderImage == null) {
        break missingId;
      }

      id = R.id.anchor_name;
      TextView anchorName = rootView.findViewById(id);
      if (anchorName == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView btnWait = rootView.findViewById(id);
      if (btnWait == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.request_layout;
      LinearLayout requestLayout = rootView.findViewById(id);
      if (requestLayout == null) {
        break missingId;
      }

      id = R.id.user_header_image;
      ImageView userHeaderImage = rootView.findViewById(id);
      if (userHeaderImage == null) {
        break missingId;
      }

      id = R.id.wait_layout;
      LinearLayout waitLayout = rootView.findViewById(id);
      if (waitLayout == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's FrameLayout root; any other view type throws a
      // ClassCastException.
      return new PopupLinkMicBinding((FrameLayout) rootView, anchorHeaderImage, anchorName,
          btnCancel, btnWait, confirmButton, countText, headerImage, loading, requestLayout,
          userHeaderImage, waitLayout);
    }
    // getResourceName returns the full package:type/entry name, so the message names the layout id
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at once rather than producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
