/*
 * Implements the finished-card screen's binding, relaying theme color, card and profile into the
 * included daily-card binding. Setters store the value, set a bit in mDirtyFlags under the object
 * lock and request a rebind; executeBindings takes and clears the bits, forwards only the values
 * whose bit or the full-pass bit is set, then runs the included binding's pass. Construction maps
 * eight slots from the inflated tree and calls invalidateAll, so the first pass sends all three
 * values even if none was set.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.home.model.DailyCard;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.guide.BindingVariables;

public class FragmentDailyCardFinishBindingImpl extends FragmentDailyCardFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the root, 1 the share FrameLayout, 2 the included layout, 3 to 7 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include_daily_card layout sits inside slot 1, the share FrameLayout, and its binding
        // fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_daily_card"},
            new int[] {2},
            new int[] {com.zenlarel.avalon.home.R.layout.include_daily_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.ll_close, 3);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.ll_daily_container, 4);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_share_timeline, 5);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_share_wecaht, 6);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_save_poster, 7);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public FragmentDailyCardFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array in one walk of the tree before the private
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDailyCardFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The share container keeps no mapping tag once its binding slot has been read.
        this.flShareDailyCard.setTag(null);
        // Attaches the included binding as a child so it follows this binding's rebind scheduling.
        setContainedBinding(this.includeDailyCard);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Starts the first full pass; until setters run, the forwarded values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the full-pass bit 0x10, which every forwarding mask
                // includes.
                mDirtyFlags = 0x10L;
        }
        includeDailyCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the whole tree is reported.
        if (includeDailyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false without changing state; a mistyped value fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.themeColor == variableId) {
            setThemeColor((String) variable);
        }
        else if (BindingVariables.dailyCard == variableId) {
            setDailyCard((DailyCard) variable);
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
    public void setThemeColor(@Nullable String ThemeColor) {
        this.mThemeColor = ThemeColor;
        synchronized(this) {
            // Bit 0x2 marks the theme color; OR preserves other bits still waiting for a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.themeColor);
        super.requestRebind();
    }
    @Override
    public void setDailyCard(@Nullable DailyCard DailyCard) {
        this.mDailyCard = DailyCard;
        synchronized(this) {
            // Bit 0x4 marks the card for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.dailyCard);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x8 marks the profile for the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner so any LiveData it observes follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeDailyCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDailyCard((com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDailyCard(com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding IncludeDailyCard, int fieldId) {
        // Returning true tells ViewDataBinding that the change needs a rebind; other field ids
        // return false and schedule nothing.
        if (fieldId == BindingVariables.includeDailyCard) {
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
            // Snapshot and reset happen together under the lock, so a setter that runs meanwhile
            // is deferred to the next pass, not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeColor = mThemeColor;
        com.zenlarel.avalon.home.model.DailyCard dailyCard = mDailyCard;
        com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;
        // After invalidateAll the flags are 0x10, and 0x10 & 0x14 is nonzero, so the card is
        // forwarded; after only setUserProfile the flags are 0x8 and this branch is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            includeDailyCard.setDailyCard(dailyCard);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            includeDailyCard.setThemeColor(themeColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            includeDailyCard.setUserProfile(userProfile);
        }
        // Forces the included binding's pending pass now so its views match the values just
        // pushed.
        executeBindingsOn(includeDailyCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDailyCard
        flag 1 (0x2L): themeColor
        flag 2 (0x4L): dailyCard
        flag 3 (0x8L): userProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
