/*
 * Fills a live-stream item layout from a WorkData item and a hide-follow flag, and drives an
 * included profile binding. Setters record dirty bits and request a rebind: 0x2 for itemData, 0x4
 * for hideFollowButton, 0x1 for a profile binding change and 0x8 for everything. executeBindings
 * copies the bits under the lock and uses the item's LiveContent to work out the cover sizes, the
 * order button's look, the status visibilities and the texts, then writes them to the views. The
 * item and the flag reach the profile through its own setters, and the profile's bindings run last
 * in the same pass.
 */
package com.zenlarel.avalon.home.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenlarel.avalon.home.R;
import com.zenlarel.avalon.media.VideoPlayer;
import com.zenlarel.avalon.model.LiveContent;
import com.zenlarel.avalon.model.LiveStatus;
import com.zenlarel.avalon.model.Size;
import com.zenlarel.avalon.model.WorkData;

import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;

import tech.obnevik.ui.easyTextView.EasyTextView;
import tech.obnevik.ui.icfont.IconFontTextView;

public class LayoutItemLiveStreamBindingImpl extends LayoutItemLiveStreamBinding {

    /**
     * One included layout, include_item_profile, is placed in slot 10 of the 12-slot bindings
     * array under the root view in slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * image_live_status has no expression but is still mapped, to slot 11, so the superclass
     * constructor can receive it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_profile"},
            new int[] {10},
            new int[] {R.layout.include_item_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_live_status, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 0, 3, 5 and 8 are kept privately because the superclass constructor has no parameter
     * for them.
     */
    @NonNull
    private final IconFontTextView mboundView3;
    @NonNull
    private final EasyTextView mboundView5;
    @NonNull
    private final IconFontTextView mboundView8;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutItemLiveStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemLiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the profile binding, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (IconFontTextView) bindings[6]
            , (ShapeableImageView) bindings[11]
            , (IncludeItemProfileBinding) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (VideoPlayer) bindings[4]
            );
        this.flCover.setTag(null);
        this.ifGotoDetail.setTag(null);
        // Registers the profile binding as a child, so its notifications arrive in
        // onChangeIncludeProfile.
        setContainedBinding(this.includeProfile);
        this.ivCover.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (IconFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (EasyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (IconFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrder.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.itemData == variableId) {
                setItemData((WorkData) variable);
            }
            else if (BindingVariables.hideFollowButton == variableId) {
                setHideFollowButton((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHideFollowButton(@Nullable Boolean HideFollowButton) {
        this.mHideFollowButton = HideFollowButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.hideFollowButton);
        super.requestRebind();
    }
    @Override
    public void setItemData(@Nullable WorkData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.itemData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProfile((IncludeItemProfileBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BindingVariables.all notification sets 0x1. That bit matches neither mask below, so
     * it only causes the profile binding to run again.
     */
    private boolean onChangeIncludeProfile(IncludeItemProfileBinding IncludeProfile, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by setters during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkData itemData = mItemData;
        Boolean hideFollowButton = mHideFollowButton;
        String coverCompress = null;
        Size coverSize = null;
        Size contentCoverSize = null;
        String contentScheduleText = null;
        String hotnessText = null;
        String orderText = null;
        Drawable orderBackground = null;
        int orderTextColor = 0;
        int canHomePlayVisibility = 0;
        int broadcastingVisibility = 0;
        int scheduledVisibility = 0;

        // With a null item or null LiveContent the locals keep their defaults: not playable, not
        // ordered, no status, and null sizes and schedule text. The hotness text is still built;
        // Java concatenation writes the null hotness as the word null before the suffix.
        if ((dirtyFlags & 0xaL) != 0) {
            LiveContent liveContent = null;
            String contentHotness = null;
            boolean contentCanHomePlay = false;
            boolean contentOrdered = false;
            String contentStatus = null;

                if (itemData != null) {
                    liveContent = itemData.getLiveContent();
                    coverCompress = itemData.getCoverCompress();
                    coverSize = itemData.getCoverSize();
                }
                // LiveContent is checked on its own because an item may not carry one.
                if (liveContent != null) {
                    contentHotness = liveContent.getHotnessResult();
                    contentCanHomePlay = liveContent.canHomePlay();
                    contentOrdered = liveContent.getOrdered();
                    contentScheduleText = liveContent.getScheduleText(true, true);
                    contentCoverSize = liveContent.getCoverSize();
                    contentStatus = liveContent.getStatus();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(contentCanHomePlay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(contentOrdered) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // hotness label, e.g. "<hotness>热度"
                hotnessText = contentHotness + "热度";
                // The play indicator in slot 3 and the video player share this visibility, so they
                // show and hide together.
                canHomePlayVisibility = contentCanHomePlay ? View.VISIBLE : View.GONE;
                // Ordered items show live_ordered on the gray background with black text; all
                // others show live_order on the red background with white text.
                orderText = contentOrdered ? this.tvOrder.getResources().getString(R.string.live_ordered)
                        : this.tvOrder.getResources().getString(R.string.live_order);
                orderBackground = AppCompatResources.getDrawable(this.tvOrder.getContext(),
                        contentOrdered ? R.drawable.shape_gray_bg_corners : R.drawable.shape_red_bg_corners);
                orderTextColor = contentOrdered ? getColorFromResource(this.tvOrder, R.color.black)
                        : getColorFromResource(this.tvOrder, R.color.white);

                boolean statusIsBroadcasting = false;
                boolean statusIsScheduled = false;
                // A null status leaves both flags false, which hides ifGotoDetail and
                // linearLayout.
                if (contentStatus != null) {
                    // The status is compared with the string form of LiveStatus.broadcasting and
                    // LiveStatus.scheduled; any other value hides both views.
                    statusIsBroadcasting = contentStatus.equals(LiveStatus.broadcasting.toString());
                    statusIsScheduled = contentStatus.equals(LiveStatus.scheduled.toString());
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(statusIsBroadcasting) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(statusIsScheduled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                broadcastingVisibility = statusIsBroadcasting ? View.VISIBLE : View.GONE;
                scheduledVisibility = statusIsScheduled ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The outer card is sized from the LiveContent cover size, and the inner image from
            // the item's own cover size.
            ViewUtilsKt.resizeView(this.flCover, contentCoverSize);
            this.ifGotoDetail.setVisibility(broadcastingVisibility);
            // The profile receives the whole item, even when it is null, and renders it when
            // executeBindingsOn runs below.
            this.includeProfile.setWorkData(itemData);
            ViewUtilsKt.resizeView(this.ivCover, coverSize);
            ImageBindings.loadRoundedImage(this.ivCover, coverCompress, 0);
            this.linearLayout.setVisibility(scheduledVisibility);
            this.mboundView3.setVisibility(canHomePlayVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, hotnessText);
            TextViewBindingAdapter.setText(this.mboundView8, contentScheduleText);
            ViewBindingAdapter.setBackground(this.tvOrder, orderBackground);
            TextViewBindingAdapter.setText(this.tvOrder, orderText);
            this.tvOrder.setTextColor(orderTextColor);
            this.videoView.setVisibility(canHomePlayVisibility);
        }
        // The follow flag is pushed only when it has changed or on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeProfile.setHideFollowButton(hideFollowButton);
        }
        // Runs the profile binding after both of its variables may have been set in this pass.
        executeBindingsOn(includeProfile);
    }
}
