/*
 * Wraps item_address_province, a layout made of a single TextView, which the binding keeps both as
 * its root and as provinceText.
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

public final class ItemAddressProvinceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView provinceText;

  private ItemAddressProvinceBinding(@NonNull TextView rootView, @NonNull TextView provinceText) {
    this.rootView = rootView;
    this.provinceText = provinceText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means bind receives the inflated
    // view, not parent. parent still provides the layout parameters.
    View root = inflater.inflate(R.layout.item_address_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressProvinceBinding bind(@NonNull View rootView) {
    // Explicit null check so a null view fails here with a message naming rootView. Without it,
    // casting null would succeed and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView provinceText = (TextView) rootView;

    return new ItemAddressProvinceBinding((TextView) rootView, provinceText);
  }
}
