/*
 * Loads a Cover's image URL into the layout's tagged image view whenever the cover changes or the
 * whole binding is invalidated. setCover stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and calls
 * ImageBindings.loadRoundedImage. The selected_image view is captured by id and passed to the
 * parent class, and is not touched by any binding step.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class LayoutCoverItemBindingImpl extends LayoutCoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the selected_image id to slot 2, so mapBindings fills the three-slot array as 0 for
        // the root, 1 for the tagged image and 2 for this view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_image, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutCoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two from binding tags and one from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the tag-found views have their tags cleared; selected_image keeps its own tag
        // because it was located by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits inside mask 0x3, so a full invalidate reloads the image even when
                // no cover was ever set.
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
        // Returns false for any variable id other than cover, so the caller can tell the value was
        // not applied.
        boolean variableSet = true;
        if (BindingVariables.cover == variableId) {
            setCover((com.zenlarel.avalon.model.Cover) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCover(@Nullable com.zenlarel.avalon.model.Cover Cover) {
        this.mCover = Cover;
        synchronized(this) {
            // Bit 0x1 marks the cover as changed; the rebind runs later, so repeated setCover
            // calls before a pass trigger a single load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.cover);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setCover racing with this pass
        // marks the binding dirty again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.Cover cover = mCover;
        java.lang.String coverImage_url = null;

        // Mask 0x3 is cover-changed or invalidate-all. Example: a first pass with no cover has
        // dirtyFlags 0x2, so coverImage_url stays null and is still passed to the loader.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cover != null) {
                // read cover.image_url
                coverImage_url = cover.getImage_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL is passed straight through when the cover is null or has no URL, and the
            // loader decides what the view shows in that case.
            ImageBindings.loadRoundedImage(this.mboundView1, coverImage_url, 0);
        }
    }
}
