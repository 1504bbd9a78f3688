/*
 * Binds one society's detail and a locally held applying flag onto the society index screen.
 * setSocietyDetail and setApplying store their value, set a dirty bit under the object lock and
 * request a rebind. executeBindings later takes and clears all bits at once and refreshes only the
 * views that depend on the bits it took. The constructor's call to invalidateAll makes the first
 * pass bind every view, even while both variables are still null.
 */
package com.zenlarel.avalon.society.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import com.zenlarel.avalon.component.PagingView;
import com.zenlarel.avalon.society.R;
import com.zenlarel.avalon.society.model.SocietyDetail;
import tech.obnevik.ui.easyTextView.EasyTextView;
import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Dirty bits: 0x1 societyDetail, 0x2 applying, 0x4 full rebind. Slot 1 is the society name in the
 * top bar; the follow, join, create, invite and join-group buttons (slots 2 to 6) follow the
 * member, follow and application state; the other views are found by id.
 */
public class ActivitySocietyIndexBindingImpl extends ActivitySocietyIndexBinding {

  /**
   * null because the layout has no included sub-layouts for mapBindings to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view that has an id but no binding expression to its slot in the bindings array.
    // Slots 7 to 14 come from this table; slots 0 to 6 are the bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout2, 7);
    sViewsWithIds.put(R.id.icon_back, 8);
    sViewsWithIds.put(R.id.icon_share, 9);
    sViewsWithIds.put(R.id.image_view, 10);
    sViewsWithIds.put(R.id.image_view2, 11);
    sViewsWithIds.put(R.id.linear_layout4, 12);
    sViewsWithIds.put(R.id.list_view, 13);
    sViewsWithIds.put(R.id.view_background, 14);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ActivitySocietyIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count, one more than the highest index 14 used in the table and the
    // constructor below. mapBindings fills an Object[15] that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivitySocietyIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields this binding watches, which is why onFieldChange
    // never has anything to handle. Each cast must match the layout's view type at that slot, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (EasyTextView) bindings[4]
        , (EasyTextView) bindings[2]
        , (EasyTextView) bindings[3]
        , (ImageView) bindings[6]
        , (EasyTextView) bindings[5]
        , (ConstraintLayout) bindings[7]
        , (IconFontTextView) bindings[8]
        , (IconFontTextView) bindings[9]
        , (ImageView) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[12]
        , (PagingView) bindings[13]
        , (View) bindings[14]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag that marked this view for mapBindings, leaving the bound view with no tag of
    // its own.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.buttonFollow.setTag(null);
    this.buttonJoin.setTag(null);
    this.buttonCreateWork.setTag(null);
    this.buttonShare.setTag(null);
    this.buttonJoinGroup.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    // Replaces the all-ones initial dirty value with the full-rebind bit 0x4 and schedules the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so earlier bits are dropped; 0x4 alone still passes both
      // masks in executeBindings, so nothing is skipped.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and true again after any
      // setter.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the two variables, so a caller can tell the value was
    // not taken. A value of the wrong type throws ClassCastException in the cast.
    boolean variableSet = true;
    if (BindingVariables.societyDetail == variableId) {
      setSocietyDetail((SocietyDetail) variable);
    }
    else if (BindingVariables.applying == variableId) {
      setApplying((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSocietyDetail(@Nullable SocietyDetail SocietyDetail) {
    this.mSocietyDetail = SocietyDetail;
    // The bit is set under the same lock that executeBindings uses to take and clear the flags, so
    // a change made during a pass is kept for the next pass instead of being lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.societyDetail);
    super.requestRebind();
  }

  @Override
  public void setApplying(@Nullable Boolean Applying) {
    this.mApplying = Applying;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.applying);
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
      // Takes a snapshot and resets it in one locked step; bits that a setter sets after this
      // point trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SocietyDetail societyDetail = mSocietyDetail;
    Boolean applying = mApplying;
    java.lang.String societyDetailName = null;
    boolean societyDetailIsFollowing = false;
    boolean societyDetailIsMember = false;
    boolean societyDetailIsApplying = false;
    boolean applyingOrPending = false;

    // 0x7 is any of the three bits. The detail is read even when only applying changed, because
    // the join button's state combines both values.
    if ((dirtyFlags & 0x7L) != 0) {
        // With no detail the defaults stay: no name, not following, not a member and not applying.
        // The join button then shows and the member-only buttons hide.
        if (societyDetail != null) {
            // read societyDetail.name
            societyDetailName = societyDetail.getName();
            // read societyDetail.is_following
            societyDetailIsFollowing = societyDetail.is_following();
            // read societyDetail.is_member
            societyDetailIsMember = societyDetail.is_member();
            // read societyDetail.is_applying
            societyDetailIsApplying = societyDetail.is_applying();
        }
        // read applying || societyDetail.is_applying: an application just sent or still pending
        applyingOrPending = ViewDataBinding.safeUnbox(applying) || societyDetailIsApplying;
    }
    // 0x5 is the detail bit or full rebind. A change of applying alone gives dirty 0x2, and 0x2 &
    // 0x5 is 0, so this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, societyDetailName);
        TextViewBindingAdapter.setText(this.buttonFollow, societyDetailIsFollowing ? "已关注" : "关注");
        // Members publish and invite; everybody else sees the join button.
        this.buttonJoin.setVisibility(societyDetailIsMember ? View.GONE : View.VISIBLE);
        this.buttonCreateWork.setVisibility(societyDetailIsMember ? View.VISIBLE : View.GONE);
        this.buttonShare.setVisibility(societyDetailIsMember ? View.VISIBLE : View.GONE);
        this.buttonJoinGroup.setVisibility(societyDetailIsMember ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: setApplying(true) with a detail whose is_applying is false gives dirty 0x2 and
        // applyingOrPending true, so the join button shows the under-review label and is disabled.
        // setApplying(null) unboxes to false and falls back to the detail's own flag.
        TextViewBindingAdapter.setText(this.buttonJoin, applyingOrPending ? "审核中" : "申请加入");
        this.buttonJoin.setEnabled(!applyingOrPending);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): societyDetail
      flag 1 (0x2L): applying
      flag 2 (0x4L): null
    flag mapping end*/
}
