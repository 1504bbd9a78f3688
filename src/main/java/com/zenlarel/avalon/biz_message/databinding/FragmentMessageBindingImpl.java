package com.zenlarel.avalon.biz_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;
import app.ui.binding.ViewUtilsKt;
import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.component.PagingView;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Dirty bits: 0x1 marginTop, 0x2 full rebind. Slot 1 is the top bar whose top margin is marginTop;
 * the back icon and the list are found by id.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_back, 2);
    sViewsWithIds.put(R.id.paging_view, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final FrameLayout mboundView1;

  public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (IconFontTextView) bindings[2]
        , (PagingView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BindingVariables.marginTop == variableId) {
      setMarginTop((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMarginTop(@Nullable Integer MarginTop) {
    this.mMarginTop = MarginTop;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.marginTop);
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
    Integer marginTop = mMarginTop;
    int androidxDatabindingViewDataBindingSafeUnboxMarginTop = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(marginTop); null gives 0
        androidxDatabindingViewDataBindingSafeUnboxMarginTop = ViewDataBinding.safeUnbox(marginTop);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtilsKt.setMarginTop(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMarginTop);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): marginTop
      flag 1 (0x2L): null
    flag mapping end*/
}
