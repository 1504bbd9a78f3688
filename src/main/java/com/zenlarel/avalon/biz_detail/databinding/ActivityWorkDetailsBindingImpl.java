/*
 * Binds a WorkData to the work-details screen. setWorkData or invalidateAll sets dirty bits under
 * a lock and requests a rebind. executeBindings later snapshots and clears those bits, reads the
 * short-video and poem flags and the user profile, and pushes colors, backgrounds, a visibility
 * and the profile into the views. The included profile-toolbar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding. The constructor
 * ends with invalidateAll, so a first pass runs before any WorkData is set.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.avalon.biz_detail.R;

import app.guide.BindingVariables;

public class ActivityWorkDetailsBindingImpl extends ActivityWorkDetailsBinding  {

    /**
     * One include sits in slot 2, the toolbar container; its include_user_profile_toolbar binding
     * lands in slot 5 of the 8-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_user_profile_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_user_profile_toolbar});
        // Views found by id alone, with no expressions bound to them, take the last slots:
        // fl_container is 6 and empty_view is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included profile toolbar, taken from slot 5. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all call into it directly, so the
     * layout must contain the include.
     */
    @Nullable
    private final com.zenlarel.avalon.biz_detail.databinding.IncludeUserProfileToolbarBinding mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityWorkDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 1 actionView, 2 detailToolbar, 3 iconBack, 4 rightImage, 6 flContainer and 7
     * emptyView; slot 0 is the root FrameLayout and slot 5 the included binding.
     */
    private ActivityWorkDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (tech.obnevik.ui.empty.EmptyView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
            );
        // Resets the layout tags that mapBindings read to place each bound view in its slot.
        this.actionView.setTag(null);
        this.detailToolbar.setTag(null);
        this.iconBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zenlarel.avalon.biz_detail.databinding.IncludeUserProfileToolbarBinding) bindings[5];
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.mboundView2);
        this.rightImage.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and schedules the first pass, so the views get their null-WorkData
        // defaults before any setWorkData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already makes executeBindings redo
                // everything, so dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also redoes its own bindings.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked first under the lock; only when they are
            // clear does the answer depend on the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workData id is accepted; any other id changes nothing and returns false.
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
        // The field is written before the dirty bit is set and the rebind requested, so the later
        // pass reads the new value.
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setWorkData that arrives during
        // this pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        boolean workDataIsShorVideoType = false;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUser_info = null;
        boolean workDataIsPoemType = false;
        android.graphics.drawable.Drawable actionViewAndroidDrawableBlackActionViewAndroidDrawableWhiteUnboxWorkDataIsShorVideoTypeInt1Int0 = null;
        android.graphics.drawable.Drawable detailToolbarAndroidDrawableWhiteDetailToolbarAndroidDrawableTransparentUnboxWorkDataIsPoemTypeInt1Int0 = null;
        int rightImageUnboxWorkDataIsShorVideoTypeRightImageAndroidColorWhiteRightImageAndroidColorBlackInt1Int0 = 0;
        int actionViewViewGONEViewVISIBLE = 0;
        int actionViewUnboxWorkDataIsShorVideoTypeActionViewAndroidColorBlackActionViewAndroidColorWhiteInt1Int0 = 0;
        int iconBackUnboxWorkDataIsShorVideoTypeIconBackAndroidColorWhiteIconBackAndroidColorBlackInt1Int0 = 0;
        int detailToolbarUnboxWorkDataIsPoemTypeDetailToolbarAndroidColorWhiteDetailToolbarAndroidColorTransparentInt1Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null WorkData both flags stay false and the profile stays null. The views
                // then take the non-video, non-poem values: black icons, a white actionView, a
                // transparent toolbar, and a visible include with no profile.
                if (workData != null) {
                    // read workData.shorVideoType
                    workDataIsShorVideoType = workData.isShorVideoType();
                    // read workData.user_info
                    workDataUser_info = workData.getUser_info();
                    // read workData.poemType
                    workDataIsPoemType = workData.isPoemType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workDataIsShorVideoType) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(workDataIsPoemType) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (workData.shorVideoType) ? @color/white : @color/black
                rightImageUnboxWorkDataIsShorVideoTypeRightImageAndroidColorWhiteRightImageAndroidColorBlackInt1Int0 = ((workDataIsShorVideoType) ? (androidx.databinding.ViewDataBinding.getColorFromResource(rightImage, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(rightImage, R.color.black)));
                // read (workData.shorVideoType) ? @color/black : @color/white
                actionViewUnboxWorkDataIsShorVideoTypeActionViewAndroidColorBlackActionViewAndroidColorWhiteInt1Int0 = ((workDataIsShorVideoType) ? (androidx.databinding.ViewDataBinding.getColorFromResource(actionView, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(actionView, R.color.white)));
                // read (workData.shorVideoType) ? @color/white : @color/black
                iconBackUnboxWorkDataIsShorVideoTypeIconBackAndroidColorWhiteIconBackAndroidColorBlackInt1Int0 = ((workDataIsShorVideoType) ? (androidx.databinding.ViewDataBinding.getColorFromResource(iconBack, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(iconBack, R.color.black)));
                // read (workData.shorVideoType) ? View.GONE : View.VISIBLE
                actionViewViewGONEViewVISIBLE = ((workDataIsShorVideoType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (workData.poemType) ? @color/white : @color/transparent
                detailToolbarUnboxWorkDataIsPoemTypeDetailToolbarAndroidColorWhiteDetailToolbarAndroidColorTransparentInt1Int0 = ((workDataIsPoemType) ? (androidx.databinding.ViewDataBinding.getColorFromResource(detailToolbar, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(detailToolbar, R.color.transparent)));
                // read Converters.convertColorToDrawable((workData.shorVideoType) ? @color/black : @color/white)
                actionViewAndroidDrawableBlackActionViewAndroidDrawableWhiteUnboxWorkDataIsShorVideoTypeInt1Int0 = androidx.databinding.adapters.Converters.convertColorToDrawable(actionViewUnboxWorkDataIsShorVideoTypeActionViewAndroidColorBlackActionViewAndroidColorWhiteInt1Int0);
                // read Converters.convertColorToDrawable((workData.poemType) ? @color/white : @color/transparent)
                detailToolbarAndroidDrawableWhiteDetailToolbarAndroidDrawableTransparentUnboxWorkDataIsPoemTypeInt1Int0 = androidx.databinding.adapters.Converters.convertColorToDrawable(detailToolbarUnboxWorkDataIsPoemTypeDetailToolbarAndroidColorWhiteDetailToolbarAndroidColorTransparentInt1Int0);
        }
        // Example: a short-video work that is not a poem gives white back and right icons, a black
        // actionView background, a transparent toolbar and a hidden include. A poem work instead
        // switches the toolbar background to white.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionView, actionViewAndroidDrawableBlackActionViewAndroidDrawableWhiteUnboxWorkDataIsShorVideoTypeInt1Int0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailToolbar, detailToolbarAndroidDrawableWhiteDetailToolbarAndroidDrawableTransparentUnboxWorkDataIsPoemTypeInt1Int0);
            this.iconBack.setTextColor(iconBackUnboxWorkDataIsShorVideoTypeIconBackAndroidColorWhiteIconBackAndroidColorBlackInt1Int0);
            // The GONE/VISIBLE value, though named after actionView, is applied to the include's
            // root, so short-video works hide the profile toolbar. actionView only gets a
            // background here.
            this.mboundView2.getRoot().setVisibility(actionViewViewGONEViewVISIBLE);
            this.mboundView2.setUserProfile(workDataUser_info);
            this.rightImage.setTextColor(rightImageUnboxWorkDataIsShorVideoTypeRightImageAndroidColorWhiteRightImageAndroidColorBlackInt1Int0);
        }
        // Runs the include's pending bindings after it has received the profile above, so it
        // renders in this same pass.
        executeBindingsOn(mboundView2);
    }
}
