package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.tab.FragmentTabView;

import tech.obnevik.ui.tab.bottom.RTabBottomLayout;

/**
 * Root and container are the same RTabBottomLayout object. Only tab_fragment is looked up as a
 * child.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RTabBottomLayout rootView;

  @NonNull
  public final RTabBottomLayout container;

  @NonNull
  public final FragmentTabView tabFragment;

  private ActivityMainBinding(@NonNull RTabBottomLayout rootView,
      @NonNull RTabBottomLayout container, @NonNull FragmentTabView tabFragment) {
    this.rootView = rootView;
    this.container = container;
    this.tabFragment = tabFragment;
  }

  @Override
  @NonNull
  public RTabBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type throws ClassCastException before
    // any missing-view check.
    RTabBottomLayout container = (RTabBottomLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tab_fragment is the only required child; without it bind throws with its resource name.
      id = R.id.tab_fragment;
      FragmentTabView tabFragment = rootView.findViewById(id);
      if (tabFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((RTabBottomLayout) rootView, container, tabFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
