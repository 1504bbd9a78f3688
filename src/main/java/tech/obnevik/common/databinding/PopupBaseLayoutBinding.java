/*
 * Holds the shared frame layout for popup windows: the root column, top bar, title, close icon and
 * content container, plus the nullable isDarkMode variable. Instances come from the inflate
 * overloads or from bind on an existing view, and every path ends in ViewDataBinding's helpers
 * with this layout's id. The class is abstract, so a subclass must supply setIsDarkMode.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Data binding for popup_base_layout, the frame of every BasePopupWindow: top bar with title and
 * close icon, and the container the window's own content is added to. isDarkMode picks the text
 * colours.
 */
public abstract class PopupBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupBase;

  @NonNull
  public final IconFontTextView popupClose;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final LinearLayout popupTopBar;

  /**
   * Defaults to null, and getIsDarkMode returns it as is, so a reader must treat null separately
   * from true and false.
   */
  @Bindable
  protected Boolean mIsDarkMode;

  /**
   * The views arrive already looked up. _localFieldCount goes to the base class, which sizes its
   * tracking of observed fields to it.
   */
  protected PopupBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupBase, IconFontTextView popupClose, FrameLayout popupContainer,
      TextView popupTitle, LinearLayout popupTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupBase = popupBase;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.popupTitle = popupTitle;
    this.popupTopBar = popupTopBar;
  }

  public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

  @Nullable
  public Boolean getIsDarkMode() {
    return mIsDarkMode;
  }

  @NonNull
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates popup_base_layout and hands the view to the data-binding mapper,
    // which creates the binding for this layout id.
    return ViewDataBinding.<PopupBaseLayoutBinding>inflateInternal(inflater, R.layout.popup_base_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return ViewDataBinding.<PopupBaseLayoutBinding>inflateInternal(inflater, R.layout.popup_base_layout, null, false, component);
  }

  /**
   * The root must carry the tag "layout/popup_base_layout_0", otherwise the mapper throws.
   */
  public static PopupBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding the mapper returns for this layout id is
    // of another type.
    return (PopupBaseLayoutBinding)bind(component, view, R.layout.popup_base_layout);
  }
}
