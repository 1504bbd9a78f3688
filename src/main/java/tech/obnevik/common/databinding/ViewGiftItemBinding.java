/*
 * Ties the views of one gift item layout to typed fields, so callers reach them without
 * findViewById. bind looks up seven child views by id, one after another, inside a labelled block.
 * The first id that is not found breaks out of the block and is reported by name in a
 * NullPointerException. Otherwise the root is cast and every view goes to the private constructor.
 * Both inflate overloads inflate the layout detached and then call bind.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import tech.obnevik.common.R;

/**
 * View binding for view_gift_item: the sliding gift row (icon animation and sender text), the
 * sender's avatar and name, and the centre animation.
 */
public final class ViewGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftInfoName;

  @NonNull
  public final RelativeLayout leftInContainer;

  @NonNull
  public final LottieAnimationView lottieCenterView;

  @NonNull
  public final LottieAnimationView lottieIconView;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Every argument is non-null, because bind reaches the constructor only after every lookup has
   * succeeded.
   */
  private ViewGiftItemBinding(@NonNull FrameLayout rootView, @NonNull TextView giftInfoName,
      @NonNull RelativeLayout leftInContainer, @NonNull LottieAnimationView lottieCenterView,
      @NonNull LottieAnimationView lottieIconView, @NonNull LinearLayout nameContainer,
      @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.giftInfoName = giftInfoName;
    this.leftInContainer = leftInContainer;
    this.lottieCenterView = lottieCenterView;
    this.lottieIconView = lottieIconView;
    this.nameContainer = nameContainer;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up views in field order and stops at the first required one missing.
   */
  @NonNull
  public static ViewGiftItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.gift_info_name;
      TextView giftInfoName = rootView.findViewById(id);
      if (giftInfoName == null) {
        break missingId;
      }

      id = R.id.left_in_container;
      RelativeLayout leftInContainer = rootView.findViewById(id);
      if (leftInContainer == null) {
        break missingId;
      }

      // The two LottieAnimationView fields differ only by id, so swapping the ids in the layout
      // would swap the centre and icon animations without any error.
      id = R.id.lottie_center_view;
      LottieAnimationView lottieCenterView = rootView.findViewById(id);
      if (lottieCenterView == null) {
        break missingId;
      }

      id = R.id.lottie_icon_view;
      LottieAnimationView lottieIconView = rootView.findViewById(id);
      if (lottieIconView == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      // For example, if user_avatar is absent, the first five lookups pass, id becomes
      // R.id.user_avatar, the break fires and the message names that resource.
      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Casting the root throws if the layout's root is not a FrameLayout.
      return new ViewGiftItemBinding((FrameLayout) rootView, giftInfoName, leftInContainer,
          lottieCenterView, lottieIconView, nameContainer, userAvatar, userName);
    }
    // getResourceName turns the numeric id into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
