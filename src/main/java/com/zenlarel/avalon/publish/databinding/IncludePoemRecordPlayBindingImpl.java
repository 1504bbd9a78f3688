/*
 * Implements the play binding with a two-bit dirty scheme: setCover stores the cover, sets bit 0x1
 * under the object lock and requests a rebind, and executeBindings takes and clears the bits and,
 * when either bit is set, loads the cover's image URL into ivCover as a rounded image. The
 * constructor maps seven slots from the inflated layout, five of them found by id, and ends in
 * invalidateAll so the first pass loads the image even if no cover was ever set.
 */
package com.zenlarel.avalon.publish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class IncludePoemRecordPlayBindingImpl extends IncludePoemRecordPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.play_progress, 4);
        sViewsWithIds.put(R.id.content_loading, 5);
        sViewsWithIds.put(R.id.tv_select_cover, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludePoemRecordPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout and slot 1 is ivCover; these casts fail if the layout's
     * view types change.
     */
    private IncludePoemRecordPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (com.zenlarel.avalon.ui.PlayProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only ivCover and the root have their tags cleared; the five id-mapped views are not
        // touched.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass because the mask 0x3 in executeBindings
                // covers it.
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
        // Any other id returns false; a value that is not a Cover fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BindingVariables.cover);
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
            // Take-and-clear under the lock; a setCover that runs after this keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.Cover cover = mCover;
        java.lang.String coverImage_url = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cover, coverImage_url stays null and is still passed to
                // loadRoundedImage.
                if (cover != null) {
                    // read cover.image_url
                    coverImage_url = cover.getImage_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.loadRoundedImage(this.ivCover, coverImage_url, 0);
        }
    }
    // dirty bits: 0x1 cover, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
