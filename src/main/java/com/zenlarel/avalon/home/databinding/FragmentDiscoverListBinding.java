/*
 * Looks up the views of the discover list layout by id and keeps them in one holder without data
 * binding. inflate inflates fragment_discover_list, optionally adds it to a parent and hands the
 * root to bind. bind finds each required view in turn, jumping out of a labeled block at the first
 * one missing, and then throws with that view's resource name; when all six are found it wraps
 * them with the root, which must be a FrameLayout.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.home.ui.discover.DiscoverHeader;
import com.zenlarel.avalon.view.ViewPager2Wrapper;

public final class FragmentDiscoverListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout customRoot;

    @NonNull
    public final DiscoverHeader discoverHeader;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2Wrapper viewPagerWrapper;

    @NonNull
    public final ViewPager2 vpContainer;

    private FragmentDiscoverListBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout customRoot,
            @NonNull DiscoverHeader discoverHeader, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2Wrapper viewPagerWrapper, @NonNull ViewPager2 vpContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.customRoot = customRoot;
        this.discoverHeader = discoverHeader;
        this.tabLayout = tabLayout;
        this.viewPagerWrapper = viewPagerWrapper;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout the holder was built from, as ViewBinding requires.
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, while the
        // add below stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_discover_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks out of this block, skipping construction and leaving id set to
        // the view that was not found.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.custom_root;
            CoordinatorLayout customRoot = rootView.findViewById(id);
            if (customRoot == null) {
                break missingId;
            }

            id = R.id.discover_header;
            DiscoverHeader discoverHeader = rootView.findViewById(id);
            if (discoverHeader == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager_wrapper;
            ViewPager2Wrapper viewPagerWrapper = rootView.findViewById(id);
            if (viewPagerWrapper == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager2 vpContainer = rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root view is not a FrameLayout.
            return new FragmentDiscoverListBinding((FrameLayout) rootView, appBarLayout,
                    customRoot, discoverHeader, tabLayout, viewPagerWrapper, vpContainer);
        }
        // Turns the numeric id into its resource name for the message, so the missing view can be
        // named in the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
