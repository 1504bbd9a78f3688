/*
 * Holds typed references to the three child views and the LinearLayout root of the
 * fragment_recommenation layout, so callers do not repeat id lookups. Both inflate overloads end
 * in bind, which looks up each view by id under the given root. It then either builds the holder
 * or throws, naming the first id it could not find.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.component.PagingView;

public final class FragmentRecommenationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRelatedLives;

  @NonNull
  public final PagingView pagingView;

  @NonNull
  public final TextView tvRelateText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentRecommenationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRelatedLives, @NonNull PagingView pagingView,
      @NonNull TextView tvRelateText) {
    this.rootView = rootView;
    this.llRelatedLives = llRelatedLives;
    this.pagingView = pagingView;
    this.tvRelateText = tvRelateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommenationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommenationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, so the returned root is always
    // the layout's own root rather than the parent. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recommenation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommenationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_related_lives;
      LinearLayout llRelatedLives = (LinearLayout) rootView.findViewById(id);
      if (llRelatedLives == null) {
        break missingId;
      }

      id = R.id.paging_view;
      PagingView pagingView = (PagingView) rootView.findViewById(id);
      if (pagingView == null) {
        break missingId;
      }

      id = R.id.tv_relate_text;
      TextView tvRelateText = (TextView) rootView.findViewById(id);
      if (tvRelateText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentRecommenationBinding((LinearLayout) rootView, llRelatedLives, pagingView,
          tvRelateText);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // paging_view is absent, this names that id even though ll_related_lives was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
