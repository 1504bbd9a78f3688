/*
 * Binds a WorkData item to the recommendation card. It takes the views out of the inflated
 * hierarchy, including a nested avatar binding, and pushes the item's cover, little icon, title,
 * like count and color, author name and three type labels into them. setWorkData and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the instance lock, reads the item once, and writes every value when the item bit or
 * the invalidate bit is set. The nested avatar binding is invalidated, checked for pending work
 * and executed alongside this one.
 */
package com.zenlarel.avalon.biz_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.biz_detail.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;

public class LayoutItemRecommendationBindingImpl extends LayoutItemRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are used; the view in slot 1 includes the view_user_avatar layout,
        // and the binding for that layout lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {10},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // fl_cover has no data bound to it, so it is located by id and placed in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_cover, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView3;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView4;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView5;

    public LayoutItemRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array laid out as the static block
        // declares; the private constructor then casts each slot to the type of its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared: local field 0, which onFieldChange routes to
        // include2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (ViewUserAvatarBinding) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed so that mapBindings could find the bound views, so they are
        // reset to null once mapping is done.
        this.cvContainer.setTag(null);
        this.imageView4.setTag(null);
        // Makes this binding the container of include2, so a rebind that the nested binding
        // requests is routed through this one.
        setContainedBinding(this.include2);
        this.ivCover.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view from the item, which starts
        // out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 on its own falls inside the 0x6 mask, so it
                // selects every setter in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // include2 keeps its own dirty flags, so it has to be invalidated separately.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested avatar binding counts as pending work for this card too.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the workData variable is known here. Any other id returns false and changes
        // nothing, and a value of any other type fails the cast with a ClassCastException.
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
        this.mWorkData = WorkData;
        synchronized(this) {
            // Bit 0x2 marks the item as changed; executeBindings applies it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about the new item at once; the views change later, when the requested
        // rebind runs.
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is include2; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariables._all) marks 0x1. Bit 0x1 is outside the 0x6 mask, so the
     * WorkData setters are not re-run. executeBindingsOn still flushes include2.
     */
    private boolean onChangeInclude2(ViewUserAvatarBinding Include2, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
            // The flags are copied and cleared inside the lock, so a setWorkData during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workDataLiveContentTypeName = null;
        android.graphics.drawable.Drawable workDataLittleIcon = null;
        boolean workDataIsLiveType = false;
        java.lang.String workDataTitle = null;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
        java.lang.String workDataUserInfoNick_name = null;
        java.lang.String workDataCoverCompress = null;
        java.lang.String workDataLikeCount = null;
        java.lang.String workDataWorkCategoryText = null;
        boolean workDataCategoryNull = false;
        java.lang.String workDataCategory = null;
        int workDataLiveTypeVIEWVISIBLEViewGONE = 0;
        // The item is read once into a local, so every value below comes from the same object.
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        java.lang.String workDataWorkTypeText = null;
        boolean workDataWorkTypeTextNull = false;
        int workDataWorkTypeTextNullViewGONEViewVISIBLE = 0;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUserInfo = null;
        int workDataCategoryNullViewGONEViewVISIBLE = 0;
        int workDataLikeColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, every local keeps its default: the strings and the drawable
                // stay null, the booleans stay false and likeColor stays 0. As a result the live,
                // work-type and category labels all end up GONE.
                if (workData != null) {
                    // read workData.isLiveType
                    workDataIsLiveType = workData.isLiveType();
                    // read workData.title
                    workDataTitle = workData.getTitle();
                    // read workData.liveContent
                    workDataLiveContent = workData.getLiveContent();
                    // read workData.userInfo
                    workDataUserInfo = workData.getUser_info();
                    // read workData.workCategoryText
                    workDataWorkCategoryText = workData.getWorkCategoryText();
                    // read workData.coverCompress
                    workDataCoverCompress = workData.getCoverCompress();
                    // read workData.likeCount
                    workDataLikeCount = workData.getLikeCount();
                    // read workData.category
                    workDataCategory = workData.getCategory();
                    // read workData.littleIcon
                    workDataLittleIcon = workData.getLittleIcon();
                    // read workData.showWorkTypeIcon()
                    workDataWorkTypeText = workData.showWorkTypeIcon();
                    // read workData.likeColor()
                    workDataLikeColor = workData.likeColor();
                }


                // The bits ORed in here only record, in the local copy of the flags, which branch
                // each condition took.
                if((dirtyFlags & 0x6L) != 0) {
                    if(workDataIsLiveType) {
                            dirtyFlags |= 0x100L;
                    }
                        else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read workData.showWorkTypeIcon() == null
                    workDataWorkTypeTextNull = workDataWorkTypeText == null;
                    // read workData.isLiveType() ? View.VISIBLE : View.GONE
                    workDataLiveTypeVIEWVISIBLEViewGONE = ((workDataIsLiveType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read workData.category == null
                    workDataCategoryNull = workDataCategory == null;


                if((dirtyFlags & 0x6L) != 0) {
                    if(workDataWorkTypeTextNull) {
                            dirtyFlags |= 0x10L;
                    }
                        else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(workDataCategoryNull) {
                            dirtyFlags |= 0x40L;
                    }
                        else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read workData.liveContent != null ? workData.liveContent.typeName : null
                    workDataLiveContentTypeName = ((workDataLiveContent) != (null)) ? workDataLiveContent.getTypeName() : null;
                    // The nickname is read only when userInfo exists, so a missing user leaves
                    // textView9 with null text instead of throwing.
                    if (workDataUserInfo != null) {
                        // read workData.userInfo.nick_name
                        workDataUserInfoNick_name = workDataUserInfo.getNick_name();
                    }
                    // read workData.showWorkTypeIcon() == null ? View.GONE : View.VISIBLE
                    workDataWorkTypeTextNullViewGONEViewVISIBLE = ((workDataWorkTypeTextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read workData.category == null ? View.GONE : View.VISIBLE
                    workDataCategoryNullViewGONEViewVISIBLE = ((workDataCategoryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Values are written only when the item changed or everything was invalidated; a change
        // reported by include2 alone (0x1) skips this block. Example: take a live item whose
        // showWorkTypeIcon() returns null and whose category is set. It shows mboundView4 with the
        // live content type name, hides mboundView3, and shows mboundView5 with workCategoryText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView4, workDataLittleIcon);
            // The nested binding receives the profile, which may be null; its own views update
            // when executeBindingsOn runs it below.
            this.include2.setUserProfile(workDataUserInfo);
            // The compressed cover string goes to the image loader; it is null when the item is
            // null.
            ImageBindings.loadImage(this.ivCover, workDataCoverCompress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workDataWorkTypeText);
            // Visibility follows the same showWorkTypeIcon() value as the text, so the label is
            // hidden exactly when that text is null.
            this.mboundView3.setVisibility(workDataWorkTypeTextNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataLiveContentTypeName);
            this.mboundView4.setVisibility(workDataLiveTypeVIEWVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workDataWorkCategoryText);
            // Visibility follows category, not workCategoryText, so a set category shows this
            // label even when its text is null.
            this.mboundView5.setVisibility(workDataCategoryNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, workDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, workDataLikeCount);
            // A null item gives color 0, which is fully transparent.
            this.textView11.setTextColor(workDataLikeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, workDataUserInfoNick_name);
        }
        // Runs on every pass, so pending work in the avatar binding is flushed even when this
        // card's own values did not change.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
