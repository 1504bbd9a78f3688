/*
 * Binds a tab label layout whose root view is itself the only TextView, so the holder keeps one
 * view under two names. Both inflate overloads inflate the layout and pass its root to bind, which
 * needs no id lookups.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

public final class LayoutTopDiscoverTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopDiscoverTabTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDiscoverTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDiscoverTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand below, so
    // attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.layout_top_discover_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDiscoverTabTextBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind does no child lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to search: the root is the title, so tvTitle and rootView end up
    // as the same TextView.
    TextView tvTitle = (TextView) rootView;

    return new LayoutTopDiscoverTabTextBinding((TextView) rootView, tvTitle);
  }
}
