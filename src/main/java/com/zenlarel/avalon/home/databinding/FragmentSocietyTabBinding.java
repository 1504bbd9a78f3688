/*
 * Declares the data-binding holder for the society tab layout, exposing its views and one bindable
 * variable, mMarginHeight. The inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.fragment_society_tab; the shorter forms add DataBindingUtil's default component. The
 * getter reads the field directly. Setting is abstract, so the concrete subclass can record the
 * change, mark it dirty and schedule a rebind.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.home.R;

import tech.obnevik.ui.banner.RBanner;
import tech.obnevik.ui.easyTextView.EasyTextView;

public abstract class FragmentSocietyTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final RBanner banner;

  @NonNull
  public final EasyTextView buttonCreateSociety;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EasyTextView moreActiveView;

  @NonNull
  public final PagingView pagingView;

  /**
   * Stays null until set; the subclass's executeBindings unboxes it with safeUnbox, which turns
   * null into 0.
   */
  @Bindable
  public Integer mMarginHeight;

  public FragmentSocietyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backView, RBanner banner, EasyTextView buttonCreateSociety,
      ImageView imageView2, EasyTextView moreActiveView, PagingView pagingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.banner = banner;
    this.buttonCreateSociety = buttonCreateSociety;
    this.imageView2 = imageView2;
    this.moreActiveView = moreActiveView;
    this.pagingView = pagingView;
  }

  @NonNull
  public static FragmentSocietyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocietyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSocietyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocietyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the component supplies
    // binding adapters for the expressions.
    return ViewDataBinding.<FragmentSocietyTabBinding>inflateInternal(inflater, R.layout.fragment_society_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSocietyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocietyTabBinding>inflateInternal(inflater, R.layout.fragment_society_tab, null, false, component);
  }

  @Deprecated
  public static FragmentSocietyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind to this type.
    return (FragmentSocietyTabBinding)bind(component, view, R.layout.fragment_society_tab);
  }

  @Nullable
  public Integer getMarginHeight() {
    return mMarginHeight;
  }

  /**
   * The subclass implementation stores the value, raises dirty flag 0x1, notifies observers of
   * BindingVariables.marginHeight and requests a rebind.
   */
  public abstract void setMarginHeight(@Nullable Integer marginHeight);
}
