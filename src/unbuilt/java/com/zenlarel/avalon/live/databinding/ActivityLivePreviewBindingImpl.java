/*
 * Concrete binding for the live preview layout: one mapBindings pass fills eleven slots, the
 * included order user list is linked as a child, and mDirtyFlags records which inputs changed.
 * setWorkData and the child's change callback set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads the title and live content fields from WorkData, and
 * applies text, the cover image and the order-button styling. It then passes the same WorkData to
 * the child and runs it. The bits in use are 0x1 for a child change, 0x2 for workData and 0x4 for
 * full invalidation.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import common.lib.core.binding.BindingIds;
import common.lib.core.image.ImageLoader;

public class ActivityLivePreviewBindingImpl extends ActivityLivePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 2, a LinearLayout, contains the included order user list layout, which takes slot 7
        // of the 11.
        sIncludes.setIncludes(2, 
            new String[] {"include_order_live_user_list"},
            new int[] {7},
            new int[] {com.zenlarel.avalon.live.R.layout.include_order_live_user_list});
        // Views found by id, each with its slot: profile info gets 8, share gets 9 and the back
        // icon gets 10. None of them receives a value from executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.profile_info, 8);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.share, 9);
        sViewsWithIds.put(com.zenlarel.avalon.live.R.id.icon_back, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 receives the live cover image, and slots 4 and 5 receive the schedule text and the
     * title.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityLivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[11] indexed as in the static maps; the private constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the order user list can call onFieldChange, with id
        // 0. Slot 3 is the live type text and slot 6 is the order button.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[10]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBinding) bindings[7]
            , (com.zenlarel.avalon.ui.ProfileInfoView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find each of these views.
        this.liveType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Linking the included binding as a contained binding routes its rebind requests through
        // this one.
        setContainedBinding(this.orderUserList);
        this.tvOrder.setTag(null);
        setRootTag(root);
        // Runs a full first pass. With no WorkData set, the texts are null and the order button
        // shows its not-ordered look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value with bit 0x4, which lies in
                // the 0x6 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        orderUserList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included list binding has work, because executeBindings runs it
        // too.
        if (orderUserList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only workData belongs to this layout, and any other id returns false. A value of another
        // type fails at the cast.
        boolean variableSet = true;
        if (BindingIds.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        // The field is stored before bit 0x2 is set, so the scheduled pass reads the new WorkData.
        // Observers are notified before the rebind request.
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included list receives the same owner, so its lifecycle-bound observation matches
        // this screen.
        orderUserList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderUserList((com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderUserList(com.zenlarel.avalon.live.databinding.IncludeOrderLiveUserListBinding OrderUserList, int fieldId) {
        // Only BindingIds.all marks bit 0x1. That bit lies outside the 0x6 mask, so the resulting
        // pass leaves this layout's views alone and only runs the child.
        if (fieldId == BindingIds.all) {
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
            // Taking and zeroing the bits in one locked step means a setWorkData call during the
            // pass sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workDataLiveContentTypeName = null;
        android.graphics.drawable.Drawable tvOrderBgDrawableGrayBgDrawableShapeRedBgBigCorners = null;
        java.lang.String workDataTitle = null;
        java.lang.String workDataLiveContentScheduleTextFalse = null;
        java.lang.String tvOrderAndroidStringLiveOrdered = null;
        java.lang.String workDataLiveContentCover = null;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        boolean workDataLiveContentOrdered = false;
        com.zenlarel.avalon.model.LiveContent workDataLiveContent = null;
        int tvOrderAndroidColorColor333TvOrderAndroidColorWhite = 0;

        // Runs when workData changed (0x2) or everything was invalidated (0x4); 0x6 is the union
        // of the two bits.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null WorkData leaves the title and live content null. A null live content
                // leaves the type name, cover and schedule text null and ordered false.
                if (workData != null) {
                    // read workData.liveContent
                    workDataLiveContent = workData.getLiveContent();
                    // read workData.title
                    workDataTitle = workData.getTitle();
                }


                if (workDataLiveContent != null) {
                    // read workData.liveContent.typeName
                    workDataLiveContentTypeName = workDataLiveContent.getTypeName();
                    // read workData.liveContent.cover
                    workDataLiveContentCover = workDataLiveContent.getCover();
                    // read workData.liveContent.ordered
                    workDataLiveContentOrdered = workDataLiveContent.getOrdered();
                    // read workData.liveContent.getScheduleText(false)
                    workDataLiveContentScheduleTextFalse = workDataLiveContent.getScheduleText(false);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(workDataLiveContentOrdered) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read workData.liveContent.ordered ? @string/live_ordered : @string/live_order_text
                tvOrderAndroidStringLiveOrdered = ((workDataLiveContentOrdered) ? (tvOrder.getResources().getString(R.string.live_ordered)) : (tvOrder.getResources().getString(R.string.live_order_text)));
                // read workData.liveContent.ordered ? @drawable/shape_gray_bg_big_corners : @drawable/shape_red_bg_big_corners
                tvOrderBgDrawableGrayBgDrawableShapeRedBgBigCorners = ((workDataLiveContentOrdered) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOrder.getContext(), R.drawable.shape_gray_bg_big_corners)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOrder.getContext(), R.drawable.shape_red_bg_big_corners)));
                // read workData.liveContent.ordered ? @color/color_333 : @color/white
                tvOrderAndroidColorColor333TvOrderAndroidColorWhite = ((workDataLiveContentOrdered) ? (getColorFromResource(tvOrder, R.color.color_333)) : (getColorFromResource(tvOrder, R.color.white)));
        }
        // Views are updated only under the same mask, so a child-only change (0x1) leaves them
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveType, workDataLiveContentTypeName);
            // The cover string goes to ImageLoader with a third argument of 0; a null cover is
            // passed on as null.
            ImageLoader.loadImg(this.mboundView1, workDataLiveContentCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workDataLiveContentScheduleTextFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, workDataTitle);
            // The child receives the same WorkData, even when null, before executeBindingsOn runs
            // its own pass below.
            this.orderUserList.setWorkData(workData);
            // Background, text and text color all follow ordered. When true, the button shows
            // live_ordered on the gray rounded shape in color_333. When false, including when
            // WorkData or its live content is null, it shows live_order_text on the red shape in
            // white.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrder, tvOrderBgDrawableGrayBgDrawableShapeRedBgBigCorners);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, tvOrderAndroidStringLiveOrdered);
            this.tvOrder.setTextColor(tvOrderAndroidColorColor333TvOrderAndroidColorWhite);
        }
        // The child binding runs on every pass, so changes flagged by bit 0x1 are applied here.
        executeBindingsOn(orderUserList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
