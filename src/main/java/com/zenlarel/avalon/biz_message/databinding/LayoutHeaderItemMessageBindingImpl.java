package com.zenlarel.avalon.biz_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.biz_message.model.UnreadData;

/**
 * Dirty bits: 0x1 text, 0x2 unreadData, 0x4 full rebind. Slot 1 is the title, slot 2 the unread
 * count badge, shown only for a count above zero.
 */
public class LayoutHeaderItemMessageBindingImpl extends LayoutHeaderItemMessageBinding {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public LayoutHeaderItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHeaderItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BindingVariables.text == variableId) {
      setText((String) variable);
    }
    else if (BindingVariables.unreadData == variableId) {
      setUnreadData((UnreadData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.text);
    super.requestRebind();
  }

  @Override
  public void setUnreadData(@Nullable UnreadData UnreadData) {
    this.mUnreadData = UnreadData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.unreadData);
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
    String text = mText;
    UnreadData unreadData = mUnreadData;
    int unreadDataCount = 0;
    java.lang.String unreadDataCountString = null;
    int unreadDataCountInt0ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        if (unreadData != null) {
            // read unreadData.count
            unreadDataCount = unreadData.getCount();
        }
        // read String.valueOf(unreadData.count)
        unreadDataCountString = java.lang.String.valueOf(unreadDataCount);
        // read unreadData.count > 0 ? View.VISIBLE : View.GONE; no data counts as 0
        unreadDataCountInt0ViewVISIBLEViewGONE = unreadDataCount > 0 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, text);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, unreadDataCountString);
        this.mboundView2.setVisibility(unreadDataCountInt0ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): unreadData
      flag 2 (0x4L): null
    flag mapping end*/
}
