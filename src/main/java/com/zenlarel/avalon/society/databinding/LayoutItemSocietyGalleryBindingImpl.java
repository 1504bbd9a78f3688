/*
 * Binds a society gallery item: a WorkData record, a showWeekFlag and a needMarginTop flag become
 * the cover image, title, like count, work-type icon, week-flag image and a top margin, and the
 * work's user info goes to an included avatar binding. Setters store a value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and recomputes
 * only the groups that depend on them. The bits are 0x1 for an avatar change, 0x2 for
 * needMarginTop, 0x4 for showWeekFlag, 0x8 for workData and 0x10 for full invalidation; masks
 * 0x18, 0x14 and 0x16 group them for work data, the week-flag image and the margin.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.guide.BindingVariables;
import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;

import app.util.ScreenUtil;

public class LayoutItemSocietyGalleryBindingImpl extends LayoutItemSocietyGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are mapped; the view in slot 4, textLayout, includes view_user_avatar,
        // whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"view_user_avatar"},
            new int[] {8},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // buttonMore and buttonLike carry no binding expressions, so they are found by id into
        // slots 9 and 10, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.button_more, 9);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.button_like, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemSocietyGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemSocietyGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the base constructor's order: buttonLike 10, buttonMore 9,
        // iconFontTextView 2, imageView5 3, itemCover 1, textLayout 4, textNumberLike 7, textView3
        // 5, textView4 6 and the avatar 8; slot 0 is the root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[9]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[8]
            );
        this.iconFontTextView.setTag(null);
        this.imageView5.setTag(null);
        this.itemCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLayout.setTag(null);
        this.textNumberLike.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Registers the avatar binding as local field 0, matching the field count of 1 passed to
        // super.
        setContainedBinding(this.userAvatar);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Only 0x10 is set because it belongs to every mask (0x14, 0x16, 0x18), so the next pass
     * reapplies all views; the avatar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        userAvatar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if own bits remain or if the avatar binding has unapplied work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not use; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.needMarginTop == variableId) {
            setNeedMarginTop((Boolean) variable);
        }
        else if (BindingVariables.showWeekFlag == variableId) {
            setShowWeekFlag((Boolean) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * needMarginTop only affects the margin, so its bit 0x2 appears only in mask 0x16.
     */
    @Override
    public void setNeedMarginTop(@Nullable Boolean NeedMarginTop) {
        this.mNeedMarginTop = NeedMarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.needMarginTop);
        super.requestRebind();
    }
    /**
     * showWeekFlag drives both the week-flag image and the margin, so its bit 0x4 is in 0x14 and
     * 0x16.
     */
    @Override
    public void setShowWeekFlag(@Nullable Boolean ShowWeekFlag) {
        this.mShowWeekFlag = ShowWeekFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.showWeekFlag);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in mask 0x18 only, because workData affects neither the margin nor the week flag.
     */
    @Override
    public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the avatar binding, is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BindingVariables._all) marks bit 0x1.
     */
    private boolean onChangeUserAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding UserAvatar, int fieldId) {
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
        // Snapshot and clear under the lock, so a setter called during this pass sets bits for a
        // following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showWeekFlag = mShowWeekFlag;
        java.lang.Boolean needMarginTop = mNeedMarginTop;
        boolean safeUnboxShowWeekFlag = false;
        boolean safeUnboxNeedMarginTop = false;
        boolean marginTopEnabled = false;
        int marginTop = 0;
        int androidVisibilityWeekFlagViewVISIBLEViewGONE = 0;
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        int workDataShowWorkTypeIconViewVISIBLEViewGONE = 0;
        int workDataTitleLengthViewVISIBLEViewGONE = 0;
        java.lang.String workDataShowWorkTypeIcon = null;
        java.lang.String workDataTitle = null;
        int workDataTitleLength = 0;
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUserInfo = null;
        java.lang.String workDataGetLikeCountString = null;
        boolean workDataTitleLength0 = false;
        java.lang.String workDataCoverParams = null;
        java.lang.String workDataUserInfoNickName = null;
        boolean workDataShowWorkTypeIconIsNull = false;

        // showWeekFlag is unboxed whenever the margin or the week-flag image needs it; null
        // becomes false.
        if ((dirtyFlags & 0x16L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showWeekFlag)
                safeUnboxShowWeekFlag = androidx.databinding.ViewDataBinding.safeUnbox(showWeekFlag);
            // 0x40 and 0x20, like the other branch bits below except 0x2000, only record locally
            // which side a test took and are not read again.
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxShowWeekFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x2000 is set only when showWeekFlag is false; it later gates reading
            // needMarginTop, because a true week flag already decides the margin.
            if((dirtyFlags & 0x16L) != 0) {
                if(safeUnboxShowWeekFlag) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null workData all values stay null: the icon and title are hidden, the
                // texts are cleared, loadRoundedImage receives a null source and the avatar
                // receives a null profile.
                if (workData != null) {
                    // read workData.showWorkTypeIcon
                    workDataShowWorkTypeIcon = workData.showWorkTypeIcon();
                    // read workData.likeCountString
                    workDataGetLikeCountString = workData.getLikeCountString();
                    // read workData.userInfo
                    workDataUserInfo = workData.getUser_info();
                    // read workData.getCoverParams(320, 320)
                    workDataCoverParams = workData.getCoverParams(320, 320);
                    // read workData.title
                    workDataTitle = workData.getTitle();
                }


                // read workData.showWorkTypeIcon == null
                workDataShowWorkTypeIconIsNull = (workDataShowWorkTypeIcon) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(workDataShowWorkTypeIconIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (workDataUserInfo != null) {
                    // read workData.userInfo.nickName
                    workDataUserInfoNickName = workDataUserInfo.getNick_name();
                }
                // A null title leaves the length at 0, so textView3 is GONE; the title "Sunset"
                // has length 6 and is VISIBLE.
                if (workDataTitle != null) {
                    // read workData.title.length()
                    workDataTitleLength = workDataTitle.length();
                }


                // read workData.showWorkTypeIcon == null ? View.GONE : View.VISIBLE
                workDataShowWorkTypeIconViewVISIBLEViewGONE = workDataShowWorkTypeIconIsNull ? View.GONE : View.VISIBLE;
                // read workData.title.length() > 0
                workDataTitleLength0 = (workDataTitleLength) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(workDataTitleLength0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read workData.title.length() > 0 ? View.VISIBLE : View.GONE
                workDataTitleLengthViewVISIBLEViewGONE = workDataTitleLength0 ? View.VISIBLE : View.GONE;
        }
        // Reached only through bit 0x2000, that is, when showWeekFlag unboxed to false in this
        // pass.
        if ((dirtyFlags & 0x2000L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(needMarginTop)
                safeUnboxNeedMarginTop = androidx.databinding.ViewDataBinding.safeUnbox(needMarginTop);
        }
        // Equivalent to showWeekFlag || needMarginTop. For example, showWeekFlag null and
        // needMarginTop true give false, then bit 0x2000, then true, so the cover gets
        // ScreenUtil.dpToPx(7.0F); both false or null give a margin of 0.
        if ((dirtyFlags & 0x16L) != 0) {



                // read showWeekFlag ? true : needMarginTop
                marginTopEnabled = safeUnboxShowWeekFlag ? true : safeUnboxNeedMarginTop;
            if((dirtyFlags & 0x16L) != 0) {
                if(marginTopEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // 7dp margin when enabled, none otherwise
                marginTop = marginTopEnabled ? ScreenUtil.dpToPx(7.0F) : 0;
        }
        // The week-flag image follows showWeekFlag alone, so a change to needMarginTop alone skips
        // this block.
        if ((dirtyFlags & 0x14L) != 0) {



                // read showWeekFlag ? View.VISIBLE : View.GONE
                androidVisibilityWeekFlagViewVISIBLEViewGONE = safeUnboxShowWeekFlag ? View.VISIBLE : View.GONE;
        }
        // The icon text is the showWorkTypeIcon string itself, so a null value both clears the
        // text and hides the view.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.iconFontTextView, workDataShowWorkTypeIcon);
            this.iconFontTextView.setVisibility(workDataShowWorkTypeIconViewVISIBLEViewGONE);
            ImageBindings.loadRoundedImage(this.itemCover, workDataCoverParams, 0);
            TextViewBindingAdapter.setText(this.textNumberLike, workDataGetLikeCountString);
            TextViewBindingAdapter.setText(this.textView3, workDataTitle);
            this.textView3.setVisibility(workDataTitleLengthViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textView4, workDataUserInfoNickName);

            this.userAvatar.setUserProfile(workDataUserInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageView5.setVisibility(androidVisibilityWeekFlagViewVISIBLEViewGONE);
        }
        // The margin goes on itemCover, not on the root, and is rewritten whenever any of its
        // three inputs changed.
        if ((dirtyFlags & 0x16L) != 0) {

            ViewUtilsKt.setMarginTop(this.itemCover, marginTop);
        }
        // Runs the avatar binding after its profile was set, so it updates in the same pass as
        // this item.
        executeBindingsOn(userAvatar);
    }
    /**
     * This value lasts only until the constructor's invalidateAll assigns 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
