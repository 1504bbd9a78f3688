/*
 * Concrete binding for item_live_replay_recommed_list that copies fields of a WorkData into three
 * text views. setWorkData stores the object, marks bit 0x1 dirty, notifies observers and requests
 * a rebind. executeBindings then takes and clears the flags. When bit 0x1 or the invalidate-all
 * bit 0x2 is set, it walks workData, its liveContent and that content's anchor, stopping at the
 * first null. The title goes to mboundView3, the anchor nickname to textView5 and the hotness text
 * to textView6; the image view is only looked up and never written here.
 */
package com.zenlarel.avalon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class ItemLiveReplayRecommedListBindingImpl extends ItemLiveReplayRecommedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_view is found by id and put in slot 4. Slots 0 to 3 hold the root and the three
        // text views, which gives the five-slot array requested below.
        sViewsWithIds.put(R.id.image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x2, so a rebind is
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveReplayRecommedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLiveReplayRecommedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The flags are copied and cleared inside the lock, so a setWorkData that lands during
            // the rest of this pass marks the flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workDataTitle = null;
        java.lang.String workDataLiveContentHotnessResult = null;
        java.lang.String workDataLiveContentAnchorNick_name = null;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
        java.lang.String workDataLiveContentHotnessResultJavaLangStringHot = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataLiveContentAnchor = null;

        // 0x3 covers both the workData bit and the invalidate-all bit, so either a new WorkData or
        // invalidateAll re-reads every field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (workData != null) {
                    // read workData.title
                    workDataTitle = workData.getTitle();
                    // read workData.liveContent
                    workDataLiveContent = workData.getLiveContent();
                }


                if (workDataLiveContent != null) {
                    // read workData.liveContent.hotnessResult
                    workDataLiveContentHotnessResult = workDataLiveContent.getHotnessResult();
                    // read workData.liveContent.anchor
                    workDataLiveContentAnchor = workDataLiveContent.getAnchor();
                }


                if (workDataLiveContentAnchor != null) {
                    // read workData.liveContent.anchor.nick_name
                    workDataLiveContentAnchorNick_name = workDataLiveContentAnchor.getNick_name();
                }


                // read (workData.liveContent.hotnessResult) + ("热度")
                workDataLiveContentHotnessResultJavaLangStringHot = (workDataLiveContentHotnessResult) + ("热度");
        }
        // The hotness text is never null. With a hotnessResult of "120", textView6 gets "120"
        // followed by the suffix literal. With a null workData, liveContent or hotnessResult, it
        // gets "null" plus the suffix, while the title and nickname views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, workDataLiveContentAnchorNick_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, workDataLiveContentHotnessResultJavaLangStringHot);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): workData
        flag 1 (0x2L): null
    flag mapping end*/
}
