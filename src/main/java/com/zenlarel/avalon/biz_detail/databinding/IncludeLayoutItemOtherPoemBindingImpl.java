/*
 * Binds a WorkData to a poem list item. The nested avatar binding receives the author profile, one
 * text view is shown only when workData.is_pgc() is true, and two text views show the views
 * description and the author's nick name. Changes arrive through setWorkData, or from the avatar
 * binding reporting its userProfile property. Both set bits in mDirtyFlags under the lock, and
 * executeBindings then takes and clears those bits, writes this layout's views, and runs the
 * avatar binding's pending work. invalidateAll, setLifecycleOwner and hasPendingBindings are
 * forwarded to the avatar binding as well.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;

import tech.obnevik.common.R;

public class IncludeLayoutItemOtherPoemBindingImpl extends IncludeLayoutItemOtherPoemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The view_user_avatar layout is included under the root view at index
        // 0, and its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {4},
            new int[] {R.layout.view_user_avatar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeLayoutItemOtherPoemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutItemOtherPoemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the avatar binding is tracked as local field 0, which onFieldChange
        // routes to onChangeIvAvatar. textView8 comes from slot 2.
        super(bindingComponent, root, 1
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the avatar as a contained binding, so its property changes reach this
        // binding's onFieldChange.
        setContainedBinding(this.ivAvatar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind bit. It triggers setDisableNav(TRUE) on the avatar and,
                // because executeBindings also tests 0x18, the workData-dependent writes.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the avatar, so both layouts fully rebind.
        ivAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar binding also counts as pending here.
        if (ivAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isPause, playWorkId and workData are accepted; any other id returns false.
        if (BindingVariables.isPause == variableId) {
            setIsPause((java.lang.Boolean) variable);
        }
        else if (BindingVariables.playWorkId == variableId) {
            setPlayWorkId((java.lang.String) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested. setPlayWorkId below
     * does the same.
     */
    public void setIsPause(@Nullable java.lang.Boolean IsPause) {
        this.mIsPause = IsPause;
    }
    public void setPlayWorkId(@Nullable java.lang.String PlayWorkId) {
        this.mPlayWorkId = PlayWorkId;
    }
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x8 marks workData dirty; it is set under the lock that executeBindings also
            // holds while clearing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the avatar binding follows the same lifecycle.
        ivAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIvAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding IvAvatar, int fieldId) {
        // Only a userProfile change inside the avatar binding is recorded, as bit 0x1; any other
        // field id returns false.
        if (fieldId == BindingVariables.userProfile) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one synchronized step, so changes made during this bind
            // stay set for the next pass.
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        int workDataPgcVISIBLE1GONE8 = 0;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUserInfo = null;
        java.lang.String workDataViewsDesc = null;
        java.lang.String workDataUserInfoNickName = null;
        boolean workDataIsPgc = false;

        // 0x18 covers a workData change (0x8) or the initial bind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null workData, the profile, description and nick name stay null and
                // is_pgc stays false, so mboundView1 is set to GONE.
                if (workData != null) {
                    // read workData.user_info
                    workDataUserInfo = workData.getUser_info();
                    // read workData.is_pgc()
                    workDataIsPgc = workData.is_pgc();
                    // read workData.views_desc
                    workDataViewsDesc = workData.getViews_desc();
                }
            // Records which is_pgc branch applies: bit 0x40 when true, 0x20 when false.
            if((dirtyFlags & 0x18L) != 0) {
                if(workDataIsPgc) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read workData.user_info.nick_name
                workDataUserInfoNickName = (workDataUserInfo) == null ? null : workDataUserInfo.getNick_name();

                // read workData.is_pgc() ? View.VISIBLE : View.GONE
                workDataPgcVISIBLE1GONE8 = ((workDataIsPgc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the initial bind sets 0x10, so setDisableNav(TRUE) is applied on that pass and not
        // on later workData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAvatar.setDisableNav(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The avatar receives the profile object itself, possibly null, while textView8 gets
            // the nick name read null-safely above.
            this.ivAvatar.setUserProfile(workDataUserInfo);
            this.mboundView1.setVisibility(workDataPgcVISIBLE1GONE8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workDataViewsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, workDataUserInfoNickName);
        }
        // Runs after this layout's writes, so the avatar binds with the profile just set.
        executeBindingsOn(ivAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ivAvatar
        flag 3 (0x8L): workData
        flag 4 (0x10L): null
        flag 5 (0x20L): workData.is_pgc() is false
        flag 6 (0x40L): workData.is_pgc() is true
    flag mapping end*/
}
