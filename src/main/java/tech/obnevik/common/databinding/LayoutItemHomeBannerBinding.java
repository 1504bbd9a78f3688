/*
 * Binds the home banner item layout, whose root view is itself the BannerHeader, so one object is
 * exposed both as the root and as bannerHeader. Inflation always passes attachToRoot false and
 * adds the view to the parent afterwards only when asked; bind then just checks for null and casts
 * the root.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.view.BannerHeader;

import tech.obnevik.common.R;

/**
 * The class ViewBinding for the {@code layout_item_home_banner.xml} file.
 */
public final class LayoutItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final BannerHeader rootView;

  @NonNull
  public final BannerHeader bannerHeader;

  private LayoutItemHomeBannerBinding(@NonNull BannerHeader rootView,
      @NonNull BannerHeader bannerHeader) {
    this.rootView = rootView;
    this.bannerHeader = bannerHeader;
  }

  @Override
  @NonNull
  public BannerHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_home_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BannerHeader fails this cast with ClassCastException.
    BannerHeader bannerHeader = (BannerHeader) rootView;

    return new LayoutItemHomeBannerBinding((BannerHeader) rootView, bannerHeader);
  }
}
