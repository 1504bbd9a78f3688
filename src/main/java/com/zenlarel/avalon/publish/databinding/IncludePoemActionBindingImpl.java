/*
 * Concrete binding for the poem action bar that copies the bound WorkData's like count and like
 * color into an icon text view and a count text view. setPoemDetail stores the object, sets dirty
 * bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the instance lock. If either bit is set, it reads likeCount and likeColor
 * and writes them out. Views are found once and kept in fixed slots of a six-element array.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.publish.R;

import app.guide.BindingVariables;

public class IncludePoemActionBindingImpl extends IncludePoemActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 5. Slots 0 to 2 are the root and two views located by
        // binding tag.
        sViewsWithIds.put(R.id.ll_like, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.if_read, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludePoemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludePoemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 5, the if_read
        // view, comes first.
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before any detail is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the invalidate bit 0x2, which falls inside the 0x3 mask
                // tested in executeBindings.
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (BindingVariables.poemDetail == variableId) {
            setPoemDetail((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoemDetail(@Nullable com.zenlarel.avalon.model.WorkData PoemDetail) {
        this.mPoemDetail = PoemDetail;
        synchronized(this) {
            // Bit 0x1 is set before requestRebind so the queued pass finds the detail dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.poemDetail);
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
            // Taking and clearing under one lock means a setPoemDetail during the pass sets a new
            // bit and queues another rebind.
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData poemDetail = mPoemDetail;
        int poemDetailLikeColor = 0;
        java.lang.String poemDetailLikeCount = null;

        // Example: a detail is set, flags are 0x1, and likeCount and likeColor are read from it.
        // With a null detail, the defaults null and 0 are kept.
        if ((dirtyFlags & 0x3L) != 0) {
            if (poemDetail != null) {
                // read poemDetail.likeCount()
                poemDetailLikeCount = poemDetail.likeCount();
                // read poemDetail.likeColor()
                poemDetailLikeColor = poemDetail.likeColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same color goes to both the icon and the count so they match. Color 0 is fully
            // transparent.
            this.mboundView1.setTextColor(poemDetailLikeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poemDetailLikeCount);
            this.mboundView2.setTextColor(poemDetailLikeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
