/*
 * Implements the topic-item binding by keeping one bit mask of changed variables and applying only
 * those changes when executeBindings runs. Each setter stores its value, sets its own bit under
 * the object lock and requests a rebind. invalidateAll sets a single bit, 0x1000, that every
 * update block also tests, so a full refresh reapplies everything. executeBindings derives a top
 * margin from the position and the society item's visibility from the society id. It then forwards
 * the variables and the topic's society into the IncludeSocietyItemBinding and the topic into the
 * IncludeSocietyTopicBinding, and finally runs both nested bindings in the same pass.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.society.model.SocietyTopic;

import app.guide.BindingVariables;
import app.ui.binding.ViewUtilsKt;

public class LayoutItemSocietyTopicBindingImpl extends LayoutItemSocietyTopicBinding {

    /**
     * Describes the five bound views. The view at index 2, the LinearLayout, holds two includes
     * whose bindings land at indexes 3 and 4 of the array that mapBindings returns, so the casts
     * in the constructor must use the same indexes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"include_society_topic", "include_society_item"},
            new int[] {3, 4},
            new int[] {com.zenlarel.avalon.society.R.layout.include_society_topic,
                com.zenlarel.avalon.society.R.layout.include_society_item});
        // No views are looked up by plain id, so all five come from layout tags and the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a five-entry array whose order matches
     * sIncludes and the casts in the private constructor.
     */
    public LayoutItemSocietyTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemSocietyTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each include; onFieldChange uses id 0 for
        // society and id 1 for societyTopicCard.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding) bindings[4]
            , (com.zenlarel.avalon.society.databinding.IncludeSocietyTopicBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clickLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the includes lets a change inside either one call onFieldChange here and
        // mark this binding dirty.
        setContainedBinding(this.society);
        setContainedBinding(this.societyTopicCard);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every variable into the
        // views, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it, because bit 0x1000 alone is enough:
                // every update block in executeBindings tests it.
                mDirtyFlags = 0x1000L;
        }
        // The includes are invalidated too, so they reapply their own variables on the next pass.
        societyTopicCard.invalidateAll();
        society.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, and the constructor's invalidateAll sets it to
            // 0x1000, so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs both of them.
        if (societyTopicCard.hasPendingBindings()) {
            return true;
        }
        if (society.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the id from BindingVariables. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BindingVariables.headerUrl0 == variableId) {
            setHeaderUrl0((String) variable);
        }
        else if (BindingVariables.headerUrl1 == variableId) {
            setHeaderUrl1((String) variable);
        }
        else if (BindingVariables.headerUrl2 == variableId) {
            setHeaderUrl2((String) variable);
        }
        else if (BindingVariables.headerUrl3 == variableId) {
            setHeaderUrl3((String) variable);
        }
        else if (BindingVariables.mPosition == variableId) {
            setMPosition((Integer) variable);
        }
        else if (BindingVariables.showFollowButton == variableId) {
            setShowFollowButton((Boolean) variable);
        }
        else if (BindingVariables.showHot == variableId) {
            setShowHot((Boolean) variable);
        }
        else if (BindingVariables.societyId == variableId) {
            setSocietyId((String) variable);
        }
        else if (BindingVariables.societyTopic == variableId) {
            setSocietyTopic((com.zenlarel.avalon.society.model.SocietyTopic) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((androidx.activity.ComponentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable androidx.activity.ComponentActivity Activity) {
        // Each setter stores the value, sets its own bit under the lock (0x400 for activity),
        // notifies property observers and asks for a rebind; several setters called in a row still
        // lead to one executeBindings that applies every bit they set.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl0(@Nullable String HeaderUrl0) {
        this.mHeaderUrl0 = HeaderUrl0;
        synchronized(this) {
            // Bit 0x80 gates only the society.setHeaderUrl0 call in executeBindings; the other
            // header URLs use 0x8, 0x40 and 0x4 in the same way.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl0);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl1(@Nullable String HeaderUrl1) {
        this.mHeaderUrl1 = HeaderUrl1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl1);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl2(@Nullable String HeaderUrl2) {
        this.mHeaderUrl2 = HeaderUrl2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl2);
        super.requestRebind();
    }
    @Override
    public void setHeaderUrl3(@Nullable String HeaderUrl3) {
        this.mHeaderUrl3 = HeaderUrl3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.headerUrl3);
        super.requestRebind();
    }
    @Override
    public void setMPosition(@Nullable Integer mPosition) {
        this.mMPosition = mPosition;
        synchronized(this) {
            // Bit 0x20 drives the margin calculation instead of a forwarded variable; the position
            // is never passed into the includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.mPosition);
        super.requestRebind();
    }
    @Override
    public void setShowFollowButton(@Nullable Boolean showFollowButton) {
        this.mShowFollowButton = showFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.showFollowButton);
        super.requestRebind();
    }
    @Override
    public void setShowHot(@Nullable Boolean showHot) {
        this.mShowHot = showHot;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.showHot);
        super.requestRebind();
    }
    @Override
    public void setSocietyId(@Nullable String SocietyId) {
        this.mSocietyId = SocietyId;
        synchronized(this) {
            // Bit 0x100 recomputes the society item's visibility; the id itself is not forwarded.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.societyId);
        super.requestRebind();
    }
    @Override
    public void setSocietyTopic(@Nullable SocietyTopic SocietyTopic) {
        this.mSocietyTopic = SocietyTopic;
        synchronized(this) {
            // Bit 0x800 updates three calls at once: society receives the topic's society and the
            // topic, and societyTopicCard receives the topic.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.societyTopic);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that both includes share this item's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.societyTopicCard.setLifecycleOwner(lifecycleOwner);
        this.society.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the include bindings registered in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSociety((com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding) object, fieldId);
            case 1 :
                return onChangeSocietyTopicCard((com.zenlarel.avalon.society.databinding.IncludeSocietyTopicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSociety(com.zenlarel.avalon.society.databinding.IncludeSocietyItemBinding Society, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1. No update block tests that bit, but it
        // keeps hasPendingBindings true until the next pass.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocietyTopicCard(com.zenlarel.avalon.society.databinding.IncludeSocietyTopicBinding SocietyTopicCard, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        java.lang.String headerUrl3 = mHeaderUrl3;
        java.lang.String headerUrl1 = mHeaderUrl1;
        java.lang.Boolean showFollowButton = mShowFollowButton;
        java.lang.Integer mPosition = mMPosition;
        java.lang.String headerUrl2 = mHeaderUrl2;
        java.lang.String headerUrl0 = mHeaderUrl0;
        java.lang.String societyId = mSocietyId;
        java.lang.Boolean showHot = mShowHot;
        androidx.activity.ComponentActivity activity = mActivity;
        com.zenlarel.avalon.society.model.SocietyTopic societyTopic = mSocietyTopic;
        int societyTopicSocietyVISIBLEGONE = 0;
        boolean layoutViewpagerMAdapterPositionGETROOTVIEW = false;
        int societyTopicSocietyVISIBLEGONE1 = 0;
        boolean societyIdJavaLangObjectNull = false;
        com.zenlarel.avalon.society.model.SocietyDetail societyTopicSociety = null;

        // Example: setMPosition(0) sets 0x20, safeUnbox gives 0, and 20 goes to the margin;
        // setMPosition(3) gives 0.
        if ((dirtyFlags & 0x1020L) != 0) {

                // read mPosition == 0 (a null position counts as 0)
                layoutViewpagerMAdapterPositionGETROOTVIEW = safeUnbox(mPosition) == 0;
            if((dirtyFlags & 0x1020L) != 0) {
                if(layoutViewpagerMAdapterPositionGETROOTVIEW) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if (layoutViewpagerMAdapterPositionGETROOTVIEW) {
                    societyTopicSocietyVISIBLEGONE = (20);
                } else {
                    societyTopicSocietyVISIBLEGONE = (0);
                }
        }
        // Example: a null societyId gives View.VISIBLE, so the society item shows; any non-null id
        // gives View.GONE.
        if ((dirtyFlags & 0x1100L) != 0) {

                // read societyId == null
                societyIdJavaLangObjectNull = (societyId) == (null);
            if((dirtyFlags & 0x1100L) != 0) {
                if(societyIdJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read societyId != null ? View.GONE : View.VISIBLE
                societyTopicSocietyVISIBLEGONE1 = (societyIdJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

                // A null topic leaves societyTopicSociety null, and that null is passed on as it
                // is.
                if (societyTopic != null) {
                    // read societyTopic.society
                    societyTopicSociety = societyTopic.getSociety();
                }
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // Reapplied only when the position changed or after invalidateAll.
            ViewUtilsKt.setMarginTopWithDp(this.clickLayout, societyTopicSocietyVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Visibility is set on the include's root view directly, not through one of the
            // include's variables.
            this.society.getRoot().setVisibility(societyTopicSocietyVISIBLEGONE1);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.society.setActivity(activity);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.society.setHeaderUrl0(headerUrl0);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            this.society.setHeaderUrl1(headerUrl1);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            this.society.setHeaderUrl2(headerUrl2);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.society.setHeaderUrl3(headerUrl3);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.society.setShowFollowButton(showFollowButton);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.society.setShowHot(showHot);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // society receives both the topic and its society from the same snapshot, so the two
            // stay in step whenever the topic changes.
            this.society.setSociety(societyTopicSociety);
            this.society.setTopic(societyTopic);
            this.societyTopicCard.setTopic(societyTopic);
        }
        // Running the includes here applies the variables just set on them in this same pass,
        // instead of waiting for their own scheduled rebind.
        executeBindingsOn(societyTopicCard);
        executeBindingsOn(society);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
