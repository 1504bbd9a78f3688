/*
 * Declares the views and the three bindable variables (isPause, playWorkId, workData) of the
 * include_layout_item_other_poem layout. Among the views is an included avatar layout, held as its
 * own binding. Callers create it through the inflate or bind factories, which pass the layout id
 * to the data-binding library and fall back to the default component. The concrete subclass
 * implements the setters and the view updates.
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

import tech.obnevik.common.databinding.ViewUserAvatarBinding;

public abstract class IncludeLayoutItemOtherPoemBinding extends ViewDataBinding {
  /**
   * The included avatar layout is held as its own binding rather than a plain view. The subclass
   * forwards lifecycle, invalidation and pending-binding checks to it.
   */
  @NonNull
  public final ViewUserAvatarBinding ivAvatar;

  @NonNull
  public final TextView textView8;

  /**
   * Each of these holders is returned by its getter exactly as the matching setter last stored it.
   */
  @Bindable
  public Boolean mIsPause;

  @Bindable
  public String mPlayWorkId;

  @Bindable
  public WorkData mWorkData;

  public IncludeLayoutItemOtherPoemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewUserAvatarBinding ivAvatar, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.textView8 = textView8;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value in the field this class's
   * getter reads.
   */
  public abstract void setIsPause(@Nullable Boolean IsPause);

  @Nullable
  public Boolean getIsPause() {
    return mIsPause;
  }

  public abstract void setPlayWorkId(@Nullable String PlayWorkId);

  @Nullable
  public String getPlayWorkId() {
    return mPlayWorkId;
  }

  public abstract void setWorkData(@Nullable WorkData WorkData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static IncludeLayoutItemOtherPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutItemOtherPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutItemOtherPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<IncludeLayoutItemOtherPoemBinding>inflateInternal(inflater, R.layout.include_layout_item_other_poem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutItemOtherPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<IncludeLayoutItemOtherPoemBinding>inflateInternal(inflater, R.layout.include_layout_item_other_poem, null, false, component);
  }

  public static IncludeLayoutItemOtherPoemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutItemOtherPoemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from include_layout_item_other_poem.
    return (IncludeLayoutItemOtherPoemBinding)bind(component, view, R.layout.include_layout_item_other_poem);
  }
}
