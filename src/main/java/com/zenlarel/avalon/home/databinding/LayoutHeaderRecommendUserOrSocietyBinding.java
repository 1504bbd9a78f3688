/*
 * Binds the recommendation header layout to its ConstraintLayout root and the follow-all TextView.
 * inflate creates the views with the parent's layout params, optionally adds them to the parent,
 * and passes the root to bind, which finds the button by id before wrapping both in the holder.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

/**
 * View binding for the header of the feed's recommendation row, with the follow-all button.
 */
public final class LayoutHeaderRecommendUserOrSocietyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonFollowAll;

  private LayoutHeaderRecommendUserOrSocietyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonFollowAll) {
    this.rootView = rootView;
    this.buttonFollowAll = buttonFollowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRecommendUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRecommendUserOrSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false; attaching, if requested, is done by hand on the next
    // lines before binding.
    View root = inflater.inflate(R.layout.layout_header_recommend_user_or_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static LayoutHeaderRecommendUserOrSocietyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, on a miss, the code after the block can report which
      // view was absent.
      id = R.id.button_follow_all;
      TextView buttonFollowAll = rootView.findViewById(id);
      if (buttonFollowAll == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a ConstraintLayout.
      return new LayoutHeaderRecommendUserOrSocietyBinding((ConstraintLayout) rootView,
          buttonFollowAll);
    }
    // Reached only by the break; getResourceName turns the id into its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
