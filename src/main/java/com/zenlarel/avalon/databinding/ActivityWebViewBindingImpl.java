/*
 * Shows or hides the address bar row of the web view screen from the isTest variable. setIsTest
 * stores the value, sets its bit and schedules a rebind; executeBindings then takes and clears the
 * bits and sets the row's visibility. There are no observed fields, so onFieldChange returns false
 * and only setIsTest or invalidateAll causes a pass.
 */
package com.zenlarel.avalon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;
import com.zenlarel.avalon.R;

/**
 * Dirty bits: 0x1 isTest, 0x2 full rebind. Slot 1 is the address bar row, shown only in test
 * environments; slots 2 to 5 are found by id.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts; the four views in slots 2 to 5 have ids but no expressions, so
    // mapBindings finds them by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_url, 2);
    sViewsWithIds.put(R.id.tv_open_url, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the address bar row, and the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the views go to the superclass in its own parameter order, so slot 4
    // (the progress bar) comes before slot 3 (the open button).
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[3]
        , (WebView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with the full-rebind bit; mask 0x3 in executeBindings covers it, so
      // the row's visibility is applied again.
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
    // Any other id returns false, so a caller can tell the variable is not in this layout.
    if (BindingVariables.isTest == variableId) {
      setIsTest((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsTest(@Nullable Boolean IsTest) {
    this.mIsTest = IsTest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.isTest);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setIsTest during the pass sets a fresh bit and
    // causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isTest = mIsTest;
    int isTestViewVISIBLEViewGONE = 0;

    // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero, so while isTest is
    // still null the row is set to GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        // read isTest ? View.VISIBLE : View.GONE; a null isTest hides the address bar
        isTestViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isTest) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setVisibility(isTestViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isTest
      flag 1 (0x2L): null
    flag mapping end*/
}
