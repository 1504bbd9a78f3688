/*
 * Holds direct references to the views of the home fragment layout: a LinearLayout root, a
 * FrameLayout behind the tabs, a TabLayout and a ViewPager2. Both inflate overloads end in bind.
 * bind looks up each required child by ID and builds an instance only when every lookup succeeds,
 * so a caller never gets a partly filled binding.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlarel.avalon.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tabBackgroundLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tabBackgroundLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.tabBackgroundLayout = tabBackgroundLayout;
    this.tabLayout = tabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the view passed to
    // bind is always the layout's own root and never the parent. The view is then attached by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of the labeled block with id still holding the missing ID. For
    // example, if tab_layout is absent, id equals R.id.tab_layout and the exception message names
    // that resource.
    missingId: {
      id = R.id.tab_background_layout;
      FrameLayout tabBackgroundLayout = rootView.findViewById(id);
      if (tabBackgroundLayout == null) {
        break missingId;
      }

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

      // The cast expects the bound view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, tabBackgroundLayout, tabLayout,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
