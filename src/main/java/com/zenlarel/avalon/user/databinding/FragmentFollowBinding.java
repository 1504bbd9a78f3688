/*
 * Wraps a layout whose root view is itself a PagingView and exposes it both as the root and as the
 * pagingView field. inflate inflates the layout and passes the root to bind, which only checks the
 * root and casts it; no child views are looked up.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.user.R;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final PagingView rootView;

  @NonNull
  public final PagingView pagingView;

  private FragmentFollowBinding(@NonNull PagingView rootView, @NonNull PagingView pagingView) {
    this.rootView = rootView;
    this.pagingView = pagingView;
  }

  @Override
  @NonNull
  public PagingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PagingView throws ClassCastException here; the same object fills both
    // fields, so getRoot() and pagingView always refer to one view.
    PagingView pagingView = (PagingView) rootView;

    return new FragmentFollowBinding((PagingView) rootView, pagingView);
  }
}
