/*
 * Wraps the root view of r_bottom_layout_bg without binding any child views. inflate builds the
 * layout, attaches it if asked, then passes it to bind.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.obnevik.ui.R;

public final class RBottomLayoutBgBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RBottomLayoutBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static RBottomLayoutBgBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before any binding is built.
    Objects.requireNonNull(rootView, "rootView");
    return new RBottomLayoutBgBinding(rootView);
  }

  @NonNull
  public static RBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.r_bottom_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
