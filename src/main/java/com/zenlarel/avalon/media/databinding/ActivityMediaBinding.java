/*
 * Holds typed references to the views of the activity_media layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up eleven child views by id in a
 * fixed order. It either builds the binding or throws, naming the first id it did not find. The
 * fields are set once in the private constructor, so a binding never holds a missing view.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.R;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final TextView folderText;

  @NonNull
  public final ImageView mediaClose;

  @NonNull
  public final LinearLayout mediaConfirm;

  @NonNull
  public final TextView mediaConfirmText;

  @NonNull
  public final TextView mediaPreview;

  @NonNull
  public final RecyclerView mediaRecyclerview;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout folderLayout, @NonNull TextView folderText,
      @NonNull ImageView mediaClose, @NonNull LinearLayout mediaConfirm,
      @NonNull TextView mediaConfirmText, @NonNull TextView mediaPreview,
      @NonNull RecyclerView mediaRecyclerview, @NonNull TextView mediaTitle,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.folderLayout = folderLayout;
    this.folderText = folderText;
    this.mediaClose = mediaClose;
    this.mediaConfirm = mediaConfirm;
    this.mediaConfirmText = mediaConfirmText;
    this.mediaPreview = mediaPreview;
    this.mediaRecyclerview = mediaRecyclerview;
    this.mediaTitle = mediaTitle;
    this.rlPreview = rlPreview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately with addView, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break this variable still holds the id
    // of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path below;
    // the checks run in field order, so if both folder_text and toolbar are missing, only
    // folder_text is reported.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.folder_layout;
      LinearLayout folderLayout = rootView.findViewById(id);
      if (folderLayout == null) {
        break missingId;
      }

      id = R.id.folder_text;
      TextView folderText = rootView.findViewById(id);
      if (folderText == null) {
        break missingId;
      }

      id = R.id.media_close;
      ImageView mediaClose = rootView.findViewById(id);
      if (mediaClose == null) {
        break missingId;
      }

      id = R.id.media_confirm;
      LinearLayout mediaConfirm = rootView.findViewById(id);
      if (mediaConfirm == null) {
        break missingId;
      }

      id = R.id.media_confirm_text;
      TextView mediaConfirmText = rootView.findViewById(id);
      if (mediaConfirmText == null) {
        break missingId;
      }

      id = R.id.media_preview;
      TextView mediaPreview = rootView.findViewById(id);
      if (mediaPreview == null) {
        break missingId;
      }

      id = R.id.media_recyclerview;
      RecyclerView mediaRecyclerview = rootView.findViewById(id);
      if (mediaRecyclerview == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = rootView.findViewById(id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups found a view, which is what backs the @NonNull
      // fields.
      return new ActivityMediaBinding((RelativeLayout) rootView, arrowImage, folderLayout,
          folderText, mediaClose, mediaConfirm, mediaConfirmText, mediaPreview, mediaRecyclerview,
          mediaTitle, rlPreview, toolbar);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
