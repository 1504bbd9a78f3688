/*
 * Binds a Badge model onto a window layout holding one image and three text views. Setting the
 * badge or invalidating records bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads the badge's cover image, name, create
 * time and description, and pushes them into the views. The constructor maps the views from the
 * root, clears their tags and forces one full bind, so the views are filled even before any badge
 * is set.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.society.R;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class WindowBadgeDetailBindingImpl extends WindowBadgeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view6 has no binding expression, so it is found by id and placed at index 5, matching
        // the plain View cast from bindings[5] in the constructor.
        sViewsWithIds.put(R.id.view6, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WindowBadgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: index 0 is the root ConstraintLayout, 1 to 4 are the bound image
        // and text views, and 5 is view6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WindowBadgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The tags used to find these views while mapping are cleared once each view has been
        // captured.
        this.imageView15.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings passes the 0x3 mask and writes all four
        // views even when mBadge is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but nothing is lost because both bits
                // fall inside the same 0x3 mask that refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings swaps the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the badge id is handled; any other id returns false and changes nothing. A value
        // that is not a Badge fails the cast.
        if (BindingVariables.badge == variableId) {
            setBadge((com.zenlarel.avalon.society.model.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.zenlarel.avalon.society.model.Badge Badge) {
        // The field is written before the flag is raised, so a bind triggered by the flag reads
        // the new badge.
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.badge);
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
            // The flags are copied and cleared in one locked step, so a setBadge arriving mid-bind
            // raises a fresh bit for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeCreateTimeGetJavaLangObject = null;
        java.lang.String badgeDescriptionGetJavaLangObject = null;
        java.lang.String badgeDescription = null;
        java.lang.String badgeCover_image = null;
        java.lang.String badgeCreateTime = null;
        java.lang.String badgeName = null;
        com.zenlarel.avalon.society.model.Badge badge = mBadge;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null badge all four fields stay null, and string concatenation then turns
                // each labelled text into its prefix followed by the word null.
                if (badge != null) {
                    badgeCreateTime = badge.getCreateTime();
                    badgeDescription = badge.getDescription();
                    badgeCover_image = badge.getCover_image();
                    badgeName = badge.getName();
                }

                badgeCreateTimeGetJavaLangObject = ("获取时间：") + (badgeCreateTime);
                badgeDescriptionGetJavaLangObject = ("奖项：") + (badgeDescription);
        }
        // This uses the same mask as the block above, so the views are only written in passes
        // where the strings were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.loadImage(this.imageView15, badgeCover_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, badgeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, badgeCreateTimeGetJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, badgeDescriptionGetJavaLangObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
