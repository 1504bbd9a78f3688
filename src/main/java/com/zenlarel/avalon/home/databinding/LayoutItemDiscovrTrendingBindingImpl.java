/*
 * Binds one trending-feed item's WorkData to its card views and to a nested user-avatar binding.
 * setItemData stores the item, raises dirty bit 0x2 and schedules a rebind. executeBindings then
 * reads the cover, title, like count, icons and author profile, and pushes them into the views.
 * Dirty state is one long guarded by synchronized(this): bit 0x2 means the item changed, 0x4
 * forces a full pass, and 0x1 is raised when the avatar binding reports a whole-binding change.
 * The constructor maps the view slots, registers the avatar binding and calls invalidateAll, so
 * the first pass binds every view.
 */
package com.zenlarel.avalon.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.home.R;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class LayoutItemDiscovrTrendingBindingImpl extends LayoutItemDiscovrTrendingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count passed to mapBindings. Slot 1, the ConstraintLayout, hosts
        // the included view_user_avatar layout, and that binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {8},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Views that have an id but no expression get fixed slots 9 to 11, so the constructor can
        // hand them to the base class by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_cover, 9);
        sViewsWithIds.put(R.id.video_view, 10);
        sViewsWithIds.put(R.id.button_like, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutItemDiscovrTrendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 12-element array indexed by the slot
        // numbers above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemDiscovrTrendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields: only the avatar binding, which
        // onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[8]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[10]
            );
        // Clears the tags that located each view during mapping, which leaves the tag free on the
        // bound views.
        this.cvContainer.setTag(null);
        this.imageLike.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Registering the avatar binding as contained routes its change notifications to
        // onFieldChange.
        setContainedBinding(this.userAvatar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because a rebind may touch any of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 alone is enough because each view-writing
                // block in executeBindings tests mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The avatar binding is invalidated as well, so its own views are rebound on the next
        // pass.
        userAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. Otherwise the answer falls through to the
            // nested avatar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemData is accepted. Any other id returns false and leaves state untouched, and a
        // value of another type fails at the cast.
        if (BindingVariables.itemData == variableId) {
            setItemData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.zenlarel.avalon.model.WorkData ItemData) {
        // The field is written before the bit is raised, so a pass that sees 0x2 reads the new
        // item.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told itemData changed. requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BindingVariables.itemData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding UserAvatar, int fieldId) {
        // Only a whole-binding change of the avatar sets bit 0x1. That bit is outside mask 0x6, so
        // it updates no view here; the avatar refreshes itself through executeBindingsOn at the
        // end of the pass.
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
        // The bits are copied and cleared under the lock. A setter called during the pass then
        // raises fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item yields. The icon null check is then true, so
        // mboundView3 gets visibility 8 (GONE). The title length is 0, so textView3 is also GONE,
        // and every text and drawable is set to null.
        java.lang.String ItemDataCoverCompress = null;
        android.graphics.drawable.Drawable ItemDataShowHomeWorkTypeIcon = null;
        java.lang.String ItemDataTitleJavaLangStringNullItemDataTitle = null;
        com.zenlarel.avalon.service_providers.model.UserProfile ItemDataUserInfo = null;
        int ItemDataTitleJavaLangStringNullItemDataTitleLength = 0;
        int ItemDataShowWorkTypeIconNullInt81int0 = 0;
        java.lang.String ItemDataLikeCountString = null;
        boolean ItemDataShowWorkTypeIconNull = false;
        java.lang.String ItemDataUserInfoNickName = null;
        com.zenlarel.avalon.model.WorkData ItemData = mItemData;
        java.lang.String ItemDataShowWorkTypeIcon = null;
        android.graphics.drawable.Drawable ItemDataLittleIcon = null;
        int ItemDataTitleLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String ItemDataTitle = null;
        boolean ItemDataTitleJavaLangStringNullItemDataTitleLengthInt0 = false;

        // Mask 0x6 is true when the item changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // getTitle is read into two locals. One is shown as text; the other drives the
                // length check used for visibility.
                if (ItemData != null) {
                    // read itemData.showWorkTypeIcon()
                    ItemDataShowWorkTypeIcon = ItemData.showWorkTypeIcon();
                    // read itemData.coverCompress
                    ItemDataCoverCompress = ItemData.getCoverCompress();
                    // read itemData.likeCountString
                    ItemDataLikeCountString = ItemData.getLikeCountString();
                    // read itemData.littleIcon
                    ItemDataLittleIcon = ItemData.getLittleIcon();
                    // read itemData.title
                    ItemDataTitle = ItemData.getTitle();
                    // read itemData.title
                    ItemDataTitleJavaLangStringNullItemDataTitle = ItemData.getTitle();
                    // read itemData.showHomeWorkTypeIcon()
                    ItemDataShowHomeWorkTypeIcon = ItemData.showHomeWorkTypeIcon();
                    // read itemData.userInfo
                    ItemDataUserInfo = ItemData.getUser_info();
                }


                    // read itemData.showWorkTypeIcon() == null
                    ItemDataShowWorkTypeIconNull = (ItemDataShowWorkTypeIcon) == (null);
                // Bits 0x8 and 0x10 record which way the icon null check went. Nothing later in
                // this method reads them.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItemDataShowWorkTypeIconNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read itemData.title.length()
                ItemDataTitleJavaLangStringNullItemDataTitleLength = (ItemDataTitleJavaLangStringNullItemDataTitle != null) ? ItemDataTitleJavaLangStringNullItemDataTitle.length() : 0;
                // The nickname is read only when a profile exists; otherwise textView4 receives
                // null text.
                if (ItemDataUserInfo != null) {
                    // read itemData.userInfo.nickName
                    ItemDataUserInfoNickName = ItemDataUserInfo.getNick_name();
                }
                // read (itemData.showWorkTypeIcon() == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                ItemDataShowWorkTypeIconNullInt81int0 = (ItemDataShowWorkTypeIconNull) ? (8) : (0);
                // read (itemData.title.length()) > 0
                ItemDataTitleJavaLangStringNullItemDataTitleLengthInt0 = (ItemDataTitleJavaLangStringNullItemDataTitleLength) > (0);
                // Bits 0x40 and 0x20 record whether the title length is above zero. Like 0x8 and
                // 0x10, they are only set here.
                if((dirtyFlags & 0x6L) != 0) {
                    if(ItemDataTitleJavaLangStringNullItemDataTitleLengthInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read ((itemData.title.length()) > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                ItemDataTitleLengthInt0ViewVISIBLEViewGONE = (ItemDataTitleJavaLangStringNullItemDataTitleLengthInt0) ? (0) : (8);
        }

        // Views are written only under mask 0x6, so a bare avatar change (0x1) leaves them as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLike, ItemDataLittleIcon);
            ImageBindings.loadRoundedImage(this.ivCover, ItemDataCoverCompress, 0);
            // The drawable comes from showHomeWorkTypeIcon(), but the visibility on the next line
            // comes from whether showWorkTypeIcon() is null. The two calls are independent.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ItemDataShowHomeWorkTypeIcon);
            this.mboundView3.setVisibility(ItemDataShowWorkTypeIconNullInt81int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemDataLikeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, ItemDataTitle);
            // Example: title "Hi" has length 2, which is above 0, giving 0 (VISIBLE). A null or
            // empty title gives 8 (GONE).
            this.textView3.setVisibility(ItemDataTitleLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, ItemDataUserInfoNickName);
            // The profile is passed even when it is null, so the avatar binding clears any
            // previous user.
            this.userAvatar.setUserProfile(ItemDataUserInfo);
        }
        // Runs the avatar binding's pending work in this same pass on every call, whatever bits
        // were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(userAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAvatar
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
        flag 3 (0x8L): itemData.showWorkTypeIcon() != null
        flag 4 (0x10L): itemData.showWorkTypeIcon() == null
        flag 5 (0x20L): itemData.title.length() <= 0
        flag 6 (0x40L): itemData.title.length() > 0
    flag mapping end*/
}
