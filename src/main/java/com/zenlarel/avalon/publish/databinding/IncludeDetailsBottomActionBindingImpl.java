/*
 * Concrete binding for the details bottom bar that copies the bound WorkData's like count and like
 * color into an icon text view and a count text view. setDetail stores the object, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the bits under the instance lock. If either bit is set, it reads likeCount and likeColor and
 * writes them out. Views are found once, in the constructor, and held in fixed slots of a
 * six-element array.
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

public class IncludeDetailsBottomActionBindingImpl extends IncludeDetailsBottomActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to array slots 3 to 5. Slots 0 to 2 hold the root and two views
        // found through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.send_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeDetailsBottomActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeDetailsBottomActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views get their defaults even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single invalidate
                // bit. Bit 0x2 is inside the 0x3 mask that executeBindings checks.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BindingVariables.detail == variableId) {
            setDetail((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.zenlarel.avalon.model.WorkData Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks the detail dirty before the rebind is requested, so the queued pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.detail);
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
            // Copying and clearing under the lock means a setDetail that arrives mid-pass sets a
            // fresh bit and queues its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailLikeCount = null;
        com.zenlarel.avalon.model.WorkData detail = mDetail;
        int detailLikeColor = 0;

        // Example: invalidateAll with no detail gives dirtyFlags 0x2. The test passes, and the
        // count stays null while the color stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                // read detail.likeCount()
                detailLikeCount = detail.likeCount();
                // read detail.likeColor()
                detailLikeColor = detail.likeColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail writes color 0, which as ARGB is fully transparent, and clears the
            // count text.
            this.mboundView1.setTextColor(detailLikeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailLikeCount);
            this.mboundView2.setTextColor(detailLikeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
