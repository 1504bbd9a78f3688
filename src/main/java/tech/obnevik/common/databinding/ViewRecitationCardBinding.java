/*
 * Declares the data binding for a recitation card layout. Unlike the push message binding, it
 * exposes no view fields, only the nullable poster variable. Callers create it through the inflate
 * overloads or through bind, which route through ViewDataBinding with this layout's id and, unless
 * a component is passed, DataBindingUtil's default component.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.RecitationPosterModel;
import tech.obnevik.common.R;

/**
 * Data binding for view_recitation_card: a recitation's cover, reader avatar and name, title and
 * text, all taken from poster. Its views are held privately by the Impl.
 */
public abstract class ViewRecitationCardBinding extends ViewDataBinding {
  /**
   * Defaults to null and is the only state this class adds. getPoster returns the stored reference
   * itself.
   */
  @Bindable
  protected RecitationPosterModel mPoster;

  /**
   * There are no view parameters, so only the component, the root and the local field count reach
   * the base class.
   */
  protected ViewRecitationCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoster(@Nullable RecitationPosterModel poster);

  @Nullable
  public RecitationPosterModel getPoster() {
    return mPoster;
  }

  @NonNull
  public static ViewRecitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecitationCardBinding>inflateInternal(inflater, R.layout.view_recitation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecitationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecitationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return ViewDataBinding.<ViewRecitationCardBinding>inflateInternal(inflater, R.layout.view_recitation_card, null, false, component);
  }

  /**
   * The root must carry the tag "layout/view_recitation_card_0", otherwise the mapper throws.
   */
  public static ViewRecitationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecitationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns another binding type for this
    // layout id.
    return (ViewRecitationCardBinding)bind(component, view, R.layout.view_recitation_card);
  }
}
