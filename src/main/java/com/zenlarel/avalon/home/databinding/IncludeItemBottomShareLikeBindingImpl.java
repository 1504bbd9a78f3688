/*
 * Binds a share/like/comment bar to one WorkData variable. setWorkData, or setVariable, stores the
 * data, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the instance lock. If any bit is set, it copies the like icon, like count and
 * comment count from the WorkData into the like image and two text views. A null WorkData clears
 * all three.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;

import app.guide.BindingVariables;

public class IncludeItemBottomShareLikeBindingImpl extends IncludeItemBottomShareLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are found by view id; slots 0 to 3 (the root, the comment-count text, the
        // like image and the like-count text) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_share, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
        sViewsWithIds.put(R.id.textView31, 6);
        sViewsWithIds.put(R.id.button_comment, 7);
        sViewsWithIds.put(R.id.button_like, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeItemBottomShareLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: four tagged views and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemBottomShareLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, for example slot 2 to
        // imageLike and slot 3 to textView32; a wrong index binds the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-located views have their tags cleared; the id-located ones are left as they
        // are.
        this.imageLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for bindings with no variable; since executeBindings tests the
                // mask 0x3, the first pass runs even before setWorkData is called.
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
        this.mWorkData = WorkData;
        synchronized(this) {
            // Example: a call to setWorkData(data) leaves at least 0x1 set, and 0x1 & 0x3 is
            // non-zero, so the next executeBindings refreshes all three views.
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
            // Taking and clearing under the lock keeps any setter call made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        android.graphics.drawable.Drawable likeIcon = null;
        java.lang.String likeCount = null;
        java.lang.String commentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null workData the three locals stay null, so the image drawable and
                    // both texts are cleared.
                    if (workData != null) {
                        // read workData.getLikeIcon()
                        likeIcon = workData.getLikeIcon();
                        // read workData.getLikeCount()
                        likeCount = workData.getLikeCount();
                        // read workData.showCommentCount()
                        commentCount = workData.showCommentCount();
                    }
        }
        // The values read above are applied here under the same mask, so the three views always
        // change together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLike, likeIcon);
            // The comment count comes from showCommentCount, not a plain getter, and goes to the
            // tagged text view in slot 1; the like count goes to textView32.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, likeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workData
        flag 1 (0x2L): null
    flag mapping end*/
}
