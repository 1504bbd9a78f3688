/*
 * Concrete binding for the living-item layout: it locates seventeen slots, one of them the
 * included avatar binding, through mapBindings, then pushes the time and WorkData values into
 * those views. setTime and setWorkData store the value, set one bit of mDirtyFlags under the
 * object lock and request a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. The included headerView is invalidated, given the
 * lifecycle owner and executed together with this binding, and a whole-binding change it reports
 * through onFieldChange sets its own dirty bit. Bit 0x8 stands for a full refresh and is set at
 * construction, so the first pass fills every view.
 */
package com.zenlarel.avalon.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.home.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;

public class LayoutItemLivingBindingImpl extends LayoutItemLivingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots; slot 7, under the root at slot 0, receives the included avatar
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {7},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Maps each view id to the slot it fills; slots 8 to 16 are found by id, while slots 1 to
        // 6 are found by their tags and cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 8);
        sViewsWithIds.put(R.id.date_text, 9);
        sViewsWithIds.put(R.id.left_layout, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.video_view_layout, 12);
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.text_status_layout, 14);
        sViewsWithIds.put(R.id.lottie_animation_view, 15);
        sViewsWithIds.put(R.id.text_status, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the rounded cover image in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shown only while the live status equals the broadcasting value, otherwise GONE.
     */
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView4;
    /**
     * Shows the user's nickname from WorkData.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutItemLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 17-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutItemLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: headerView, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (ViewUserAvatarBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.categoryText.setTag(null);
        // Links the included binding so its changes arrive through onFieldChange.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textTime.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone passes every 0xc and 0xa test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because its views are refreshed only by its own
        // pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while this binding has dirty bits or the included one still has unbound
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BindingVariables id to the typed setter; any other id changes
        // nothing and returns false.
        if (BindingVariables.time == variableId) {
            setTime((String) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Example: after setTime alone dirtyFlags is 0x2; 0x2 & 0xc is 0 so the WorkData views
            // are skipped, and 0x2 & 0xa is nonzero so only textTime is set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.time);
        super.requestRebind();
    }
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x4 drives every WorkData-derived view through the 0xc tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is headerView; any other id reports no change.
                return onChangeHeaderView((ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ViewUserAvatarBinding HeaderView, int fieldId) {
        // Only a whole-binding change of the include marks bit 0x1; other field ids return false.
        if (fieldId == BindingVariables.all) {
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
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one value.
        java.lang.String time = mTime;
        java.lang.String workDataUserInfoNickName = null;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUserInfo = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String workDataWorkCategoryText = null;
        java.lang.String workDataCover = null;
        java.lang.String workDataTitle = null;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
        java.lang.String workDataLiveContentStatus = null;
        java.lang.String workDataLiveContentStatusJavaLangStringBroadcastingToString = null;
        int workDataWorkCategoryTextIntLength0 = 0;
        boolean workDataLiveContentStatusJavaLangStringBroadcastingToStringBoolean = false;
        boolean workDataWorkCategoryTextIntLength0_2 = false;
        int workDataLiveContentStatusJavaLangStringBroadcastingToStringViewVISIBLEViewGONE = 0;
        int workDataWorkCategoryTextIntLength0ViewVISIBLEViewGONE = 0;

        // 0xc means WorkData changed or a full refresh is pending; all WorkData-derived values are
        // recomputed together.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null workData, title, cover, live content, user and category all stay null,
                // which clears the texts and hides both conditional views.
                if (workData != null) {
                    // read workData.title
                    workDataTitle = workData.getTitle();
                    // read workData.cover
                    workDataCover = workData.getCover();
                    // read workData.liveContent
                    workDataLiveContent = workData.getLiveContent();
                    // read workData.userInfo
                    workDataUserInfo = workData.getUser_info();
                    // read workData.workCategoryText
                    workDataWorkCategoryText = workData.getWorkCategoryText();
                }


                // A null live content leaves the status null, so the live indicator ends up GONE.
                if (workDataLiveContent != null) {
                    // read workData.liveContent.status
                    workDataLiveContentStatus = workDataLiveContent.getStatus();
                }
                if (workDataUserInfo != null) {
                    // read workData.userInfo.nickName
                    workDataUserInfoNickName = workDataUserInfo.getNick_name();
                }


                // read workData.workCategoryText.length()
                workDataWorkCategoryTextIntLength0 = workDataWorkCategoryText != null ? workDataWorkCategoryText.length() : 0;
            // read LiveStatus.broadcasting.toString()
            workDataLiveContentStatusJavaLangStringBroadcastingToString = com.zenlarel.avalon.model.LiveStatus.broadcasting.toString();


                // Only an exact equals match with LiveStatus.broadcasting.toString() turns the
                // flag true; a null status keeps it false.
                if (workDataLiveContentStatus != null) {
                    // read workData.liveContent.status.equals(LiveStatus.broadcasting.toString())
                    workDataLiveContentStatusJavaLangStringBroadcastingToStringBoolean = workDataLiveContentStatus.equals(workDataLiveContentStatusJavaLangStringBroadcastingToString);
                }
            // These bits go only into the local copy and record which visibility branch was
            // chosen.
            if((dirtyFlags & 0xcL) != 0) {
                if(workDataLiveContentStatusJavaLangStringBroadcastingToStringBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read workData.workCategoryText.length() > 0
                workDataWorkCategoryTextIntLength0_2 = workDataWorkCategoryTextIntLength0 > 0;
            // Length 6 takes the 0x80 branch, length 0 the 0x40 branch.
            if((dirtyFlags & 0xcL) != 0) {
                if(workDataWorkCategoryTextIntLength0_2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // True maps to VISIBLE and false to GONE, so a hidden view takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {

                // read workData.liveContent.status.equals(LiveStatus.broadcasting.toString()) ? View.VISIBLE : View.GONE
                workDataLiveContentStatusJavaLangStringBroadcastingToStringViewVISIBLEViewGONE = ((workDataLiveContentStatusJavaLangStringBroadcastingToStringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read workData.workCategoryText.length() > 0 ? View.VISIBLE : View.GONE
                workDataWorkCategoryTextIntLength0ViewVISIBLEViewGONE = ((workDataWorkCategoryTextIntLength0_2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All WorkData targets are written in one block, so within a pass they come from the same
        // WorkData object.
        if ((dirtyFlags & 0xcL) != 0) {

            this.categoryText.setVisibility(workDataWorkCategoryTextIntLength0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, workDataWorkCategoryText);
            // Hands the profile to the included binding; its own views change when
            // executeBindingsOn runs below.
            this.headerView.setUserProfile(workDataUserInfo);
            ImageBindings.loadRoundedImage(this.mboundView3, workDataCover, 0);
            this.mboundView4.setVisibility(workDataLiveContentStatusJavaLangStringBroadcastingToStringViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, workDataUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, workDataTitle);
        }
        // 0xa means time changed or a full refresh; textTime does not depend on WorkData.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, time);
        }
        // Runs the included binding last so it binds the profile set above in this same pass.
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): time
        flag 2 (0x4L): workData
        flag 3 (0x8L): null
        flag 4 (0x10L): workData.liveContent.status.equals(LiveStatus.broadcasting.toString()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): workData.liveContent.status.equals(LiveStatus.broadcasting.toString()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): workData.workCategoryText.length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): workData.workCategoryText.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
