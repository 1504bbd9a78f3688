/*
 * Binds the views of the activity_feedback layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind, which finds the feedback input and its submit button
 * by id and wraps them together with the root. The fields are final and set once in the private
 * constructor, so an instance only comes from bind, either called directly on an existing view or
 * reached through inflate.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

/**
 * View binding for activity_feedback: the feedback text and its submit button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final EditText etFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFeedback,
      @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout params for the root. Adding happens in the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_feedback;
      TextView btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnFeedback, etFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
