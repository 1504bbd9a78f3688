/*
 * Implements the day-card screen's binding by forwarding its three variables into the included
 * daily-card binding. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind; executeBindings later takes and clears those bits and pushes only
 * the affected values to the included binding before running that binding's own pass.
 * invalidateAll sets a separate bit that matches every mask, so the first pass after construction
 * forwards all three values, including nulls.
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

public class ActivityDayCardBindingImpl extends ActivityDayCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 the inner LinearLayout, 2 the included layout, 3
        // to 6 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 hosts one include_daily_card layout whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_daily_card"},
            new int[] {2},
            new int[] {com.zenlarel.avalon.home.R.layout.include_daily_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_change_text, 3);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_change_cover, 4);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.paging_view, 5);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_send, 6);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public ActivityDayCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDayCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding) bindings[2]
            , (com.zenlarel.avalon.component.PagingView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included binding as a child so its rebinds are tied to this binding's
        // lifecycle.
        setContainedBinding(this.includeDailyCardEdit);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping so the view's tag no longer carries binding data.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the setters may not have been called yet, so nulls are
        // forwarded then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits because a full pass covers every variable anyway.
                mDirtyFlags = 0x10L;
        }
        includeDailyCardEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty, so a caller waiting
        // on this binding sees the child too.
        if (includeDailyCardEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, letting a caller detect an unused
        // variable; a value of the wrong type fails at the cast.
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
            // OR keeps bits from other setters pending until the next executeBindings takes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.themeColor);
        super.requestRebind();
    }
    @Override
    public void setDailyCard(@Nullable DailyCard DailyCard) {
        this.mDailyCard = DailyCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.dailyCard);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDailyCardEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDailyCardEdit((com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDailyCardEdit(com.zenlarel.avalon.home.databinding.IncludeDailyCardBinding IncludeDailyCardEdit, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeColor = mThemeColor;
        com.zenlarel.avalon.home.model.DailyCard dailyCard = mDailyCard;
        com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;
        // 0x14 covers the card bit 0x4 and the full-pass bit 0x10; for example, after only
        // setThemeColor the flags are 0x2, so this test fails and only the theme color is
        // forwarded.
        if ((dirtyFlags & 0x14L) != 0) {
            includeDailyCardEdit.setDailyCard(dailyCard);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            includeDailyCardEdit.setThemeColor(themeColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            includeDailyCardEdit.setUserProfile(userProfile);
        }
        // Runs the included binding's pending pass right away, so its views reflect the values
        // just forwarded.
        executeBindingsOn(includeDailyCardEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDailyCardEdit
        flag 1 (0x2L): themeColor
        flag 2 (0x4L): dailyCard
        flag 3 (0x8L): userProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
