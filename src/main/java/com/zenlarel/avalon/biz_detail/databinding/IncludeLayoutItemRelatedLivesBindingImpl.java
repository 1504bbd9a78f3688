/*
 * Binds one related-live card to a WorkData, copying the cover, title and anchor nickname of its
 * live into the card's views. The setter only marks a dirty bit and schedules a rebind;
 * executeBindings later reads and clears the bits and writes the views, so the views change only
 * in that pass.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.WorkData;

/**
 * Dirty bits: 0x1 workData, 0x2 full rebind. One related live: cover (imageView2), title
 * (textView13) and anchor nickname (textView14); the live icon (imageView4) is found by id.
 */
public class IncludeLayoutItemRelatedLivesBindingImpl extends IncludeLayoutItemRelatedLivesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // image_view4 has an id but no binding expression, so it is mapped into slot 4 by id. Slots 0
    // to 3 are found through their binding tags, five slots in all.
    sViewsWithIds.put(R.id.image_view4, 4);
  }

  public IncludeLayoutItemRelatedLivesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IncludeLayoutItemRelatedLivesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // These tags served only mapBindings and are cleared. setRootTag then stores this binding on
    // the root so it can be found from the view.
    this.cardView.setTag(null);
    this.imageView2.setTag(null);
    this.textView13.setTag(null);
    this.textView14.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with only the full-rebind bit 0x2, so the first pass
    // fills every view even before any WorkData is set.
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
    if (BindingVariables.workData == variableId) {
      setWorkData((WorkData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkData(@Nullable WorkData WorkData) {
    this.mWorkData = WorkData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's own workData property. requestRebind then schedules
    // executeBindings rather than writing the views now.
    notifyPropertyChanged(BindingVariables.workData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared together under the lock, so a setter running during the pass
    // marks a fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkData workData = mWorkData;
    java.lang.String workDataCover = null;
    java.lang.String workDataTitle = null;
    com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
    java.lang.String workDataLiveContentAnchorNickName = null;

    // Mask 0x3 covers both a new workData and a full rebind. After construction the flags are 0x2,
    // and 0x2 & 0x3 = 2, so the views bind; with a null workData all three values stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (workData != null) {
            // read workData.cover
            workDataCover = workData.getCover();
            // read workData.title
            workDataTitle = workData.getTitle();
            // read workData.liveContent
            workDataLiveContent = workData.getLiveContent();
        }
        // The nickname is read only when liveContent is present; without it, textView14 gets null.
        if (workDataLiveContent != null) {
            // read workData.liveContent.anchor.nick_name
            workDataLiveContentAnchorNickName = workDataLiveContent.getAnchor().getNick_name();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindings.loadRoundedImage(this.imageView2, workDataCover, 0);
        TextViewBindingAdapter.setText(this.textView13, workDataTitle);
        TextViewBindingAdapter.setText(this.textView14, workDataLiveContentAnchorNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): workData
      flag 1 (0x2L): null
    flag mapping end*/
}
