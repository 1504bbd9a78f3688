/*
 * Holds typed references to the views of a discover header layout rooted at a LinearLayout: a
 * banner background image, a BannerHeader, a PagingView list, a nested LinearLayout and a
 * right-hand title text. Callers either use inflate, which delegates to bind, or call bind
 * directly on an existing view. bind resolves each child by id in a fixed order and throws on the
 * first one that is absent, so a constructed instance never has a null field.
 */
package com.zenlarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.view.BannerHeader;

public final class LayoutHeaderDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerBackgroundView;

  @NonNull
  public final BannerHeader bannerHeader;

  @NonNull
  public final PagingView discoverHeaderList;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvRightTitle;

  private LayoutHeaderDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bannerBackgroundView, @NonNull BannerHeader bannerHeader,
      @NonNull PagingView discoverHeaderList, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.bannerBackgroundView = bannerBackgroundView;
    this.bannerHeader = bannerHeader;
    this.discoverHeaderList = discoverHeaderList;
    this.linearLayout3 = linearLayout3;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the inflated layout; the manual attach
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558603, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the missing view, and its resource name goes into the exception message.
    missingId: {
      id = 2131361908;
      AppCompatImageView bannerBackgroundView = rootView.findViewById(id);
      if (bannerBackgroundView == null) {
        break missingId;
      }

      id = 2131361911;
      BannerHeader bannerHeader = rootView.findViewById(id);
      if (bannerHeader == null) {
        break missingId;
      }

      id = 2131362087;
      PagingView discoverHeaderList = rootView.findViewById(id);
      if (discoverHeaderList == null) {
        break missingId;
      }

      id = 2131362416;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131363056;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so binding a view whose root is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutHeaderDiscoverBinding((LinearLayout) rootView, bannerBackgroundView,
          bannerHeader, discoverHeaderList, linearLayout3, tvRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
