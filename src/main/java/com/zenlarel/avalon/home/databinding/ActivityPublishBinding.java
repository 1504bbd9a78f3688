/*
 * Binds the activity_publish layout, whose root is itself the RRecyclerView, so getRoot and
 * publishList return one object. No child lookup happens; bind only checks for null and casts.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

import tech.obnevik.ui.recyclerview.RRecyclerView;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final RRecyclerView rootView;

  @NonNull
  public final RRecyclerView publishList;

  private ActivityPublishBinding(@NonNull RRecyclerView rootView,
      @NonNull RRecyclerView publishList) {
    this.rootView = rootView;
    this.publishList = publishList;
  }

  @Override
  @NonNull
  public RRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // A null view fails here, before the cast, with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; the same reference is then passed as
    // both root and list.
    RRecyclerView publishList = (RRecyclerView) rootView;

    return new ActivityPublishBinding((RRecyclerView) rootView, publishList);
  }
}
