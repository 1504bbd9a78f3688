/*
 * Binds the views of a dialog layout rooted at a CardView into one object with typed, non-null
 * fields: an agree button, a message, a title, a cancel text and an icon-font tips view. Both
 * inflate methods end in bind, and bind can also be called on a root that already exists. bind
 * looks up each child by id and throws as soon as one is absent.
 */
package com.zenlarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class FragmentProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final IconFontTextView tvTips;

  private FragmentProtocolDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAgree, @NonNull TextView message, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull IconFontTextView tvTips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.message = message;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout itself rather than the
    // parent; the layout is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131558535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path; id always holds the id
    // that was just searched for, so the message names the first missing view.
    missingId: {
      id = 2131361934;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131363002;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131363078;
      IconFontTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root itself to be a
      // CardView.
      return new FragmentProtocolDialogBinding((CardView) rootView, btnAgree, message, title,
          tvCancel, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
