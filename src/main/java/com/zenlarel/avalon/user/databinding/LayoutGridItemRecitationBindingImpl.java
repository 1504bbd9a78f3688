/*
 * Concrete binding that maps the eight views of the recitation grid item and pushes one WorkData
 * into them. Setting the variable ORs a dirty bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those flags under the object's lock, reads each WorkData
 * property once, derives texts, a drawable and visibilities, and writes them to the views. The
 * lock guards only mDirtyFlags, so bits set while a pass runs are kept for the next pass.
 * Live-type items hide the like button and like-count text, show another count label instead, and
 * switch the badge to the red background.
 */
package com.zenlarel.avalon.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class LayoutGridItemRecitationBindingImpl extends LayoutGridItemRecitationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final tech.obnevik.ui.icfont.IconFontTextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView7;

  /**
   * Bit 0x1 means the WorkData variable changed and 0x2 means a full invalidate. Higher bits are
   * set inside executeBindings to record which side of each conditional was taken. The field
   * starts as all ones, but the constructor replaces it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutGridItemRecitationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the number of tagged views; the resulting array is indexed by each view's tag number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutGridItemRecitationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange has no cases. Array
    // slots pair with the base class's named views; for example, slot 6 is the like button and
    // slot 1 is the cover.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the binding tags that mapBindings read from each view.
    this.buttonLike.setTag(null);
    this.ivCover.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.textNumberLike.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first pass fills every view even if setWorkData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone is enough because every view update checks the 0x3
        // mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including a variable change that has not run yet, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the workData id is recognised; any other id returns false, so callers can tell that
    // this layout lacks that variable.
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
    // Notifies observers of this binding first, then schedules the view refresh, which runs later
    // rather than inline.
    notifyPropertyChanged(BindingVariables.workData);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never anything to react to.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, after the lock, so the whole pass uses the same WorkData even if
    // setWorkData runs at the same time.
    WorkData workData = mWorkData;
    String workDataLikeCountString = null;
    Drawable isLiveTypeBackground = null;
    boolean workDataIsSelfOwned = false;
    String workDataTypeName = null;
    int workDataViewCount = 0;
    String workDataViewCountText = null;
    int isLiveTypeVisibleGone = 0;
    int isLiveTypeGoneVisible = 0;
    boolean workDataViewCountPositive = false;
    boolean workDataIsSelfOwnedAndViewed = false;
    int viewCountVisibility = 0;
    String workDataLikeCount = null;
    boolean isLiveType = false;
    String workDataCoverCompress = null;
    String workDataTitle = null;

    // 0x3 covers both the variable-changed and invalidate-all bits; when neither is set, no view
    // is touched.
    long dirtyFlagsAndBranch0 = dirtyFlags & 0x3L;
    if (dirtyFlagsAndBranch0 != 0) {
      // With a null WorkData the locals keep their defaults: null texts, a view count of 0, not
      // self-owned and not live. The non-live branch is therefore taken and the view-count label
      // is hidden.
      if (workData != null) {
        // read workData.is_self_owned
        workDataIsSelfOwned = workData.is_self_owned();
        // read workData.likeCountString
        workDataLikeCountString = workData.getLikeCountString();
        // read workData.typeName
        workDataTypeName = workData.getTypeName();
        // read workData.view_count
        workDataViewCount = workData.getView_count();
        // read workData.title
        workDataTitle = workData.getTitle();
        // read workData.likeCount
        workDataLikeCount = workData.getLikeCount();
        // read workData.coverCompress
        workDataCoverCompress = workData.getCoverCompress();
        // read workData.isLiveType()
        isLiveType = workData.isLiveType();
      }
      // Records the self-owned branch; bit 0x20 is what later allows the view-count comparison to
      // run.
      if (dirtyFlagsAndBranch0 != 0) {
        if (workDataIsSelfOwned) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // Branch bits for the live-type choice; the drawable and the two visibilities below are
      // computed from isLiveType directly.
      if ((dirtyFlags & 0x3L) != 0) {
        if (isLiveType) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
      }
      // read workData.view_count + " 次观看"
      workDataViewCountText = workDataViewCount + " 次观看";
      // read workData.isLiveType() ? @drawable/shape_red_bg_corners : @drawable/shape_translucent_bg
      isLiveTypeBackground = isLiveType
          ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_red_bg_corners)
          : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_translucent_bg);
      // read workData.isLiveType() ? GONE : VISIBLE
      isLiveTypeGoneVisible = isLiveType ? View.GONE : View.VISIBLE;
      // read workData.isLiveType() ? VISIBLE : GONE
      isLiveTypeVisibleGone = isLiveType ? View.VISIBLE : View.GONE;
    }

    // The comparison runs only for self-owned items; otherwise workDataViewCountPositive stays
    // false.
    if ((dirtyFlags & 0x20L) != 0) {
      // read workData.view_count > 0
      workDataViewCountPositive = workDataViewCount > 0;
    }

    // Example: self-owned with view_count 5 gives VISIBLE for the view-count label. Self-owned
    // with 0, or not self-owned with any count, gives GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // read workData.is_self_owned && workData.view_count > 0
      workDataIsSelfOwnedAndViewed = workDataIsSelfOwned ? workDataViewCountPositive : false;
      if ((dirtyFlags & 0x3L) != 0) {
        if (workDataIsSelfOwnedAndViewed) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      viewCountVisibility = workDataIsSelfOwnedAndViewed ? View.VISIBLE : View.GONE;
    }

    // Every view is written in one block whenever either low bit is set; there are no per-property
    // bits, so any change rewrites all views.
    if ((dirtyFlags & 0x3L) != 0) {
      // The like button and textNumberLike share one visibility, hidden for live items, while
      // mboundView7 uses the opposite value, so only one of the two like-count texts shows.
      this.buttonLike.setVisibility(isLiveTypeGoneVisible);
      ImageBindings.loadRoundedImage(this.ivCover, workDataCoverCompress, 0);
      ViewBindingAdapter.setBackground(this.mboundView2, isLiveTypeBackground);
      TextViewBindingAdapter.setText(this.mboundView2, workDataTypeName);
      // The text is set even when the label is hidden, so it is already current if a later pass
      // makes the label visible.
      TextViewBindingAdapter.setText(this.mboundView4, workDataViewCountText);
      this.mboundView4.setVisibility(viewCountVisibility);
      TextViewBindingAdapter.setText(this.mboundView7, workDataLikeCount);
      this.mboundView7.setVisibility(isLiveTypeVisibleGone);
      TextViewBindingAdapter.setText(this.textNumberLike, workDataLikeCountString);
      this.textNumberLike.setVisibility(isLiveTypeGoneVisible);
      TextViewBindingAdapter.setText(this.tvTitle, workDataTitle);
    }
  }
}
