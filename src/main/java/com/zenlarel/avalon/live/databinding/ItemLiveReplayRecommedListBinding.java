/*
 * Declares the data-binding contract for item_live_replay_recommed_list: an image view, two text
 * views named textView5 and textView6, and a bindable WorkData variable whose setter a concrete
 * subclass supplies. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with this layout id. They use DataBindingUtil's default component when
 * none is passed, so each caller receives an instance of the generated subclass typed as this
 * class.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.live.R;
import com.zenlarel.avalon.model.WorkData;

public abstract class ItemLiveReplayRecommedListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * The last WorkData handed to setWorkData; getWorkData returns it unchanged and is null until a
   * value is set.
   */
  @Bindable
  public WorkData mWorkData;

  public ItemLiveReplayRecommedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageView, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  /**
   * Implementations must store the value in mWorkData for getWorkData to return it.
   */
  public abstract void setWorkData(@Nullable WorkData workData);

  @Nullable
  public WorkData getWorkData() {
    return mWorkData;
  }

  @NonNull
  public static ItemLiveReplayRecommedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveReplayRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveReplayRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveReplayRecommedListBinding>inflateInternal(inflater, R.layout.item_live_replay_recommed_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveReplayRecommedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attach, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<ItemLiveReplayRecommedListBinding>inflateInternal(inflater, R.layout.item_live_replay_recommed_list, null, false, component);
  }

  public static ItemLiveReplayRecommedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveReplayRecommedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLiveReplayRecommedListBinding)bind(component, view, R.layout.item_live_replay_recommed_list);
  }
}
