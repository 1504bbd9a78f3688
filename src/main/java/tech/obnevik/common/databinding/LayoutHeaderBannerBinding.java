/*
 * Binds the layout_header_banner layout, a FrameLayout holding an RBanner, to typed fields.
 * inflate creates the views and passes the root to bind. bind finds the banner by id and returns
 * it with the root, or throws a NullPointerException naming the id when it is absent.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.banner.RBanner;

/**
 * View binding for layout_header_banner: the banner carousel of BannerHeader.
 */
public final class LayoutHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RBanner banner;

  private LayoutHeaderBannerBinding(@NonNull FrameLayout rootView, @NonNull RBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself when asked, so the binding always wraps the
    // layout's root. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.layout_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static LayoutHeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      RBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a FrameLayout.
      return new LayoutHeaderBannerBinding((FrameLayout) rootView, banner);
    }
    // Runs only after the break, when id still holds R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
