/*
 * Wraps layout_details_delete, whose root ConstraintLayout holds two TextViews with ids
 * cancel_button and delete_button. Both inflate overloads go through bind, which looks each view
 * up by id. bind throws when a view is missing, so a returned binding always holds both views.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

public final class LayoutDetailsDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  private LayoutDetailsDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout parameters. Attaching is done
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_details_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsDeleteBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id is set before each lookup, so a null result breaks out with the id of the first missing
    // view. If cancel_button is absent, delete_button is never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutDetailsDeleteBinding((ConstraintLayout) rootView, cancelButton,
          deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
