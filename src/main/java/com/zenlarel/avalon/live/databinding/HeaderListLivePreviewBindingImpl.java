/*
 * Maps the inflated preview header into a 9-slot array and binds it to one WorkData. The title,
 * schedule text, live type name and courseware visibility come from the work data and its live
 * content, and the whole WorkData is passed to the included user-list binding. setWorkData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, applies the values when bit 0x2 or 0x4 is set, then runs the include's own bindings.
 * Changes inside the include reach onFieldChange as local field 0.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class HeaderListLivePreviewBindingImpl extends HeaderListLivePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 (the content LinearLayout) contains the include_order_live_user_list
        // layout, whose binding goes into slot 6; profile_info and header_recommend_title are
        // found by id and go into slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_order_live_user_list"},
            new int[] {6},
            new int[] {com.zenlarel.avalon.live.R.layout.include_order_live_user_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_info, 7);
        sViewsWithIds.put(R.id.header_recommend_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HeaderListLivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderListLivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0–5 hold the tagged views; each cast here must match the slot numbers declared in
        // the static block.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBinding) bindings[6]
            , (com.zenlarel.avalon.ui.ProfileInfoView) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings.
        this.contentView.setTag(null);
        this.coursewareText.setTag(null);
        this.iconFontTextView.setTag(null);
        this.liveType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the include as observed local field 0, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.orderUserList);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, which lies inside the 0x6 mask tested in executeBindings; the
                // include is invalidated as well, so it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        orderUserList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own dirty bit is set or the include still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderUserList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // workData is the only variable this layout takes; any other id returns false, and a value
        // of the wrong type fails at the cast.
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
            // Bit 0x2 is one half of the 0x6 mask that gates every view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    private boolean onChangeOrderUserList(com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBinding OrderUserList, int fieldId) {
        // Only a whole-binding change (_all) sets bit 0x1, which is outside the 0x6 mask, so it
        // only leads to executeBindingsOn for the include at the end of the next pass.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderUserList((com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderUserList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so setters that run during this pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zenlarel.avalon.model.WorkData workData
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        // read workData.title
        java.lang.String workDataTitle = null;
        // read liveContentHasCourse ? View.VISIBLE : View.GONE
        int liveContentHasCourseViewVISIBLEViewGONE = 0;
        // read liveContent.typeName
        java.lang.String liveContentTypeName = null;
        // read liveContent.getScheduleText(false, false)
        java.lang.String liveContentGetScheduleTextFalseFalse = null;

        // The mask 0x6 is 0x2 (setWorkData) or 0x4 (invalidateAll). For example, a WorkData with a
        // title but null live content shows the title, hides coursewareText, and sets null
        // schedule and type texts.
        if ((dirtyFlags & 0x6L) != 0) {
                // read workData.liveContent
                com.zenlarel.avalon.model.LiveContent liveContent = null;
                // read liveContent.hasCourse
                boolean liveContentHasCourse = false;

                if (workData != null) {
                    // read workData.title
                    workDataTitle = workData.getTitle();
                    // read workData.liveContent
                    liveContent = workData.getLiveContent();
                }

                // Live content fields are read only when it exists; otherwise the defaults stay
                // null and false.
                if (liveContent != null) {
                    // read liveContent.typeName
                    liveContentTypeName = liveContent.getTypeName();
                    // read liveContent.getScheduleText(false, false)
                    liveContentGetScheduleTextFalseFalse = liveContent.getScheduleText(false, false);
                    // read liveContent.hasCourse
                    liveContentHasCourse = liveContent.hasCourse();
                }

            if((dirtyFlags & 0x6L) != 0) {
                if(liveContentHasCourse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read liveContentHasCourse ? View.VISIBLE : View.GONE
                liveContentHasCourseViewVISIBLEViewGONE = ((liveContentHasCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // All views are updated together under the same mask; a null workData clears every
            // text, hides the courseware label and passes null to the include.
            this.coursewareText.setVisibility(liveContentHasCourseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconFontTextView, liveContentGetScheduleTextFalseFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveType, liveContentTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataTitle);
            // The include receives the whole WorkData and computes its own view values from it in
            // its own pass.
            this.orderUserList.setWorkData(workData);
        }
        // Runs after the include's variable was set above, so the user list updates in the same
        // pass.
        executeBindingsOn(orderUserList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
