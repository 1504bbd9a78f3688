/*
 * Holds typed references to the eleven views of the activity_wallet layout, among them a
 * RecyclerView, a MaterialButton and an icon-font back button. Construction follows one path:
 * inflate builds the tree from R.layout.activity_wallet, then bind resolves every view by id and
 * passes them to the private constructor. The holder keeps no state beyond these final references,
 * and getRoot returns the ConstraintLayout root.
 */
package com.zenlarel.avalon.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenlarel.avalon.wallet.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot. It is typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonBill;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final MaterialButton rechargeConfirm;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonBill,
      @NonNull RecyclerView gridList, @NonNull IconFontTextView iconBack,
      @NonNull MaterialButton rechargeConfirm, @NonNull TextView textNumber,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView tvProtocol, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.buttonBill = buttonBill;
    this.gridList = gridList;
    this.iconBack = iconBack;
    this.rechargeConfirm = rechargeConfirm;
    this.textNumber = textNumber;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvProtocol = tvProtocol;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the view is added to parent
    // afterwards. parent must then be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below. All eleven
    // views are required and are checked in the order listed, so only the first missing one is
    // reported even if several are absent.
    missingId: {
      id = R.id.button_bill;
      TextView buttonBill = rootView.findViewById(id);
      if (buttonBill == null) {
        break missingId;
      }

      id = R.id.grid_list;
      RecyclerView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconFontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.recharge_confirm;
      MaterialButton rechargeConfirm = rootView.findViewById(id);
      if (rechargeConfirm == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so every public field of the
      // holder is non-null, as its annotation states.
      return new ActivityWalletBinding((ConstraintLayout) rootView, buttonBill, gridList, iconBack,
          rechargeConfirm, textNumber, textView3, textView4, textView7, tvProtocol, view4, view5);
    }
    // getResourceName turns the numeric id into its package:type/name form. The message therefore
    // ends in something like id/grid_list when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
