/*
 * Wraps the activity_avatar_show layout in a view-binding object that holds typed references to
 * its root ConstraintLayout and seven child views. Every inflate call inflates without attaching,
 * adds the root to the parent itself when asked, and then hands the root to bind. bind looks up
 * each child by id in a fixed order. The first lookup that returns null ends binding with a
 * NullPointerException naming that resource, so a layout that drops or renames one of these ids
 * fails at bind time rather than on first use.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.photoview.PhotoView;

public final class ActivityAvatarShowBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot, while the child views are public final fields.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IconFontTextView iftBack;

  @NonNull public final View line;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final LinearLayout llClose;

  @NonNull public final PhotoView pvPhoto;

  @NonNull public final TextView tvChangeAvatar;

  @NonNull public final TextView tvChangeWidget;

  private ActivityAvatarShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView iftBack, @NonNull View line, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llClose, @NonNull PhotoView pvPhoto, @NonNull TextView tvChangeAvatar,
      @NonNull TextView tvChangeWidget) {
    this.rootView = rootView;
    this.iftBack = iftBack;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llClose = llClose;
    this.pvPhoto = pvPhoto;
    this.tvChangeAvatar = tvChangeAvatar;
    this.tvChangeWidget = tvChangeWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind always receives the bare inflated root. Passing
    // parent still lets the inflater build layout params from it, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_avatar_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found. Only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.ift_back;
      IconFontTextView iftBack = rootView.findViewById(id);
      if (iftBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.pv_photo;
      PhotoView pvPhoto = rootView.findViewById(id);
      if (pvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_change_avatar;
      TextView tvChangeAvatar = rootView.findViewById(id);
      if (tvChangeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change_widget;
      TextView tvChangeWidget = rootView.findViewById(id);
      if (tvChangeWidget == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAvatarShowBinding((ConstraintLayout) rootView, iftBack, line, linearLayout,
          llClose, pvPhoto, tvChangeAvatar, tvChangeWidget);
    }
    // getResourceName turns the failing integer id into its resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
