/*
 * Copies a WorkData into the timeline item views: cover image, type icon, title text and time
 * text. It also passes the same WorkData to the nested includeLikes binding. Setters record each
 * change as a bit in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits and writes the views only when a relevant bit was set. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to includeLikes, so the
 * nested binding stays in step with this one.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.guide.BindingVariables;

public class LayoutItemProfileTimelineBindingImpl extends LayoutItemProfileTimelineBinding {

    /**
     * Declares one include on the root (index 0), which is an include_item_bottom layout whose
     * binding lands in slot 5. The number 8 is the total count of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_bottom"},
            new int[] {5},
            new int[] {tech.obnevik.common.R.layout.include_item_bottom});
        // Maps the views that have ids but no expressions to slots 6 and 7, so mapBindings finds
        // them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.user.R.id.fl_cover, 6);
        sViewsWithIds.put(com.zenlarel.avalon.user.R.id.bottom_margin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutItemProfileTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns an 8-slot array. Slots 0–4 come from tagged
        // views, slot 5 from the include, and slots 6–7 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemProfileTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 counts the observed local fields, which here is only includeLikes as field
        // 0. Each cast must match its slot: 7 is the margin view, 6 the card, 5 the include, 3 the
        // cover, 1 the type icon and 2 the time.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (tech.obnevik.common.databinding.IncludeItemBottomBinding) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the nested binding so that its changes reach onFieldChange.
        setContainedBinding(this.includeLikes);
        // Clears the tags that mapBindings used to locate these views.
        this.ivCover.setTag(null);
        this.ivTypeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It falls inside the 0x6 mask that executeBindings
                // tests, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        includeLikes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (includeLikes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workData id is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this binding.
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
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // value. requestRebind schedules the pass instead of running it now.
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include observes with the same lifecycle.
        includeLikes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeLikes. Any other id falls through and returns false.
                return onChangeIncludeLikes((tech.obnevik.common.databinding.IncludeItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLikes(tech.obnevik.common.databinding.IncludeItemBottomBinding IncludeLikes, int fieldId) {
        // Only a whole-binding change (BindingVariables._all) sets 0x1. Single property changes of the include
        // return false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workDataCover = null;
        java.lang.String workDataTitle = null;
        // The field is read once, so every view in this pass comes from the same WorkData.
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String workDataType = null;
        java.lang.String workDataTimeText = null;
        android.graphics.drawable.Drawable avalonUserModelDataBindAdapterGetTypeIconWorkDataTypeAvalonUserModelDataBindAdapterChatTabTitle= null;

        // 0x6 covers workData (0x2) and the catch-all bit (0x4). For example, flags of 0x1, set by
        // an include change alone, give 0x1 & 0x6 = 0, so only executeBindingsOn runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null WorkData all four strings stay null, and getTypeIcon is still called
                // with null.
                if (workData != null) {
                    // read workData.cover
                    workDataCover = workData.getCover();
                    // read workData.title
                    workDataTitle = workData.getTitle();
                    // read workData.type
                    workDataType = workData.getType();
                    // read workData.timeText
                    workDataTimeText = workData.getTimeText();
                }


                // read com.zenlarel.avalon.user.model.DataBindAdapter.getTypeIcon(workData.type)
                avalonUserModelDataBindAdapterGetTypeIconWorkDataTypeAvalonUserModelDataBindAdapterChatTabTitle = com.zenlarel.avalon.user.model.DataBindAdapter.getTypeIcon(workDataType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null WorkData the views and the include receive nulls.
            this.includeLikes.setWorkData(workData);
            app.ui.binding.ImageBindings.loadRoundedImage(this.ivCover, workDataCover, 0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTypeImage, avalonUserModelDataBindAdapterGetTypeIconWorkDataTypeAvalonUserModelDataBindAdapterChatTabTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, workDataTimeText);
        }
        // Runs the include's own pending bindings on every pass, including passes where this
        // layout changed nothing.
        executeBindingsOn(includeLikes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLikes
        flag 1 (0x2L): workData
        flag 2 (0x4L): null
    flag mapping end*/
}
