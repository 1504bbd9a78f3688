/*
 * Maps the finish-live layout's views and its included avatar layout into a 7-slot array. In
 * executeBindings it writes FinishData's hotness, finish date and nickname into text views and
 * passes its user profile to the nested avatar binding. The nested binding is tied in at several
 * points: invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and
 * executeBindings ends by running its pending work. Dirty bits live in one long that is read and
 * cleared under the object lock. setData sets bit 0x2, and the first pass after invalidateAll also
 * turns off avatar navigation.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.guide.BindingVariables;

public class FragmentFinishLiveBindingImpl extends FragmentFinishLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 7 matches the bindings array size. Index 0, the root, holds one include:
        // view_user_avatar in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {4},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // if_close and btn_profile take slots 5 and 6. Slots 1 to 3 are the three text views,
        // which are not listed here; the constructor clears their tags.
        sViewsWithIds.put(R.id.if_close, 5);
        sViewsWithIds.put(R.id.btn_profile, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFinishLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFinishLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field, and onFieldChange treats
        // field 0 as headerImage. The casts pick each view from its slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Links the nested avatar binding to this one as its container.
        setContainedBinding(this.headerImage);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHotCount.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable. executeBindings tests it alone to call
                // setDisableNav(true), and the mask 0x6 covers it too, so after invalidateAll the
                // texts and the avatar profile are all bound again. The nested binding is
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        headerImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this binding's own bits are clear but the nested avatar binding has
        // work left.
        if (headerImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setData((com.zenlarel.avalon.live.model.FinishData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlarel.avalon.live.model.FinishData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is the data flag and falls within the 0x6 mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        headerImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderImage((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderImage(tech.obnevik.common.databinding.ViewUserAvatarBinding HeaderImage, int fieldId) {
        // Only the avatar property of the header binding sets bit 0x1; any other field id returns
        // false. Bit 0x1 lies outside both masks tested in executeBindings, so it leads to no
        // writes here beyond running the nested binding.
        if (fieldId == BindingVariables.avatar) {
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
            // Taking and zeroing the bits under the lock keeps changes made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenlarel.avalon.service_providers.model.UserProfile dataUserProfile = null;
        java.lang.String dataHotness = null;
        java.lang.String dataFinishDate = null;
        java.lang.String dataUserProfileNickName = null;
        com.zenlarel.avalon.live.model.FinishData data = mData;

        // Example: after setData alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the values
        // are read. If only 0x1 is set, nothing is read. A null data or a null userProfile leaves
        // the matching values null, and those nulls are still written below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.hotness
                    dataHotness = data.getHotness();
                    // read data.finishDate
                    dataFinishDate = data.getFinishDate();
                    // read data.userProfile
                    dataUserProfile = data.getUserProfile();
                }

                if (dataUserProfile != null) {
                    // read data.userProfile.nick_name
                    dataUserProfileNickName = dataUserProfile.getNick_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null profile is forwarded to the nested binding unchanged.
            this.headerImage.setUserProfile(dataUserProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHotCount, dataHotness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTime, dataFinishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, dataUserProfileNickName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which happens after invalidateAll (including during
            // construction), not after setData alone.
            this.headerImage.setDisableNav(true);
        }
        // Runs on every pass, even when none of this binding's own bits were set, so the nested
        // avatar binding's pending work is always flushed here.
        executeBindingsOn(headerImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerImage
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
