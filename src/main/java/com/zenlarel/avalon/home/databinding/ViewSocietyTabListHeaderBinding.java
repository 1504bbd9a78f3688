/*
 * Binds a list header layout that is just an empty FrameLayout with no child views. Both inflate
 * overloads inflate the layout and pass its root to bind, which only wraps it.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

public final class ViewSocietyTabListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewSocietyTabListHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocietyTabListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocietyTabListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done by hand, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_society_tab_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocietyTabListHeaderBinding bind(@NonNull View rootView) {
    // The only guard against a null root, since there are no child lookups to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ViewSocietyTabListHeaderBinding((FrameLayout) rootView);
  }
}
