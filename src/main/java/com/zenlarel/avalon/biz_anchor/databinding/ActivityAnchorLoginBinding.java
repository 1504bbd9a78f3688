/*
 * Holds typed references to the views of the activity_anchor_login layout. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and only then calls the
 * private constructor. A binding is therefore never built with a missing child, and the first
 * absent id is reported by its resource name in a NullPointerException. getRoot returns the root
 * ConstraintLayout.
 */
package com.zenlarel.avalon.biz_anchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.biz_anchor.R;

public final class ActivityAnchorLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbObs;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView etVersion;

  @NonNull
  public final TextView lastCodeText;

  @NonNull
  public final TextView obsCodeText;

  @NonNull
  public final TextView tvCodeText;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityAnchorLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnLogin, @NonNull CheckBox cbObs, @NonNull EditText etCode,
      @NonNull TextView etVersion, @NonNull TextView lastCodeText, @NonNull TextView obsCodeText,
      @NonNull TextView tvCodeText) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnLogin = btnLogin;
    this.cbObs = cbObs;
    this.etCode = etCode;
    this.etVersion = etVersion;
    this.lastCodeText = lastCodeText;
    this.obsCodeText = obsCodeText;
    this.tvCodeText = tvCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view itself. Passing attachToParent true
    // therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_anchor_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below. The lookups stop at the first missing view, in the order written.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = (Button) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_obs;
      CheckBox cbObs = (CheckBox) rootView.findViewById(id);
      if (cbObs == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_version;
      TextView etVersion = (TextView) rootView.findViewById(id);
      if (etVersion == null) {
        break missingId;
      }

      id = R.id.last_code_text;
      TextView lastCodeText = (TextView) rootView.findViewById(id);
      if (lastCodeText == null) {
        break missingId;
      }

      id = R.id.obs_code_text;
      TextView obsCodeText = (TextView) rootView.findViewById(id);
      if (obsCodeText == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = (TextView) rootView.findViewById(id);
      if (tvCodeText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAnchorLoginBinding((ConstraintLayout) rootView, btnCopy, btnLogin, cbObs,
          etCode, etVersion, lastCodeText, obsCodeText, tvCodeText);
    }
    // Turns the numeric id into a readable name in the package:id/entry form, such as one ending
    // in id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
