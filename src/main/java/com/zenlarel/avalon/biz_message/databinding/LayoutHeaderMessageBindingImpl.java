package com.zenlarel.avalon.biz_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;
import com.zenlarel.avalon.biz_message.R;
import com.zenlarel.avalon.biz_message.model.UnreadData;
import java.util.Map;

/**
 * Dirty bits: 0x1 includeFollowed, 0x2 includeLike, 0x4 eventMap, 0x8 full rebind. Both entries are
 * included layout_header_item_message layouts, in slots 1 and 2.
 */
public class LayoutHeaderMessageBindingImpl extends LayoutHeaderMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_header_item_message", "layout_header_item_message"},
        new int[] {1, 2},
        new int[] {R.layout.layout_header_item_message, R.layout.layout_header_item_message});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutHeaderMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHeaderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LayoutHeaderItemMessageBinding) bindings[1]
        , (LayoutHeaderItemMessageBinding) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includeFollowed);
    setContainedBinding(this.includeLike);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    includeFollowed.invalidateAll();
    includeLike.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeFollowed.hasPendingBindings()) {
      return true;
    }
    if (includeLike.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.eventMap == variableId) {
      setEventMap((Map<String, UnreadData>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventMap(@Nullable Map<String, UnreadData> EventMap) {
    this.mEventMap = EventMap;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.eventMap);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeFollowed.setLifecycleOwner(lifecycleOwner);
    includeLike.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeFollowed((LayoutHeaderItemMessageBinding) object, fieldId);
      case 1 :
        return onChangeIncludeLike((LayoutHeaderItemMessageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeFollowed(LayoutHeaderItemMessageBinding IncludeFollowed, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeLike(LayoutHeaderItemMessageBinding IncludeLike, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Map<String, UnreadData> eventMap = mEventMap;
    com.zenlarel.avalon.biz_message.model.UnreadData eventMapFollowedBy = null;
    com.zenlarel.avalon.biz_message.model.UnreadData eventMapLikedBy = null;

    if ((dirtyFlags & 0xcL) != 0) {
        if (eventMap != null) {
            // read eventMap["followed_by"]
            eventMapFollowedBy = eventMap.get("followed_by");
            // read eventMap["liked_by"]
            eventMapLikedBy = eventMap.get("liked_by");
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The titles are constants, written on a full rebind only.
        this.includeFollowed.setText("关注");
        this.includeLike.setText("收到花");
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.includeFollowed.setUnreadData(eventMapFollowedBy);
        this.includeLike.setUnreadData(eventMapLikedBy);
    }
    executeBindingsOn(includeFollowed);
    executeBindingsOn(includeLike);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeFollowed
      flag 1 (0x2L): includeLike
      flag 2 (0x4L): eventMap
      flag 3 (0x8L): null
    flag mapping end*/
}
