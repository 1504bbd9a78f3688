/*
 * Binds the time list layout: a LinearLayout root holding a nested LinearLayout, two TabLayouts, a
 * PagingView and a ViewPager2. The inflate overloads inflate R.layout.fragment_time_list and pass
 * the root to bind. bind looks up five required children in order and throws NullPointerException
 * naming the first missing ID, so a returned binding always has every field set.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.home.R;

public final class FragmentTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingView categoryPagingView;

  @NonNull
  public final TabLayout categoryTabLayout;

  /**
   * Is typed as a LinearLayout container; categoryTabLayout and timeTab are the TabLayout widgets
   * in this layout.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TabLayout timeTab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull PagingView categoryPagingView, @NonNull TabLayout categoryTabLayout,
      @NonNull LinearLayout tabLayout, @NonNull TabLayout timeTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.categoryPagingView = categoryPagingView;
    this.categoryTabLayout = categoryTabLayout;
    this.tabLayout = tabLayout;
    this.timeTab = timeTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so bind always receives the layout root and never the
    // parent. Attaching by hand needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still holding its ID. For example, if
    // view_pager is absent, the first four lookups succeed, id ends as R.id.view_pager, and the
    // exception message names that resource.
    missingId: {
      id = R.id.category_paging_view;
      PagingView categoryPagingView = rootView.findViewById(id);
      if (categoryPagingView == null) {
        break missingId;
      }

      id = R.id.category_tab_layout;
      TabLayout categoryTabLayout = rootView.findViewById(id);
      if (categoryTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_tab;
      TabLayout timeTab = rootView.findViewById(id);
      if (timeTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the bound view to be the layout's LinearLayout root; another root type
      // throws ClassCastException.
      return new FragmentTimeListBinding((LinearLayout) rootView, categoryPagingView,
          categoryTabLayout, tabLayout, timeTab, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
