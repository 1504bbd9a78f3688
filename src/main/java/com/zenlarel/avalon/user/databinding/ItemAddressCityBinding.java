/*
 * Wraps the item_address_city layout, whose root view is also its only view, so the binding
 * exposes one TextView under two names.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

public final class ItemAddressCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityText;

  private ItemAddressCityBinding(@NonNull TextView rootView, @NonNull TextView cityText) {
    this.rootView = rootView;
    this.cityText = cityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards. parent only supplies
    // layout parameters during inflation, and bind always receives the inflated view itself.
    View root = inflater.inflate(R.layout.item_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no lookup by id: the root is cast straight to TextView, so cityText and rootView
    // are the same object.
    TextView cityText = (TextView) rootView;

    return new ItemAddressCityBinding((TextView) rootView, cityText);
  }
}
