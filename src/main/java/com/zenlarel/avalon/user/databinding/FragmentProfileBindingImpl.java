/*
 * Maps the inflated profile views into fields once, then pushes variable values into them lazily
 * through a bit set of dirty flags. Each setter stores its value, sets its flag under a lock and
 * requests a rebind. executeBindings later copies and clears the flags and updates only the views
 * tied to flags that were set. invalidateAll sets flag 4, which every mask in executeBindings
 * includes, so the pass after construction writes every binding; the included avatar binding is
 * registered as a child and is invalidated, checked and executed along with this one.
 */
package com.zenlarel.avalon.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.service_providers.model.UserProfile;
import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;
import app.ui.binding.ViewUtilsKt;

import tech.obnevik.ui.icfont.IconFontTextView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all; the avatar layout included under slot 1, the top back bar,
        // is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {5},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Views found by id fill slots 6 to 14; slots 0 to 4 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.paging_view_time_line, 8);
        sViewsWithIds.put(R.id.paging_view_works, 9);
        sViewsWithIds.put(R.id.paging_view_society_list, 10);
        sViewsWithIds.put(R.id.button_wallet, 11);
        sViewsWithIds.put(R.id.button_setting, 12);
        sViewsWithIds.put(R.id.icon_setting_image, 13);
        sViewsWithIds.put(R.id.icon_setting_text, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 15-element array indexed by the slots
        // above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the avatar binding at localFieldId
        // 0, which onFieldChange handles; each array slot is cast to the type its parent field
        // declares.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (IconFontTextView) bindings[11]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[5]
            , (com.zenlarel.avalon.user.ui.profile.ProfileHeaderView) bindings[7]
            , (IconFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (IconFontTextView) bindings[14]
            , (com.zenlarel.avalon.component.PagingView) bindings[10]
            , (com.zenlarel.avalon.component.PagingView) bindings[8]
            , (com.zenlarel.avalon.component.PagingView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once captured, the views from slots 0 to 4 have their tags set to null.
        this.iconBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBarBack.setTag(null);
        this.topBarSetting.setTag(null);
        this.tvNickName.setTag(null);
        // Registers the avatar binding as a child so that it follows this binding's rebind cycle.
        setContainedBinding(this.headerImage);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with flag 4 alone, so the first
        // executeBindings writes every binding once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: any pending flags are dropped because flag 4 alone
                // already selects every update.
                mDirtyFlags = 0x10L;
        }
        // Also forces the avatar binding to rebind fully.
        headerImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any flag is set here or if the avatar binding has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.statusBarHeight == variableId) {
            setStatusBarHeight((Integer) variable);
        }
        else if (BindingVariables.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (BindingVariables.userProfile == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusBarHeight(@Nullable Integer StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            // Flag 1 selects the margin updates; for example, setStatusBarHeight(24) followed by a
            // pass with flags 0x2 sets the top margin of both top bars to 24 and leaves visibility
            // and the nickname untouched.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before the rebind is requested.
        notifyPropertyChanged(BindingVariables.statusBarHeight);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            // Flag 2 selects the two visibility updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.isSelf);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Flag 3 selects the avatar profile update and the nickname text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the avatar binding observe lifecycle-aware data with the same
        // owner.
        this.headerImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the avatar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderImage((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderImage(tech.obnevik.common.databinding.ViewUserAvatarBinding HeaderImage, int fieldId) {
        // Sets flag 0 so that hasPendingBindings reports work, and returns true to report that the
        // change was handled.
        if (fieldId == BindingVariables.headerImage) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelf = false;
        java.lang.Integer statusBarHeight = mStatusBarHeight;
        java.lang.Boolean isSelf = mIsSelf;
        com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;
        int androidxDatabindingViewDataBindingSafeUnboxStatusBarHeight = 0;
        java.lang.String userProfileNickName = null;
        int isSelfViewGONEViewVISIBLE = 0;
        int isSelfViewVISIBLEViewGONE = 0;

        // Mask 0x12 is flag 1 or flag 4; safeUnbox turns a null height into 0.
        if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight)
                androidxDatabindingViewDataBindingSafeUnboxStatusBarHeight = androidx.databinding.ViewDataBinding.safeUnbox(statusBarHeight);
        }
        // Mask 0x14 is flag 2 or flag 4; a null isSelf unboxes to false. With true the back icon
        // becomes GONE and the setting bar VISIBLE, and with false or null it is the reverse.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf)
                androidxDatabindingViewDataBindingSafeUnboxIsSelf = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);


                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsSelf) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf) ? View.GONE : View.VISIBLE
            isSelfViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(isSelf) ? View.VISIBLE : View.GONE
            isSelfViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {





                // A null profile leaves the nickname null, so the text view is given null text
                // while headerImage still receives the null profile.
                if (userProfile != null) {
                    // read userProfile.nick_name
                    userProfileNickName = userProfile.getNick_name();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.iconBack.setVisibility(isSelfViewGONEViewVISIBLE);
            this.topBarSetting.setVisibility(isSelfViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewUtilsKt.setMarginTop(this.topBarBack, androidxDatabindingViewDataBindingSafeUnboxStatusBarHeight);
            ViewUtilsKt.setMarginTop(this.topBarSetting, androidxDatabindingViewDataBindingSafeUnboxStatusBarHeight);
        }
        // Navigation on the avatar is disabled only on a full invalidation, because no variable
        // feeds this value.
        if ((dirtyFlags & 0x10L) != 0) {

            this.headerImage.setDisableNav(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerImage.setUserProfile(userProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userProfileNickName);
        }
        // Runs the avatar binding's own pending updates after its variables have been set above.
        executeBindingsOn(headerImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerImage
        flag 1 (0x2L): statusBarHeight
        flag 2 (0x4L): isSelf
        flag 3 (0x8L): userProfile
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): isSelf false
        flag 6 (0x40L): isSelf true
        flag 7 (0x80L): isSelf false
        flag 8 (0x100L): isSelf true
    flag mapping end*/
}
