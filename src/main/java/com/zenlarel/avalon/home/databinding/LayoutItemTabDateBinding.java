/*
 * Binds a tab date item: a LinearLayout root that also serves as itemRoot, holding day and week
 * TextViews. inflate inflates the layout and passes its root to bind. bind finds text_day and then
 * text_week, and throws a NullPointerException naming the first id it cannot find.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.home.R;

public final class LayoutItemTabDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textWeek;

  private LayoutItemTabDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView textDay, @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.textDay = textDay;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTabDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTabDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView only when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_item_tab_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTabDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemRoot is the root view itself, cast rather than looked up, so it needs no null check. A
      // root of another type throws ClassCastException.
      LinearLayout itemRoot = (LinearLayout) rootView;

      // id is assigned before each lookup, so at a break it already holds the id that failed.
      id = R.id.text_day;
      TextView textDay = rootView.findViewById(id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      return new LayoutItemTabDateBinding((LinearLayout) rootView, itemRoot, textDay, textWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
