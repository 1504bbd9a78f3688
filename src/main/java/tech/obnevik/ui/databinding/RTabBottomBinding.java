/*
 * Binds the r_tab_bottom layout, a RelativeLayout holding the tab's text, icon-font icon, image, a
 * swiper with its container and label, and badge and dot views. bind checks the nine child ids one
 * after another, stops at the first absent view and throws with its resource name. It builds the
 * binding only when all nine are found. inflate builds the layout detached, attaches it if asked,
 * then goes through bind, so both paths share the same checks.
 */
package tech.obnevik.ui.databinding;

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

import tech.obnevik.ui.R;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.singlesiwper.SingleSwiperView;

public final class RTabBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView onlyText;

  /**
   * Same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout tabLayout;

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

  public RTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView onlyText,
      @NonNull RelativeLayout tabLayout, @NonNull IconFontTextView tabIcon,
      @NonNull ImageView tabImage, @NonNull SingleSwiperView tabSwiper,
      @NonNull LinearLayout tabSwiperLayout, @NonNull TextView tabSwiperText,
      @NonNull TextView tabText, @NonNull TextView tvBadge, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.onlyText = onlyText;
    this.tabLayout = tabLayout;
    this.tabIcon = tabIcon;
    this.tabImage = tabImage;
    this.tabSwiper = tabSwiper;
    this.tabSwiperLayout = tabSwiperLayout;
    this.tabSwiperText = tabSwiperText;
    this.tabText = tabText;
    this.tvBadge = tvBadge;
    this.tvDot = tvDot;
  }

  @NonNull
  public static RTabBottomBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after any failed step it names the missing view
    // in the error.
    int id = R.id.only_text;
    TextView onlyText = rootView.findViewById(id);
    if (onlyText != null) {
      // The root view is also the tab layout.
      RelativeLayout tabLayout = (RelativeLayout) rootView;
      id = R.id.tab_icon;
      IconFontTextView tabIcon = rootView.findViewById(id);
      if (tabIcon != null) {
        id = R.id.tab_image;
        ImageView tabImage = rootView.findViewById(id);
        if (tabImage != null) {
          id = R.id.tab_swiper;
          SingleSwiperView tabSwiper = rootView.findViewById(id);
          if (tabSwiper != null) {
            id = R.id.tab_swiper_layout;
            LinearLayout tabSwiperLayout = rootView.findViewById(id);
            if (tabSwiperLayout != null) {
              id = R.id.tab_swiper_text;
              TextView tabSwiperText = rootView.findViewById(id);
              if (tabSwiperText != null) {
                id = R.id.tab_text;
                TextView tabText = rootView.findViewById(id);
                if (tabText != null) {
                  id = R.id.tv_badge;
                  TextView tvBadge = rootView.findViewById(id);
                  if (tvBadge != null) {
                    id = R.id.tv_dot;
                    TextView tvDot = rootView.findViewById(id);
                    if (tvDot != null) {
                      // The root is passed twice, as rootView and as tabLayout, so both fields
                      // refer to one view.
                      return new RTabBottomBinding(tabLayout, onlyText, tabLayout, tabIcon, tabImage,
                          tabSwiper, tabSwiperLayout, tabSwiperText, tabText, tvBadge, tvDot);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null; for example, if every view through tab_text is found
    // but tv_badge is not, the message names tv_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.r_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
