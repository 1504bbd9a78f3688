/*
 * Shows a cover image and, when the item is selected, a marker view. setCover and setSelected
 * store their value, set a dirty bit and request a rebind. executeBindings takes and clears those
 * bits and updates only the views whose input changed. The constructor marks everything dirty, so
 * the first pass sets both views.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.BindingVariables;

public class LayoutProfileCoverItemBindingImpl extends LayoutProfileCoverItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id. All three views come from binding tags:
        // the root in slot 0, the image in slot 1 and the icon text in slot 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView2;

    public LayoutProfileCoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProfileCoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It falls inside both the 0x5 and the 0x6 masks, so
                // both views are written on the next pass.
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
        // The selected id is checked before the cover id. Any other id returns false.
        if (BindingVariables.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BindingVariables.cover == variableId) {
            setCover((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            // 0x2 is the cover bit, tested only by the image block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.cover);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x1 is the selected bit, tested only by the visibility block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a set made during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = mCover;
        java.lang.Boolean selected = mSelected;
        int mboundView2AndroidViewVisibleMboundView2AndroidViewGONE = 0;
        boolean selectedBoolean1 = false;

        // 0x5 covers selected (0x1) and the catch-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(selected)
                selectedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVisibleMboundView2AndroidViewGONE = ((selectedBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 covers cover (0x2) and the catch-all bit. For example, after only setSelected(true)
        // the flags are 0x1, so 0x1 & 0x6 = 0 and the image is not reloaded, while 0x1 & 0x5 = 1
        // and the marker is set to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null cover is passed through to the loader as it is.
            app.ui.binding.ImageBindings.loadImageNoAnim(this.mboundView1, cover);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidViewVisibleMboundView2AndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): cover
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
