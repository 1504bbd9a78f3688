/*
 * Data binding for a list item that shows a work's title and its live content hotness. The
 * constructor maps five view slots, passes three to the base class, keeps the root and the hotness
 * text itself, and then marks everything dirty. setWorkData sets dirty bit 0x1 and schedules a
 * rebind. executeBindings takes a snapshot of the dirty bits, reads title and hotness with null
 * guards, and writes both texts. The dirty bits are shared between setters and the binding pass,
 * and every read or write of them holds the lock on this object.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class ItemRecommedListBindingImpl extends ItemRecommedListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no binding expression go in this map, at slots 3 and 4.
        // Slots 0 to 2 are the root and the two text views, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_bg, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecommedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, textView5 at 1, the hotness text at 2, and the two id-only
        // views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5.setTag(null);
        // Links the root view to this binding, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. executeBindings tests the mask 0x3, so this forces both
                // texts to refresh even if workData was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workData id is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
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
            // The OR keeps a pending 0x2 bit from invalidateAll if the pass has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are watched and
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under the lock. A setter that runs during the pass
            // sets its bit on the cleared value and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        int workDataLiveContentHotness = 0;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
        java.lang.String workDataTitle = null;
        java.lang.String stringValueOfWorkDataLiveContentHotnessWorkDataLiveContentHotness = null;
        java.lang.String workDataLiveContentHotness1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (workData != null) {
                    // read workData.liveContent
                    workDataLiveContent = workData.getLiveContent();
                    // read workData.title
                    workDataTitle = workData.getTitle();
                }


                // If workData or its liveContent is null, hotness stays 0 instead of throwing.
                if (workDataLiveContent != null) {
                    // read workData.liveContent.hotness
                    workDataLiveContentHotness = workDataLiveContent.getHotness();
                }


                // read String.valueOf(workData.liveContent.hotness)
                workDataLiveContentHotness1 = java.lang.String.valueOf(workDataLiveContentHotness);


                // read String.valueOf(workData.liveContent.hotness) + "热度"
                stringValueOfWorkDataLiveContentHotnessWorkDataLiveContentHotness = workDataLiveContentHotness1 + "热度";
        }
        // Both texts are written whenever bit 0x1 or 0x2 is set. A null title is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfWorkDataLiveContentHotnessWorkDataLiveContentHotness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, workDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workData
        flag 1 (0x2L): null
    flag mapping end*/
}
