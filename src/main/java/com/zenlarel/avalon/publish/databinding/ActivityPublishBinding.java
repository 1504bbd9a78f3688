/*
 * Wraps the publish screen layout, whose root is a LinearLayout holding one required
 * RRecyclerView. inflate builds the view tree and passes it to bind, which looks up the list by id
 * and throws a NullPointerException naming the resource if the list is absent.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.publish.R;

import tech.obnevik.ui.recyclerview.RRecyclerView;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RRecyclerView publishList;

  private ActivityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RRecyclerView publishList) {
    this.rootView = rootView;
    this.publishList = publishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the root take layout params
    // from the parent. The root is added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id holds the last id looked up, so breaking out reports the view that was missing.
    missingId: {
      id = R.id.publish_list;
      RRecyclerView publishList = rootView.findViewById(id);
      if (publishList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPublishBinding((LinearLayout) rootView, publishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
