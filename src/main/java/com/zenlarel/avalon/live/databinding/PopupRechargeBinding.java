/*
 * Typed holder for the popup_recharge layout: eight child views, including the close icon, the
 * confirm text, the grid list and the protocol text, plus one bindable click listener. The inflate
 * overloads build the tree from the layout and the bind overloads wrap an existing one, both
 * through the data binding library, which constructs the concrete subclass and passes the found
 * views to the constructor. The listener is written only through the abstract setOnClick, so the
 * subclass decides whether a new value triggers a rebind, and getOnClick reads the field back.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlarel.avalon.live.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class PopupRechargeBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView giftClose;

  @NonNull
  public final TextView giftConfirm;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Last listener given to setOnClick; null until one is set.
   */
  @Bindable
  public View.OnClickListener mOnClick;

  public PopupRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView giftClose, TextView giftConfirm, RecyclerView gridList,
      ConstraintLayout linearLayout, LinearLayout linearLayout2, TextView textNumber,
      TextView textView4, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftClose = giftClose;
    this.giftConfirm = giftConfirm;
    this.gridList = gridList;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textNumber = textNumber;
    this.textView4 = textView4;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Implemented by the concrete binding; setVariable with the onClick id routes here as well.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRechargeBinding>inflateInternal(inflater, R.layout.popup_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and must be added to a view
    // hierarchy by the caller.
    return ViewDataBinding.<PopupRechargeBinding>inflateInternal(inflater, R.layout.popup_recharge, null, false, component);
  }

  public static PopupRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the popup_recharge layout id resolving to this binding type.
    return (PopupRechargeBinding)bind(component, view, R.layout.popup_recharge);
  }
}
