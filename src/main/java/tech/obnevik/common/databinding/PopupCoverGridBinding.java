/*
 * Declares the data binding for the cover grid popup, exposing its PagingView and its confirm
 * TextView as final fields set in the constructor. It declares no bindable variables, so callers
 * use it only to reach those two views. The three-argument and one-argument inflate overloads and
 * the single-argument bind supply DataBindingUtil's default component. They pass through to the
 * component-taking versions, which name R.layout.popup_cover_grid for the framework.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.component.PagingView;

import tech.obnevik.common.R;

public abstract class PopupCoverGridBinding extends ViewDataBinding {
  @NonNull
  public final PagingView pageView;

  @NonNull
  public final TextView tvConfirm;

  public PopupCoverGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingView pageView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupCoverGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the framework may add the root to the parent; the
    // two-argument overload below always passes a null parent and false.
    return ViewDataBinding.<PopupCoverGridBinding>inflateInternal(inflater, R.layout.popup_cover_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCoverGridBinding>inflateInternal(inflater, R.layout.popup_cover_grid, null, false, component);
  }

  @Deprecated
  public static PopupCoverGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_cover_grid.
    return (PopupCoverGridBinding)bind(component, view, R.layout.popup_cover_grid);
  }
}
