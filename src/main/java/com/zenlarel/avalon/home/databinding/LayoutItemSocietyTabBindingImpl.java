/*
 * Implements the society tab item binding by giving each bindable variable its own bit in
 * mDirtyFlags, so that executeBindings applies only what changed. Setters store the value, set
 * their bit and request a rebind. invalidateAll sets the 0x200 bit, which every check includes, so
 * all values are reapplied. During execution the position sets the ShadowLayout's top margin;
 * every other variable is forwarded to the included society item binding, which is then executed
 * in the same pass. Every method that reads or writes mDirtyFlags does so inside a block
 * synchronized on this object.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.guide.BindingVariables;
import app.ui.binding.ViewUtilsKt;

public class LayoutItemSocietyTabBindingImpl extends LayoutItemSocietyTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view at index 1 (the ShadowLayout) contains one include_society_item
        // layout, whose binding is stored at index 2. The 3 is the size of the bindings array:
        // root, ShadowLayout and include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"include_society_item"},
            new int[] {2},
            new int[] {com.zenlarel.avalon.society.R.layout.include_society_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemSocietyTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 entries from the tagged views
        // and the declared include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemSocietyTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 observes societyContent, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding) bindings[2]
            );
        this.clickLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as contained by this binding, so that it is rebound as part of
        // this binding instead of on its own schedule.
        setContainedBinding(this.societyContent);
        setRootTag(root);
        // Narrows the flags to the invalidate-all bit, so the first executeBindings pushes every
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with the invalidate-all bit rather than ORing it in;
                // since every check in executeBindings includes 0x200, every binding still runs.
                mDirtyFlags = 0x200L;
        }
        societyContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked too, because its pending changes are flushed by this binding's
        // executeBindings.
        if (societyContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BindingVariables id to the typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.headerUrl3 == variableId) {
            setHeaderUrl3((String) variable);
        }
        else if (BindingVariables.headerUrl2 == variableId) {
            setHeaderUrl2((String) variable);
        }
        else if (BindingVariables.headerUrl1 == variableId) {
            setHeaderUrl1((String) variable);
        }
        else if (BindingVariables.headerUrl0 == variableId) {
            setHeaderUrl0((String) variable);
        }
        else if (BindingVariables.showFollowButton == variableId) {
            setShowFollowButton((Boolean) variable);
        }
        else if (BindingVariables.mPosition == variableId) {
            setMPosition((Integer) variable);
        }
        else if (BindingVariables.societyDetail == variableId) {
            setSocietyDetail((com.zenlarel.avalon.society.model.SocietyDetail) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((androidx.activity.ComponentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its own bit under the lock, notify
     * observers of the property, and schedule a rebind. Setting an equal value again still marks
     * it dirty.
     */
    public void setHeaderUrl3(@Nullable String HeaderUrl3) {
        this.mHeaderUrl3 = HeaderUrl3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl3);
        super.requestRebind();
    }
    public void setHeaderUrl2(@Nullable String HeaderUrl2) {
        this.mHeaderUrl2 = HeaderUrl2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl2);
        super.requestRebind();
    }
    public void setHeaderUrl1(@Nullable String HeaderUrl1) {
        this.mHeaderUrl1 = HeaderUrl1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl1);
        super.requestRebind();
    }
    public void setHeaderUrl0(@Nullable String HeaderUrl0) {
        this.mHeaderUrl0 = HeaderUrl0;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl0);
        super.requestRebind();
    }
    public void setShowFollowButton(@Nullable Boolean ShowFollowButton) {
        this.mShowFollowButton = ShowFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.showFollowButton);
        super.requestRebind();
    }
    public void setMPosition(@Nullable Integer MPosition) {
        this.mMPosition = MPosition;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.mPosition);
        super.requestRebind();
    }
    public void setSocietyDetail(@Nullable com.zenlarel.avalon.society.model.SocietyDetail SocietyDetail) {
        this.mSocietyDetail = SocietyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.societyDetail);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.activity.ComponentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included societyContent binding registered in the constructor; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSocietyContent((com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocietyContent(com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding SocietyContent, int fieldId) {
        // Only a whole-object change (BindingVariables._all) of the include is recorded. Any other field id
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was recorded, so a rebind follows.
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included layout uses the same lifecycle owner as this one.
            societyContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs during binding
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every check below uses one consistent value.
        java.lang.String headerUrl3 = mHeaderUrl3;
        java.lang.String headerUrl2 = mHeaderUrl2;
        java.lang.String headerUrl1 = mHeaderUrl1;
        java.lang.String headerUrl0 = mHeaderUrl0;
        java.lang.Boolean showFollowButton = mShowFollowButton;
        java.lang.Integer mPosition = mMPosition;
        com.zenlarel.avalon.society.model.SocietyDetail societyDetail = mSocietyDetail;
        androidx.activity.ComponentActivity activity = mActivity;
        boolean mPositionZero = false;
        int mPosition0 = 0;

        // 0x240 means either the mPosition bit or invalidate-all is set.
        if ((dirtyFlags & 0x240L) != 0) {



                // read mPosition == 0
                mPositionZero = (androidx.databinding.ViewDataBinding.safeUnbox(mPosition)) == (0);


            if ((dirtyFlags & 0x240L) != 0) {

                    if (mPositionZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }


                // read mPosition == 0 ? 8 : 0
                mPosition0 = ((mPositionZero) ? (8) : (0));
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // Sets the ShadowLayout's top margin through setMarginTopWithDp. Position 0 (or null)
            // gives 8 and position 3 gives 0.
            ViewUtilsKt.setMarginTopWithDp(this.clickLayout, mPosition0);
        }
        // Each remaining block pairs one variable's bit with 0x200 (for example 0x300 is activity
        // or invalidate-all) and copies that value into the include's matching setter.
        if ((dirtyFlags & 0x300L) != 0) {

            this.societyContent.setActivity(activity);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.societyContent.setHeaderUrl0(headerUrl0);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.societyContent.setHeaderUrl1(headerUrl1);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.societyContent.setHeaderUrl2(headerUrl2);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.societyContent.setHeaderUrl3(headerUrl3);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.societyContent.setShowFollowButton(showFollowButton);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The include's setter for the detail is named setSociety, unlike this layout's
            // societyDetail variable.
            this.societyContent.setSociety(societyDetail);
        }
        // Runs the include's pending bindings now, after its variables were set above, so both
        // layouts update in the same pass.
        executeBindingsOn(societyContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): societyContent
        flag 1 (0x2L): headerUrl3
        flag 2 (0x4L): headerUrl2
        flag 3 (0x8L): headerUrl1
        flag 4 (0x10L): headerUrl0
        flag 5 (0x20L): showFollowButton
        flag 6 (0x40L): mPosition
        flag 7 (0x80L): societyDetail
        flag 8 (0x100L): activity
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): mPosition == 0 ? 8 : 0
        flag 11 (0x800L): mPosition == 0 ? 8 : 0
    flag mapping end*/
}
