/*
 * Inflates or wraps the dialog_notice layout and returns its root together with the message text,
 * the two button texts and the divider between them. inflate builds the view tree and delegates to
 * bind, which resolves each child by id. A caller then sets text and click handlers through the
 * public final fields, which stay fixed for the binding's life.
 */
package com.zenlarel.avalon.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.media.R;

/**
 * View binding for dialog_notice: a message with up to two buttons split by a middle line.
 */
public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull View middleLine,
      @NonNull TextView tvLeft, @NonNull TextView tvMessage, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.middleLine = middleLine;
    this.tvLeft = tvLeft;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout params; attaching happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so when a lookup fails the code after the block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.middle_line;
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new DialogNoticeBinding((LinearLayout) rootView, middleLine, tvLeft, tvMessage,
          tvRight);
    }
    // Runs only after a break out of the block, and turns the numeric id into its resource name,
    // such as package:id/tv_left, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
