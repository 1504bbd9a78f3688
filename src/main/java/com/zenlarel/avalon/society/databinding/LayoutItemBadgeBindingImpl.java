/*
 * Fills a badge row from a Badge, sending its image URL to a rounded image loader and its name to
 * a text view. setBadge stores the badge, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags, then pushes both values if bit 0x1 or the
 * invalidate bit 0x2 is set. The three views are held only in private fields because the base
 * class exposes none of them.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class LayoutItemBadgeBindingImpl extends LayoutItemBadgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills slots 0 to 2 from the views' binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutItemBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, one slot for each bound view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the views even if setBadge is never called, in which case
        // both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, and executeBindings tests it together with
                // 0x1 through the 0x3 mask.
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
        this.mBadge = Badge;
        synchronized(this) {
            // Bits only accumulate here; executeBindings is what clears them.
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
            // The flags are snapshotted and then reset inside the lock, so a setBadge call from
            // another thread during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value
        java.lang.String badgeImage = null;
        java.lang.String badgeName = null;
        com.zenlarel.avalon.society.model.Badge badge = mBadge;
    
        if ((dirtyFlags & 0x3L) != 0) {


            // A null badge leaves both strings null, and the views are still handed those nulls.
            if (badge != null) {
                // read badge.image
                badgeImage = badge.getImage();
                // read badge.name
                badgeName = badge.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a badge with image URL u and name n, set through setBadge, gives flags 0x1;
            // 0x1 & 0x3 is 1, so the loader gets u and the text view is set to n.
            ImageBindings.loadRoundedImage(this.mboundView1, badgeImage, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, badgeName);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): null
    flag mapping end*/
}
