/*
 * Holds the main screen's views. bind casts the inflated root to RTabBottomLayout, then finds the
 * publish button, finger image, guide mask and tab fragment view, and fails on the first one that
 * is absent. Both inflate overloads feed bind, and bind resolves every view once, so callers use
 * the fields without further lookups.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.tab.FragmentTabView;

import tech.obnevik.ui.tab.bottom.RTabBottomLayout;

/**
 * Root and container are the same RTabBottomLayout object. Its children tab_fragment, the publish
 * button (button_plus) and the novice guide mask (novice_layout, holding the animated finger) are
 * looked up by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RTabBottomLayout rootView;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final RTabBottomLayout container;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final FrameLayout noviceLayout;

  @NonNull
  public final FragmentTabView tabFragment;

  private ActivityMainBinding(@NonNull RTabBottomLayout rootView, @NonNull ImageView buttonPlus,
      @NonNull RTabBottomLayout container, @NonNull ImageView finger,
      @NonNull FrameLayout noviceLayout, @NonNull FragmentTabView tabFragment) {
    this.rootView = rootView;
    this.buttonPlus = buttonPlus;
    this.container = container;
    this.finger = finger;
    this.noviceLayout = noviceLayout;
    this.tabFragment = tabFragment;
  }

  @Override
  @NonNull
  public RTabBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; a true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException rather
    // than the missing-view error.
    RTabBottomLayout container = (RTabBottomLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in the order button_plus, finger, novice_layout, tab_fragment. If finger and
    // tab_fragment are both absent, the message names only finger, because the block exits at the
    // first null.
    missingId: {
      id = R.id.button_plus;
      ImageView buttonPlus = rootView.findViewById(id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = rootView.findViewById(id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.novice_layout;
      FrameLayout noviceLayout = rootView.findViewById(id);
      if (noviceLayout == null) {
        break missingId;
      }

      id = R.id.tab_fragment;
      FragmentTabView tabFragment = rootView.findViewById(id);
      if (tabFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((RTabBottomLayout) rootView, buttonPlus, container, finger,
          noviceLayout, tabFragment);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
