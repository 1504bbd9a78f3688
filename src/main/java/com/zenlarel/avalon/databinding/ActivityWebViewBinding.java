/*
 * Holds the typed views of the web view screen and its isTest variable, and creates or attaches
 * the binding for activity_web_view. The static inflate and bind overloads all reach the library's
 * inflateInternal or bind with this layout id, passing the default component when none is given.
 * setIsTest is abstract; the subclass stores the value and queues the rebind.
 */
package com.zenlarel.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.R;

/**
 * Data binding for activity_web_view: the page with its loading bar, and an address bar (URL field
 * and open button) that is shown only when isTest is true.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvOpenUrl;

  @NonNull
  public final WebView webView;

  /**
   * Nullable; the binding pass treats null like false.
   */
  @Bindable
  protected Boolean mIsTest;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUrl, ProgressBar progressBar, TextView tvOpenUrl, WebView webView) {
    // The subclass passes 0 observed fields, since isTest is a plain value rather than an
    // observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.progressBar = progressBar;
    this.tvOpenUrl = tvOpenUrl;
    this.webView = webView;
  }

  public abstract void setIsTest(@Nullable Boolean isTest);

  @Nullable
  public Boolean getIsTest() {
    return mIsTest;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  /**
   * The root must carry the tag "layout/activity_web_view_0", otherwise the mapper throws.
   */
  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by this layout id returns this type, so the cast holds.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
