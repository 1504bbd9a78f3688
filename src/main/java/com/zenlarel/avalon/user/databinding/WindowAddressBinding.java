/*
 * View binding for an address window laid out in a ConstraintLayout. inflate creates the root
 * detached, optionally adds it to a parent, and hands it to bind. bind requires an
 * ExpandableListView, an ImageView and a TextView found by id, and throws if any of them is
 * missing.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.user.R;

public final class WindowAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView addressList;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView4;

  private WindowAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView addressList, @NonNull ImageView imageView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.window_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error path can name whichever view was not found.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the exception.
    missingId: {
      id = R.id.address_list;
      ExpandableListView addressList = (ExpandableListView) rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new WindowAddressBinding((ConstraintLayout) rootView, addressList, imageView3,
          textView4);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
