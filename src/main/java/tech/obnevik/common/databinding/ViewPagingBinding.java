/*
 * Binds view_paging's refresh layout, list, empty view and included loading layout to typed
 * fields. inflate builds the views and passes the root to bind, which checks empty_view,
 * include_loading, recycler_view and refresh_layout in that order and throws naming the first
 * absent id. The included layout is kept as its own binding, so its views are reached through
 * includeLoading rather than directly on this class.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.databinding.LayoutLoadingViewBinding;
import tech.obnevik.common.R;
import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.recyclerview.RRecyclerView;
import tech.obnevik.ui.refresh.RefreshLayout;

/**
 * View binding for view_paging: the refresh layout around the list, the empty view and the
 * included loading indicator (layout_loading_view).
 */
public final class ViewPagingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LayoutLoadingViewBinding includeLoading;

  @NonNull
  public final RRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ViewPagingBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull LayoutLoadingViewBinding includeLoading, @NonNull RRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeLoading = includeLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so the parent only lends layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewPagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.include_loading;
      // The include tag's id is set on the included layout's root, so this lookup returns that
      // root as a plain View.
      View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      // The included root is handed to LayoutLoadingViewBinding.bind so the field holds that
      // layout's binding. The id check above runs first, so an absent include is reported with
      // include_loading.
      LayoutLoadingViewBinding binding_includeLoading = LayoutLoadingViewBinding.bind(includeLoading);

      id = R.id.recycler_view;
      RRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a FrameLayout.
      return new ViewPagingBinding((FrameLayout) rootView, emptyView, binding_includeLoading,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
