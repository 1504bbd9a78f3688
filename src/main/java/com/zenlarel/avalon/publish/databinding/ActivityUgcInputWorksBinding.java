/*
 * Declares the view fields and the bindable activity variable for the activity_ugc_input_works
 * layout, along with static helpers that inflate or bind that layout. Helpers without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate or bind R.layout.activity_ugc_input_works through ViewDataBinding. setActivity
 * is left to a subclass, and getActivity returns whatever mActivity currently holds.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenlarel.avalon.publish.R;
import com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.widget.ClearEditText;

/**
 * The constructor assigns each view field once from the views found in the layout; a subclass must
 * implement setActivity.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityUgcInputWorksBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText authorEdit;

  @NonNull
  public final View authorLine;

  @NonNull
  public final IconFontTextView buttonClose;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText contentEdit;

  @NonNull
  public final ClearEditText titleEdit;

  @NonNull
  public final View titleLine;

  /**
   * The field is read back by getActivity and holds null until an activity is stored.
   */
  @Bindable
  public UgcInputWorksActivity mActivity;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its slots for observed fields.
   */
  public ActivityUgcInputWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText authorEdit, View authorLine, IconFontTextView buttonClose,
      MaterialButton buttonNext, TextInputEditText contentEdit, ClearEditText titleEdit,
      View titleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorEdit = authorEdit;
    this.authorLine = authorLine;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.contentEdit = contentEdit;
    this.titleEdit = titleEdit;
    this.titleLine = titleLine;
  }

  public abstract void setActivity(@Nullable UgcInputWorksActivity activity);

  @Nullable
  public UgcInputWorksActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUgcInputWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUgcInputWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityUgcInputWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUgcInputWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUgcInputWorksBinding>inflateInternal(inflater, R.layout.activity_ugc_input_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUgcInputWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUgcInputWorksBinding>inflateInternal(inflater, R.layout.activity_ugc_input_works, null, false, component);
  }

  @Deprecated
  public static ActivityUgcInputWorksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUgcInputWorksBinding)bind(component, view, R.layout.activity_ugc_input_works);
  }
}
