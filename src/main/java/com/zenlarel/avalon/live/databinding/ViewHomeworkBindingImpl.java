/*
 * Shows a homework item: the imageUrl variable feeds the cover image through
 * ImageBindings.loadRoundedImage, and the homework title goes into the text view. Each setter sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the flags under the
 * lock and then runs each binding only when its mask matches, so the image and the title refresh
 * independently.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class ViewHomeworkBindingImpl extends ViewHomeworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the do button is an id-only view, in slot 3. The cover and the title take slots 1
        // and 2, and the root takes slot 0.
        sViewsWithIds.put(R.id.homework_do_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.coverImage.setTag(null);
        this.homeTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 mask and the 0x6 mask, so a full invalidation
                // refreshes the image and the title.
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
        // Unknown variable ids return false. Known ids cast the value and throw ClassCastException
        // on a mismatched type.
        if (BindingVariables.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BindingVariables.homework == variableId) {
            setHomework((com.zenlarel.avalon.model.Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 falls only in the mask 0x5, so setImageUrl reloads the cover and leaves the
            // title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setHomework(@Nullable com.zenlarel.avalon.model.Homework Homework) {
        this.mHomework = Homework;
        synchronized(this) {
            // Bit 0x2 falls only in the mask 0x6. For example, after setHomework alone the flags
            // are 0x2, and 0x2 & 0x5 = 0, so the cover image is not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.homework);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen in one locked step, so bits set during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        com.zenlarel.avalon.model.Homework homework = mHomework;
        java.lang.String homeworkTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null homework leaves homeworkTitle null, and that null reaches setText.
                if (homework != null) {
                    // read homework.title
                    homeworkTitle = homework.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The URL, which may be null, is passed as is, with 0 as the last argument.
            ImageBindings.loadRoundedImage(this.coverImage, imageUrl, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTitle, homeworkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): homework
        flag 2 (0x4L): null
    flag mapping end*/
}
