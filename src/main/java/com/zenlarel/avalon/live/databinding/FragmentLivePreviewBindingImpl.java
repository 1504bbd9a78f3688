/*
 * Binds fragment_live_preview to a WorkData and keeps a bit mask in mDirtyFlags that records stale
 * inputs. setWorkData sets bit 0x1 and asks for a rebind; invalidateAll replaces the mask with
 * 0x2. executeBindings copies and clears the mask under the instance lock. If either low bit was
 * set, it reads the live content and user info from WorkData and then updates the cover image, the
 * order label's text, icon, color and background, the anchor code text, and two visibilities.
 * Every read and write of the mask is synchronized on this.
 */
package com.zenlarel.avalon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.live.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class FragmentLivePreviewBindingImpl extends FragmentLivePreviewBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 0 to 5 are not listed
        // here; the constructor takes them from the same array and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.icon_back_layout, 7);
        sViewsWithIds.put(R.id.icon_back, 8);
        sViewsWithIds.put(R.id.icon_back_text, 9);
        sViewsWithIds.put(R.id.paging_view, 10);
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.share, 12);
        sViewsWithIds.put(R.id.anchor_start, 13);
        sViewsWithIds.put(R.id.cardView3, 14);
        sViewsWithIds.put(R.id.join_group_view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout liveInfoLayout;
    @NonNull
    private final android.widget.TextView anchorCodeText;

    /**
     * 16 is the size of the bindings array, slots 0 to 15, which covers the highest slot 15 used
     * for join_group_view.
     */
    public FragmentLivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 matches the empty onFieldChange, since nothing observable is
     * registered. Each slot goes to its matching parameter, for example bindings[13] to
     * anchorStart and bindings[2] to tvOrder.
     */
    private FragmentLivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.zenlarel.avalon.live.ui.view.JoinGroupView) bindings[15]
            , (com.zenlarel.avalon.component.PagingView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Each view found through its tag has that tag cleared once the reference is stored.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderText = (android.widget.TextView) bindings[3];
        this.orderText.setTag(null);
        this.liveInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.liveInfoLayout.setTag(null);
        this.anchorCodeText = (android.widget.TextView) bindings[5];
        this.anchorCodeText.setTag(null);
        this.tvOrder.setTag(null);
        // Records this binding on the root view so that a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Forces a first full bind before any WorkData is set, so the views start with the values
        // of the false and null branches.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in, which drops any pending 0x1. That loses nothing, because
     * executeBindings treats either bit the same through its 0x3 test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the workData variable id is accepted, and any other id returns false with no change. An
     * object under that id that is not a WorkData throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the value, mark bit 0x1, notify observers of the workData property, then
     * request a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, there are no cases and it always reports false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Pushes the current WorkData into the views only when the snapshot of the mask has bit 0x1 or
     * 0x2. Otherwise it changes nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setWorkData that arrives during
        // binding sets its bit again and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mWorkData is read once here, so a value set partway through this pass waits for the next
        // pass.
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        // read liveContent.anchorCodeText()
        java.lang.String liveContentAnchorCodeText = null;
        // read liveContent.cover
        java.lang.String liveContentCover = null;
        // read liveContent.ordered ? @color/color_333 : @color/white
        int liveContentOrderedColor333White = 0;
        // read liveContent.ordered ? @drawable/shape_gray_bg_big_corners : @drawable/shape_red_bg_big_corners
        android.graphics.drawable.Drawable liveContentOrderedShapeGrayBgBigCornersShapeRedBgBigCorners = null;
        // read liveContent.ordered ? @drawable/live_notification_right : @drawable/live_notification_transparent
        android.graphics.drawable.Drawable liveContentOrderedLiveNotificationRightLiveNotificationTransparent = null;
        // read liveContent.ordered ? @string/live_ordered_text : @string/live_order_text
        java.lang.String liveContentOrderedLiveOrderedTextLiveOrderText = null;
        // read workData.user_info.isSelf() ? View.GONE : View.VISIBLE
        int workDataUserInfoIsSelfViewGONEViewVISIBLE = 0;
        // read workData.user_info.isSelf() ? View.VISIBLE : View.GONE
        int workDataUserInfoIsSelfViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                com.zenlarel.avalon.model.LiveContent liveContent = null;
                com.zenlarel.avalon.service_providers.model.UserProfile workDataUserInfo = null;
                boolean workDataUserInfoIsSelf = false;
                boolean liveContentOrdered = false;

                // A null WorkData or null live content leaves cover and anchor code null and
                // ordered false.
                if (workData != null) {
                    // read workData.liveContent
                    liveContent = workData.getLiveContent();
                    // read workData.user_info
                    workDataUserInfo = workData.getUser_info();
                }

                if (liveContent != null) {
                    // read liveContent.anchorCodeText()
                    liveContentAnchorCodeText = liveContent.anchorCodeText();
                    // read liveContent.cover
                    liveContentCover = liveContent.getCover();
                    // read liveContent.ordered
                    liveContentOrdered = liveContent.getOrdered();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(liveContentOrdered) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read workData.user_info.isSelf()
                workDataUserInfoIsSelf = (workDataUserInfo != null) ? workDataUserInfo.isSelf() : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(workDataUserInfoIsSelf) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: ordered true gives color_333 text, gray background, the
                // live_notification_right icon and live_ordered_text; false gives white text, red
                // background, the transparent icon and live_order_text.
                liveContentOrderedColor333White = ViewDataBinding.getColorFromResource(orderText, liveContentOrdered ? R.color.color_333 : R.color.white);
                liveContentOrderedShapeGrayBgBigCornersShapeRedBgBigCorners = AppCompatResources.getDrawable(tvOrder.getContext(), liveContentOrdered ? R.drawable.shape_gray_bg_big_corners : R.drawable.shape_red_bg_big_corners);
                liveContentOrderedLiveNotificationRightLiveNotificationTransparent = AppCompatResources.getDrawable(orderText.getContext(), liveContentOrdered ? R.drawable.live_notification_right : R.drawable.live_notification_transparent);
                if (liveContentOrdered) {
                    liveContentOrderedLiveOrderedTextLiveOrderText = orderText.getResources().getString(R.string.live_ordered_text);
                } else {
                    liveContentOrderedLiveOrderedTextLiveOrderText = orderText.getResources().getString(R.string.live_order_text);
                }
                // The two visibilities are always opposites. For self, liveInfoLayout shows and
                // tvOrder is GONE; otherwise liveInfoLayout is GONE and tvOrder shows.
                if (workDataUserInfoIsSelf) {
                    workDataUserInfoIsSelfViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    workDataUserInfoIsSelfViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                if (workDataUserInfoIsSelf) {
                    workDataUserInfoIsSelfViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    workDataUserInfoIsSelfViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // All views are written together from the values worked out above, including null text and
        // cover when there is no live content.
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover may be null here. The last argument, 0, goes unchanged to
            // ImageBindings.loadRoundedImage.
            ImageBindings.loadRoundedImage(this.imageView, liveContentCover, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.orderText, liveContentOrderedLiveNotificationRightLiveNotificationTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, liveContentOrderedLiveOrderedTextLiveOrderText);
            this.orderText.setTextColor(liveContentOrderedColor333White);
            this.liveInfoLayout.setVisibility(workDataUserInfoIsSelfViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorCodeText, liveContentAnchorCodeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrder, liveContentOrderedShapeGrayBgBigCornersShapeRedBgBigCorners);
            this.tvOrder.setVisibility(workDataUserInfoIsSelfViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
