/*
 * Binds activity_follow's tab strip and view pager to typed fields. inflate turns the layout into
 * views and passes the root to bind. bind finds tab_layout and then vp_container by id and builds
 * the binding only when both exist; otherwise it throws, naming the first one absent. Callers
 * reach the views through the public fields and the root through getRoot.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlarel.avalon.user.R;

/**
 * View binding for activity_follow: the following/followers tabs over their pager.
 */
public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the missing view. If tab_layout is
    // absent, vp_container is never looked up and the message names tab_layout.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ActivityFollowBinding((LinearLayout) rootView, tabLayout, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
