/*
 * Binds the fragment_protocol_dialog layout, a CardView root holding a title, a message, a tips
 * icon text, an agree button and a cancel text. The inflate overloads inflate detached, optionally
 * add the root to the parent, then call bind. bind resolves every child once and fails with the
 * first missing id, so the resulting fields can be used without null checks.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.home.R;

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
    // Inflating with no parent leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_protocol_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is btn_agree, message, title, tv_cancel, tv_tips. For example, with title and
    // tv_tips both absent, only title is reported, because the block is left at the first null.
    missingId: {
      id = R.id.btn_agree;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      IconFontTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type is only detected after all five
      // children are found.
      return new FragmentProtocolDialogBinding((CardView) rootView, btnAgree, message, title,
          tvCancel, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
