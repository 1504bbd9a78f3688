/*
 * Fills the theme swatch with the colour of the bound DailyCardTheme. setDailyTheme stores the
 * theme, sets bit 0x1 and schedules a rebind. executeBindings takes and clears the bits, parses
 * the colour string and sets it as the background of the inner view. flSelected is only mapped and
 * untagged here; no binding expression writes to it.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.home.model.DailyCardTheme;

/**
 * Dirty bits: 0x1 dailyTheme, 0x2 full rebind. Slot 0 is flSelected, slot 1 the swatch filled with
 * the theme colour.
 */
public class LayoutItemDayCardThemeBindingImpl extends LayoutItemDayCardThemeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final View mboundView1;

  public LayoutItemDayCardThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: flSelected at 0 and the swatch view at 1. No views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutItemDayCardThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed fields, so onFieldChange has nothing to route, and slot 0 goes to
    // the base class as flSelected.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        );
    this.flSelected.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the bits with 0x2, which alone makes the next pass rebuild the background.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and leave the theme as it is.
    if (BindingVariables.dailyTheme == variableId) {
      setDailyTheme((DailyCardTheme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDailyTheme(@Nullable DailyCardTheme DailyTheme) {
    this.mDailyTheme = DailyTheme;
    synchronized(this) {
      // Any set, even of the same theme, marks 0x1, so the colour is parsed again on the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.dailyTheme);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DailyCardTheme dailyTheme = mDailyTheme;
    int colorParseColorDailyThemeColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null theme leaves the colour at 0 (transparent). The string must be one
        // Color.parseColor accepts, such as "#RRGGBB", or this throws.
        if (dailyTheme != null) {
            // read Color.parseColor(dailyTheme.color)
            colorParseColorDailyThemeColor = android.graphics.Color.parseColor(dailyTheme.getColor());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: a colour of "#FF0000" parses to the int 0xFFFF0000, which becomes an opaque red
        // ColorDrawable on the swatch.
        ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorParseColorDailyThemeColor));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dailyTheme
      flag 1 (0x2L): null
    flag mapping end*/
}
