/*
 * Concrete binding for item_society whose only work is to relay its seven variables into an
 * included IncludeSocietyItemBinding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and pushes
 * to the included binding only the values whose own bit, or the invalidate-all bit, is set. It
 * finishes by running the included binding's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each cover both this binding and the included one.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.society.R;

import app.guide.BindingVariables;

public class ItemSocietyBindingImpl extends ItemSocietyBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are two binding slots: index 0 is the CardView root, and the layout included
        // inside it is stored in slot 1 as its binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_society_item"},
            new int[] {1},
            new int[] {R.layout.include_society_item});
        // No views other than the root and the include are collected by id.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding mboundView1;
    public ItemSocietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree using sIncludes, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSocietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        this.clickLayout.setTag(null);
        this.mboundView1 = (com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding) bindings[1];
        // Links the included binding to this one as its parent binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Makes the first pass push every variable, even ones never set. invalidateAll leaves the
        // 0x80 bit, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so its own views refresh on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.headerUrl3 == variableId) {
            setHeaderUrl3((java.lang.String) variable);
        }
        else if (BindingVariables.showMemberCount == variableId) {
            setShowMemberCount((java.lang.Boolean) variable);
        }
        else if (BindingVariables.headerUrl2 == variableId) {
            setHeaderUrl2((java.lang.String) variable);
        }
        else if (BindingVariables.headerUrl1 == variableId) {
            setHeaderUrl1((java.lang.String) variable);
        }
        else if (BindingVariables.headerUrl0 == variableId) {
            setHeaderUrl0((java.lang.String) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((androidx.activity.ComponentActivity) variable);
        }
        else if (BindingVariables.societyDetail == variableId) {
            setSocietyDetail((com.zenlarel.avalon.society.model.SocietyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind, so the scheduled pass sees both the new value and
     * its bit. The bits run from 0x1 for headerUrl3 up to 0x40 for societyDetail.
     */
    public void setHeaderUrl3(@Nullable java.lang.String HeaderUrl3) {
        this.mHeaderUrl3 = HeaderUrl3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl3);
        super.requestRebind();
    }
    public void setShowMemberCount(@Nullable java.lang.Boolean ShowMemberCount) {
        this.mShowMemberCount = ShowMemberCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.showMemberCount);
        super.requestRebind();
    }
    public void setHeaderUrl2(@Nullable java.lang.String HeaderUrl2) {
        this.mHeaderUrl2 = HeaderUrl2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl2);
        super.requestRebind();
    }
    public void setHeaderUrl1(@Nullable java.lang.String HeaderUrl1) {
        this.mHeaderUrl1 = HeaderUrl1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl1);
        super.requestRebind();
    }
    public void setHeaderUrl0(@Nullable java.lang.String HeaderUrl0) {
        this.mHeaderUrl0 = HeaderUrl0;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl0);
        super.requestRebind();
    }
    public void setActivity(@Nullable androidx.activity.ComponentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }
    public void setSocietyDetail(@Nullable com.zenlarel.avalon.society.model.SocietyDetail SocietyDetail) {
        this.mSocietyDetail = SocietyDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.societyDetail);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock before the fields are copied to locals. A
        // setter running during the pass sets a fresh bit and schedules another rebind, so its
        // change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerUrl3 = mHeaderUrl3;
        java.lang.Boolean showMemberCount = mShowMemberCount;
        java.lang.String headerUrl2 = mHeaderUrl2;
        java.lang.String headerUrl1 = mHeaderUrl1;
        java.lang.String headerUrl0 = mHeaderUrl0;
        androidx.activity.ComponentActivity activity = mActivity;
        com.zenlarel.avalon.society.model.SocietyDetail societyDetail = mSocietyDetail;

        // Each mask is one variable's bit plus 0x80. For example, after only setHeaderUrl1,
        // dirtyFlags is 0x8, so only the 0x88 test passes and only headerUrl1 is forwarded. After
        // invalidateAll, 0x80 makes all seven tests pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setSociety(societyDetail);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setActivity(activity);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setShowMemberCount(showMemberCount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setHeaderUrl0(headerUrl0);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView1.setHeaderUrl1(headerUrl1);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setHeaderUrl2(headerUrl2);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView1.setHeaderUrl3(headerUrl3);
        }
        // Runs the included binding's pending bindings now, in this same pass, after the new
        // values were pushed to it.
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x80, which still
     * marks every variable dirty.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerUrl3
        flag 1 (0x2L): showMemberCount
        flag 2 (0x4L): headerUrl2
        flag 3 (0x8L): headerUrl1
        flag 4 (0x10L): headerUrl0
        flag 5 (0x20L): activity
        flag 6 (0x40L): societyDetail
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
