/*
 * Binds the log-off dialog layout to typed references for its card, close icon and three text
 * views, and checks that each one is present. inflate inflates the layout and hands the root to
 * bind, or bind can be called directly on a view that is already inflated. getRoot returns the
 * root LinearLayout that the dialog shows.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class DialogLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconFontTextView close;

  @NonNull
  public final TextView copyView;

  @NonNull
  public final TextView logOffContent;

  @NonNull
  public final TextView textView2;

  private DialogLogOffBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull IconFontTextView close, @NonNull TextView copyView, @NonNull TextView logOffContent,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.copyView = copyView;
    this.logOffContent = logOffContent;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params
    // during inflation, while attaching stays the caller's choice.
    View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      IconFontTextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy_view;
      TextView copyView = rootView.findViewById(id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.log_off_content;
      TextView logOffContent = rootView.findViewById(id);
      if (logOffContent == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException even when all five children were found.
      return new DialogLogOffBinding((LinearLayout) rootView, cardView, close, copyView,
          logOffContent, textView2);
    }
    // Reached only when a lookup returned null, so id still holds that view's id; for example, a
    // layout without R.id.close reports the resource name of close in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
