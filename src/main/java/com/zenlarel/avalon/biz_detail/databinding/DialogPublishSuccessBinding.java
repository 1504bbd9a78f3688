/*
 * Exposes the publish-success dialog's close and share icons and its title text as final fields,
 * plus a bindable WorkData variable named wordData. Every static inflate and bind call resolves
 * against the dialog_publish_success layout through DataBindingUtil's default component. The
 * subclass implements setWordData and fills the dialog's image and text views from the work.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class DialogPublishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView close;

  @NonNull
  public final IconFontTextView share;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setWordData and starts null; getWordData returns it as is.
   */
  @Bindable
  public WorkData mWordData;

  public DialogPublishSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView close, IconFontTextView share, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.share = share;
    this.title = title;
  }

  /**
   * The subclass stores the work, marks it dirty and schedules a rebind rather than updating the
   * views immediately.
   */
  public abstract void setWordData(@Nullable WorkData wordData);

  @Nullable
  public WorkData getWordData() {
    return mWordData;
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in the default one and defer to the deprecated forms,
    // which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPublishSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_success, root, attachToRoot, component);
  }

  public static DialogPublishSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPublishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the dialog_publish_success layout, since the lookup is keyed by
    // that layout id.
    return (DialogPublishSuccessBinding)bind(component, view, R.layout.dialog_publish_success);
  }
}
