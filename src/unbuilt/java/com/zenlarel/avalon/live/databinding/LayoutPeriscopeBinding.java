/*
 * View binding for layout_periscope that exposes only its RelativeLayout root. bind looks up no
 * children and just checks for null, casts, and wraps the view.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.live.R;

public final class LayoutPeriscopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutPeriscopeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done by hand so the layout root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.layout_periscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriscopeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there are no findViewById calls that would fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs rootView to be a RelativeLayout.
    return new LayoutPeriscopeBinding((RelativeLayout) rootView);
  }
}
