/*
 * Holds direct references to the work-relate screen's root FrameLayout, its EmptyView and its
 * PagingView. These are looked up once by id when the binding is created. Each inflate path ends
 * in bind, the only caller of the private constructor.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.component.PagingView;

import tech.obnevik.ui.empty.EmptyView;

public final class ActivityWorkRelateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final PagingView pagingView;

  private ActivityWorkRelateBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull PagingView pagingView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pagingView = pagingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkRelateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. Passing attachToParent as true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_relate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkRelateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the id
    // that failed, so the exception names the view that is missing.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.paging_view;
      PagingView pagingView = rootView.findViewById(id);
      if (pagingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityWorkRelateBinding((FrameLayout) rootView, emptyView, pagingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
