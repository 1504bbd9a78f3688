/*
 * Gives typed access to the five views of a dialog layout with a LinearLayout root: an
 * IconFontTextView named close and four TextViews for the title, message, cancel and OK. bind
 * looks each view up by id in a fixed order and throws on the first one that is missing, so a
 * returned binding always has all five fields set.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class DialogButtonUpDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView close;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private DialogButtonUpDownBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView close, @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the dialog's
    // LinearLayout and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_button_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonUpDownBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close, tv_cancel, tv_message, tv_ok, tv_title, and each sets id before it
    // searches. For example, a layout lacking both tv_ok and tv_title reports only tv_ok.
    missingId: {
      id = R.id.close;
      IconFontTextView close = (IconFontTextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this line throws ClassCastException rather than the
      // NullPointerException below.
      return new DialogButtonUpDownBinding((LinearLayout) rootView, close, tvCancel, tvMessage,
          tvOk, tvTitle);
    }
    // getResourceName gives the readable id name for the error message, such as the
    // package-qualified name of tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
