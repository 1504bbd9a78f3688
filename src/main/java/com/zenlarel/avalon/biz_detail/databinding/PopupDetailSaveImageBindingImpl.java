/*
 * Binds a WorkData to the save-image popup and hides the save-framed-image option, together with a
 * second view, when the work's gallery content is the default photo. setWorkData and invalidateAll
 * mark bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears those bits and sets both visibilities only when bit 0x1 or 0x2 is set. The constructor
 * maps six views, passes the child views to the superclass and forces a first pass.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;

public class PopupDetailSaveImageBindingImpl extends PopupDetailSaveImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 are looked up by id; slots 0 to 2 are reached through binding tags in
        // the layout.
        sViewsWithIds.put(R.id.tv_save_origin_image, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public PopupDetailSaveImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopupDetailSaveImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 has no public field and is kept so that its visibility can follow
        // tvSaveFrameImage.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSaveFrameImage.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 and null data, which leaves the framed option and
        // mboundView2 visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so the initial all-ones value is
                // cleared.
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
        // Unknown ids return false, and a value of the wrong type makes the cast throw.
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        // The field is written before the flag, so the pass that the bit triggers sees the new
        // data.
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The flags are taken and zeroed atomically; later changes set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvSaveFrameImageAndroidVisibility = 0;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;

        if ((dirtyFlags & 0x3L) != 0) {

            // read workData.galleryContent
            com.zenlarel.avalon.model.GalleryContent workDataGalleryContent = null;
            // read workData.galleryContent.isDefaultPhoto
            boolean workDataGalleryContentIsDefaultPhoto = false;
            // A null WorkData or a null GalleryContent leaves isDefaultPhoto false, so the framed
            // option stays visible.
            if (workData != null) {
                // read workData.galleryContent
                workDataGalleryContent = workData.getGalleryContent();
            }


            if (workDataGalleryContent != null) {
                // read workData.galleryContent.isDefaultPhoto
                workDataGalleryContentIsDefaultPhoto = workDataGalleryContent.isDefaultPhoto();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(workDataGalleryContentIsDefaultPhoto) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the framed image option is hidden for the default photo
                tvSaveFrameImageAndroidVisibility = ((workDataGalleryContentIsDefaultPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one value: the default photo makes both GONE, and anything else
            // makes both VISIBLE.
            this.mboundView2.setVisibility(tvSaveFrameImageAndroidVisibility);
            this.tvSaveFrameImage.setVisibility(tvSaveFrameImageAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
