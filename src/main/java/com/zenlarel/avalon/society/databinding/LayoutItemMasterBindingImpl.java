/*
 * Renders a master item from a Member and a list position. setMaster sets dirty bit 0x1,
 * setItemPosition sets bit 0x2, and each requests a rebind. executeBindings reads the flags once
 * and updates only the view groups whose bits are set, while bit 0x4 from invalidateAll forces
 * both groups. The member drives the cover image, nickname, bio and title, and whether a title is
 * present also decides if the title and its frame are shown. The position decides which of two
 * image views is visible.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class LayoutItemMasterBindingImpl extends LayoutItemMasterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight slots are filled from binding tags; none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public LayoutItemMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, then indices 1 to 7, shared between the base-class fields and
        // the three private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional and matches the base constructor: slot 1 is the image, 4 the
        // frame, 3 and 2 the bio and nickname texts, and 7 the title text.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.masterImage.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.shadowLayout2.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView20.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so one invalidate refreshes the member
                // views and the position views alike.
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
        // Ids other than these two return false without touching any state.
        if (BindingVariables.master == variableId) {
            setMaster((com.zenlarel.avalon.society.model.Member) variable);
        }
        else if (BindingVariables.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaster(@Nullable com.zenlarel.avalon.society.model.Member Master) {
        this.mMaster = Master;
        synchronized(this) {
            // Only the member group, tested with mask 0x5, reacts to this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.master);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Only the position group, tested with mask 0x6, reacts to this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.itemPosition);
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
            // The flags are snapshotted and reset under the lock, so setter calls made during the
            // pass mark bits for the next pass.
            mDirtyFlags = 0;
        }
        // field value
        int masterProfileTitleLength = 0;
        com.zenlarel.avalon.society.model.Member master = mMaster;
        java.lang.String masterCoverUrl = null;
        java.lang.String masterProfileBio = null;
        com.zenlarel.avalon.society.model.Profile masterProfile = null;
        boolean masterProfileTitleLengthGtInt0 = false;
        int masterProfileTitleLengthGtInt0Int0Int8 = 0;
        java.lang.String masterNick_name = null;
        java.lang.String masterProfileTitle = null;
        java.lang.Integer itemPosition = mItemPosition;
        int itemPositionIntValue = 0;
        boolean itemPositionIntValueEqInt0 = false;
        int itemPositionIntValueEqInt0Int0Int8 = 0;
        int itemPositionIntValueEqInt0Int8Int0 = 0;
    
        if ((dirtyFlags & 0x5L) != 0) {


            // The reads are chained null checks: a null member leaves profile null, which leaves
            // bio and title null, which leaves the title length at 0.
            if (master != null) {
                // read master.coverUrl
                masterCoverUrl = master.getCoverUrl();
                // read master.profile
                masterProfile = master.getProfile();
                // read master.nick_name
                masterNick_name = master.getNick_name();
            }


            if (masterProfile != null) {
                // read master.profile.bio
                masterProfileBio = masterProfile.getBio();
                // read master.profile.title
                masterProfileTitle = masterProfile.getTitle();
            }


            // Example: the title "Chef" has length 4, so the visibility becomes 0 (View.VISIBLE);
            // a null or empty title gives 8 (View.GONE) for both the title text and its frame.
            if (masterProfileTitle != null) {
                // read master.profile.title.length()
                masterProfileTitleLength = masterProfileTitle.length();
            }


            // read master.profile.title.length() > 0
            masterProfileTitleLengthGtInt0 = (masterProfileTitleLength) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(masterProfileTitleLengthGtInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read master.profile.title.length() > 0 ? 0 : 8
            masterProfileTitleLengthGtInt0Int0Int8 = ((masterProfileTitleLengthGtInt0) ? (0) : (8));
        }

        // safeUnbox turns a null position into 0, so a missing position is shown like position 0.
        // Example: position 0 gives 0 to mboundView5 and 8 to mboundView6, and position 3 gives
        // the reverse; both come from the same comparison, so the two views never share a
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {


            // read itemPosition
            itemPositionIntValue = androidx.databinding.ViewDataBinding.safeUnbox(itemPosition);
            // read itemPosition == 0
            itemPositionIntValueEqInt0 = (itemPositionIntValue) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemPositionIntValueEqInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read itemPosition == 0 ? 0 : 8
            itemPositionIntValueEqInt0Int0Int8 = ((itemPositionIntValueEqInt0) ? (0) : (8));
            // read itemPosition == 0 ? 8 : 0
            itemPositionIntValueEqInt0Int8Int0 = ((itemPositionIntValueEqInt0) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Image and texts are also set when only invalidateAll fired, so a null member hands
            // null to each of these views.
            ImageBindings.loadRoundedImage(this.masterImage, masterCoverUrl, 0);
            this.shadowLayout2.setVisibility(masterProfileTitleLengthGtInt0Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, masterProfileBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, masterNick_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, masterProfileTitle);
            this.textView20.setVisibility(masterProfileTitleLengthGtInt0Int0Int8);
        }
        // This block runs apart from the member block, so a position change alone does not reload
        // the cover image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVisibility(itemPositionIntValueEqInt0Int0Int8);
            this.mboundView6.setVisibility(itemPositionIntValueEqInt0Int8Int0);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): master
        flag 1 (0x2L): itemPosition
        flag 2 (0x4L): null
        flag 3 (0x8L): itemPosition == 0 ? 0 : 8 (false)
        flag 4 (0x10L): itemPosition == 0 ? 0 : 8 (true)
        flag 5 (0x20L): itemPosition == 0 ? 8 : 0 (false)
        flag 6 (0x40L): itemPosition == 0 ? 8 : 0 (true)
        flag 7 (0x80L): master.profile.title.length() > 0 ? 0 : 8 (false)
        flag 8 (0x100L): master.profile.title.length() > 0 ? 0 : 8 (true)
    flag mapping end*/
}
