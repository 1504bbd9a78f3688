/*
 * Binds activity_visitors' back button and paged visitor list, both custom view classes, to typed
 * fields. inflate builds the views from the layout and hands the root to bind. bind checks
 * back_view before visitor_list and either returns a binding holding both with the root, or throws
 * a NullPointerException naming the missing id.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.user.R;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * View binding for activity_visitors: the back button and the visitor list.
 */
public final class ActivityVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView backView;

  @NonNull
  public final PagingView visitorList;

  private ActivityVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView backView, @NonNull PagingView visitorList) {
    this.rootView = rootView;
    this.backView = backView;
    this.visitorList = visitorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is always inflated detached, with the
    // parent used only for layout params, and added afterwards, so the result is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_view;
      IconFontTextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.visitor_list;
      PagingView visitorList = rootView.findViewById(id);
      if (visitorList == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ActivityVisitorsBinding((LinearLayout) rootView, backView, visitorList);
    }
    // getResourceName gives the full package:type/name form of the id, for example a name ending
    // in id/visitor_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
