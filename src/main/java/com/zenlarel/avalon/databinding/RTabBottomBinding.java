/*
 * Wraps the views of a bottom tab item whose root is a RelativeLayout. It exposes text-only,
 * icon-font, image and swiper versions of the tab content, together with a badge and a dot
 * indicator. inflate creates the layout and hands it to bind, which checks each child by id in
 * turn. The binding is built only when every child is present; otherwise bind throws, naming the
 * missing id. The rlRoot field and getRoot refer to the same root view.
 */
package com.zenlarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.singlesiwper.SingleSwiperView;

public final class RTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onlyText;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final IconFontTextView tabIcon;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final SingleSwiperView tabSwiper;

  @NonNull
  public final LinearLayout tabSwiperLayout;

  @NonNull
  public final TextView tabSwiperText;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDot;

  private RTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView onlyText,
      @NonNull RelativeLayout rlRoot, @NonNull IconFontTextView tabIcon,
      @NonNull ImageView tabImage, @NonNull SingleSwiperView tabSwiper,
      @NonNull LinearLayout tabSwiperLayout, @NonNull TextView tabSwiperText,
      @NonNull TextView tabText, @NonNull TextView tvBadge, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.onlyText = onlyText;
    this.rlRoot = rlRoot;
    this.tabIcon = tabIcon;
    this.tabImage = tabImage;
    this.tabSwiper = tabSwiper;
    this.tabSwiperLayout = tabSwiperLayout;
    this.tabSwiperText = tabSwiperText;
    this.tabText = tabText;
    this.tvBadge = tvBadge;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value; when attachToParent is true it
    // is added to parent here, so parent must not be null in that case.
    View root = inflater.inflate(2131558748, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RTabBottomBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block gives all nine child lookups one exit to the error path; id always records
    // the last id tried, which is the one that came back null.
    missingId: {
      id = 2131362587;
      TextView onlyText = rootView.findViewById(id);
      if (onlyText == null) {
        break missingId;
      }

      // The root is not searched for by id; it is taken as given and cast, so a root that is not a
      // RelativeLayout fails with ClassCastException before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = 2131362847;
      IconFontTextView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = 2131362848;
      ImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = 2131362850;
      SingleSwiperView tabSwiper = rootView.findViewById(id);
      if (tabSwiper == null) {
        break missingId;
      }

      id = 2131362851;
      LinearLayout tabSwiperLayout = rootView.findViewById(id);
      if (tabSwiperLayout == null) {
        break missingId;
      }

      id = 2131362852;
      TextView tabSwiperText = rootView.findViewById(id);
      if (tabSwiperText == null) {
        break missingId;
      }

      id = 2131362853;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = 2131362998;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = 2131363013;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      return new RTabBottomBinding((RelativeLayout) rootView, onlyText, rlRoot, tabIcon, tabImage,
          tabSwiper, tabSwiperLayout, tabSwiperText, tabText, tvBadge, tvDot);
    }
    // Converts the failing id into its resource name, so the error names the layout entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
