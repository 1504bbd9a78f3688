/*
 * Binds the r_layout_footer_loading layout: a LinearLayout root holding a
 * ContentLoadingProgressBar and a TextView. bind looks up each child by id and throws as soon as
 * one is missing. inflate builds the layout and sends it through bind, so both paths share the
 * same checks.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class RLayoutFooterLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar footerLoading;

  @NonNull
  public final TextView footerLoadingText;

  public RLayoutFooterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar footerLoading, @NonNull TextView footerLoadingText) {
    this.rootView = rootView;
    this.footerLoading = footerLoading;
    this.footerLoadingText = footerLoadingText;
  }

  @NonNull
  public static RLayoutFooterLoadingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on failure it holds the first missing view; for
    // example, if footer_loading is found but footer_loading_text is not, the error names
    // footer_loading_text.
    int id = R.id.footer_loading;
    ContentLoadingProgressBar footerLoading = rootView.findViewById(id);
    if (footerLoading != null) {
      id = R.id.footer_loading_text;
      TextView footerLoadingText = rootView.findViewById(id);
      if (footerLoadingText != null) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new RLayoutFooterLoadingBinding((LinearLayout) rootView, footerLoading, footerLoadingText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RLayoutFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.r_layout_footer_loading, parent, false);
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
