/*
 * Binds the r_view_empty layout: a LinearLayout root with an action MaterialButton, an image and a
 * title. bind resolves the three children in order and throws naming the first one that is absent.
 * inflate builds the layout, attaches it if asked, then calls bind.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tech.obnevik.ui.R;

public final class RViewEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton emptyAction;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  public RViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton emptyAction,
      @NonNull ImageView emptyImage, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @NonNull
  public static RViewEmptyBinding bind(@NonNull View rootView) {
    // Lookups run in the order empty_action, empty_image, empty_title, and id holds the last one
    // tried; a present button with a missing image reports empty_image.
    int id = R.id.empty_action;
    MaterialButton emptyAction = rootView.findViewById(id);
    if (emptyAction != null) {
      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage != null) {
        id = R.id.empty_title;
        TextView emptyTitle = rootView.findViewById(id);
        if (emptyTitle != null) {
          // The cast throws ClassCastException if the root is not a LinearLayout.
          return new RViewEmptyBinding((LinearLayout) rootView, emptyAction, emptyImage, emptyTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.r_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
