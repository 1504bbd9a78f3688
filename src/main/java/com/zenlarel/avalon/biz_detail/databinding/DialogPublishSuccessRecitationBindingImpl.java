/*
 * Implements the dialog binding by locating the layout's views, holding the isNovice and workData
 * values, and copying them into the views when executeBindings runs. Each setter stores its value,
 * sets one dirty bit and schedules a rebind. executeBindings takes and clears those bits under the
 * object's lock, recomputes only the values whose bit is set, writes them to the views, and then
 * runs the bindings of three included user-avatar layouts. The three child bindings share the
 * parent's lifecycle owner, invalidation and pending-bindings check, so the parent and its avatars
 * update together.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.biz_detail.R;
import com.zenlarel.avalon.model.PoemContent;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;

public class DialogPublishSuccessRecitationBindingImpl extends DialogPublishSuccessRecitationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots cover every view the layout maps, indexes 0 to 31; the three includes
        // below sit in slots 17, 18 and 19 under the containers in slots 2, 6 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(2, 
            new String[] {"view_user_avatar"},
            new int[] {17},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sIncludes.setIncludes(6, 
            new String[] {"view_user_avatar"},
            new int[] {18},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sIncludes.setIncludes(11, 
            new String[] {"view_user_avatar"},
            new int[] {19},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Views that carry only an id and no binding expression are mapped here to slots 20 to 31,
        // so that mapBindings can place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_close, 20);
        sViewsWithIds.put(R.id.imageView3, 21);
        sViewsWithIds.put(R.id.imageView5, 22);
        sViewsWithIds.put(R.id.nestedScrollView, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
        sViewsWithIds.put(R.id.tv_share_timeline, 25);
        sViewsWithIds.put(R.id.tv_share_wechat, 26);
        sViewsWithIds.put(R.id.tv_save_poster, 27);
        sViewsWithIds.put(R.id.recitation_poster_view, 28);
        sViewsWithIds.put(R.id.imageView6, 29);
        sViewsWithIds.put(R.id.textView11, 30);
        sViewsWithIds.put(R.id.qr_image, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Avatar binding included under slot 11, the relativeLayout container; it holds a binding
     * object, not a view.
     */
    @Nullable
    private final tech.obnevik.common.databinding.ViewUserAvatarBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Avatar binding included under slot 2, the mboundView2 container.
     */
    @Nullable
    private final tech.obnevik.common.databinding.ViewUserAvatarBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Avatar binding included under slot 6, the linearLayout2 container.
     */
    @Nullable
    private final tech.obnevik.common.databinding.ViewUserAvatarBinding mboundView6;

    public DialogPublishSuccessRecitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 32-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogPublishSuccessRecitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the parent constructor's parameter order, because a
        // mismatched index would cast the wrong view or throw ClassCastException. The 0 passed on
        // is the count of observed fields, which matches onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views, which
        // leaves each tag free for other use.
        this.cover.setTag(null);
        this.firstContent.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[19];
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[17];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[18];
        setContainedBinding(this.mboundView6);
        this.name.setTag(null);
        this.name1.setTag(null);
        this.posterContentText.setTag(null);
        this.relativeLayout.setTag(null);
        this.textView5.setTag(null);
        this.textView51.setTag(null);
        this.textView6.setTag(null);
        this.textView61.setTag(null);
        // Stores this binding on the root view, so that a later bind or DataBindingUtil lookup on
        // that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x5 mask for isNovice
                // and the 0x6 mask for workData in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because their views are refreshed only through
        // executeBindingsOn at the end of this binding's pass.
        mboundView21.invalidateAll();
        mboundView6.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work while this binding has any dirty bit or any of the three avatar bindings
        // has work of its own pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each included avatar binding the same owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two ids this layout declares are accepted, and any other id returns false so
        // the caller knows the variable does not belong here. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (BindingVariables.isNovice == variableId) {
            setIsNovice((Boolean) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNovice(@Nullable Boolean IsNovice) {
        this.mIsNovice = IsNovice;
        synchronized(this) {
            // Bit 0x1 falls only under the 0x5 mask, so a new flag recomputes the two visibilities
            // and leaves the work texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNovice);
        super.requestRebind();
    }
    @Override
    public void setWorkData(@Nullable WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x2 falls only under the 0x6 mask, so new work data refreshes the texts, the
            // cover and the avatars but not the novice visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNovice = mIsNovice;
        WorkData workData = mWorkData;
        java.lang.String workDataCoverCompress = null;
        PoemContent workDataPoemContent = null;
        int i = 0;
        java.lang.String poemContentAuthor = null;
        java.lang.String userProfileSubName = null;
        UserProfile workDataUser_info = null;
        java.lang.String workDataTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNovice = false;
        int isNoviceViewVISIBLEViewGONE = 0;
        java.lang.String workDataWorkContent = null;
        int isNoviceViewGONEViewVISIBLE = 0;
        boolean isEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;

        // safeUnbox turns a null isNovice into false. With null or false, firstContent becomes
        // GONE and mboundView5 becomes VISIBLE; with true the two swap.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isNovice)
                androidxDatabindingViewDataBindingSafeUnboxIsNovice = androidx.databinding.ViewDataBinding.safeUnbox(isNovice);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNovice) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isNovice) ? View.VISIBLE : View.GONE
                isNoviceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsNovice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNovice) ? View.GONE : View.VISIBLE
                isNoviceViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsNovice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null workData leaves every derived string and the profile null, so the texts
                // are cleared and the avatars receive a null profile.
                if (workData != null) {
                    // read workData.getPoemContent()
                    workDataPoemContent = workData.getPoemContent();
                    // read workData.getWorkContent()
                    workDataWorkContent = workData.getWorkContent();
                    // read workData.getTitle()
                    workDataTitle = workData.getTitle();
                    // read workData.getUser_info()
                    workDataUser_info = workData.getUser_info();
                    // read workData.getCoverCompress()
                    workDataCoverCompress = workData.getCoverCompress();
                }


                if (workDataPoemContent != null) {
                    // read com.zenlarel.avalon.model.PoemContent.getAuthor()
                    poemContentAuthor = workDataPoemContent.getAuthor();
                }
                if (workDataUser_info != null) {
                    // read com.zenlarel.avalon.service_providers.model.UserProfile.getSubName()
                    userProfileSubName = workDataUser_info.getSubName();
                }


                // read the length of the poem author
                i = ((poemContentAuthor) != null ? (poemContentAuthor.length()) : (0));


                // the poem author is empty
                isEmpty = i == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hide the author views when the poem author is empty
                isEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is written only when the isNovice bits are set, so an update to workData
        // alone does not touch these two views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstContent.setVisibility(isNoviceViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isNoviceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover is loaded from getCoverCompress(), with 0 as the helper's third argument;
            // a null workData passes null.
            ImageBindings.loadRoundedImage(this.cover, workDataCoverCompress, 0);
            // Several views mirror one value. The sub-name goes to name, name1 and mboundView3,
            // the title goes to textView5, textView51 and mboundView4, and the work content goes
            // to mboundView10 and posterContentText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, workDataWorkContent);
            // All three avatar includes receive the same profile, and their views update when
            // executeBindingsOn runs below.
            this.mboundView11.setUserProfile(workDataUser_info);
            this.mboundView21.setUserProfile(workDataUser_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userProfileSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataTitle);
            this.mboundView6.setUserProfile(workDataUser_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userProfileSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1, userProfileSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posterContentText, workDataWorkContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, poemContentAuthor);
            // The author text and its visibility are set together, so an empty author both hides
            // textView6 and textView61 and clears their text.
            this.textView6.setVisibility(isEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, poemContentAuthor);
            this.textView61.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Runs after the parent's writes, so each avatar binds the profile that was just set in
        // this pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isNovice
        0x2L: workData
        0x4L: null (invalidate all)
        0x8L / 0x10L: poem author not empty / empty
        0x20L, 0x80L / 0x40L, 0x100L: isNovice false / true
    flag mapping end*/
}
