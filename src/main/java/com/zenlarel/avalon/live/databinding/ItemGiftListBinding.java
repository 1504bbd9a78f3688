/*
 * Binds the item_gift_list layout without data-binding variables. It either inflates the layout or
 * wraps a view that is already inflated, then finds the gift image, name, price and inner
 * LinearLayout by id and keeps them in final fields, with the root held as a FrameLayout. Both
 * inflate overloads end in bind, which checks the four lookups in order and throws on the first
 * view it cannot find.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.avalon.live.R;

public final class ItemGiftListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final LinearLayout giftRoot;

  private ItemGiftListBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftImage,
      @NonNull TextView giftName, @NonNull TextView giftPrice, @NonNull LinearLayout giftRoot) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.giftRoot = giftRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach on it would return the parent
    // instead of the inflated root. Attaching is done by hand below, so bind still gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw, with id still
    // holding the failed lookup. If gift_name is absent, for example, the message names gift_name.
    missingId: {
      id = R.id.gift_image;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = rootView.findViewById(id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.gift_root;
      LinearLayout giftRoot = rootView.findViewById(id);
      if (giftRoot == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a FrameLayout fails here with a ClassCastException
      // rather than the missing-view error.
      return new ItemGiftListBinding((FrameLayout) rootView, giftImage, giftName, giftPrice,
          giftRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
