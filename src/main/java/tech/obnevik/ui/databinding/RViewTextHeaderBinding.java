/*
 * Binds r_view_text_header: a LinearLayout root holding a header image and header text. bind finds
 * both by id and throws a NullPointerException naming the first one missing. inflate builds the
 * layout detached, attaches it if asked, and binds it.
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

import tech.obnevik.ui.R;

public final class RViewTextHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  public RViewTextHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerText = headerText;
  }

  @NonNull
  public static RViewTextHeaderBinding bind(@NonNull View rootView) {
    // header_image is checked first, so if both views are missing the error names header_image;
    // header_text is reported only when the image exists.
    int id = R.id.header_image;
    ImageView headerImage = rootView.findViewById(id);
    if (headerImage != null) {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText != null) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new RViewTextHeaderBinding((LinearLayout) rootView, headerImage, headerText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RViewTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.r_view_text_header, parent, false);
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
