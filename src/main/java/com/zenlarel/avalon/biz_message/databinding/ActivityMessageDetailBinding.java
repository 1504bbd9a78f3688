package com.zenlarel.avalon.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.component.PagingView;

/**
 * View binding for activity_message_detail: the list of one event type's messages.
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingView pagingView;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PagingView pagingView) {
    this.rootView = rootView;
    this.pagingView = pagingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paging_view;
      PagingView pagingView = rootView.findViewById(id);
      if (pagingView == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a LinearLayout.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, pagingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
