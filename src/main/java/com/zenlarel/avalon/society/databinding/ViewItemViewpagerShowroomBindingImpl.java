/*
 * Binds one showroom pager item's views to four variables (a work record, a top margin, a playing
 * flag and a follow flag) and to an included avatar layout. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes a snapshot of the
 * bits and clears them under the lock. It then derives visibilities and texts only for the groups
 * whose bits are set, and writes them to the views. The work's type string decides which media
 * area shows: gallery, short video or recitation post. The included avatar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.WorkType;

import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;


public class ViewItemViewpagerShowroomBindingImpl extends ViewItemViewpagerShowroomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the one included avatar layout: it sits inside the view at index 8, and its
        // binding is stored in slot 13 of the 24-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(8, 
            new String[] {"view_user_avatar"},
            new int[] {13},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Gives view ids that carry no bound expressions fixed slots 14 to 23, so that mapBindings
        // places them where the constructor's casts read them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.video_cover_bg_layout, 14);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.video_cover_bg, 15);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.video_player, 16);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.audio_player, 17);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.imageView10, 18);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.textView23, 19);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.view4, 20);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.view5, 21);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.button_like, 22);
        sViewsWithIds.put(com.zenlarel.avalon.society.R.id.text_number_like, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x20. Bits 0x1 to
     * 0x10 mark the include and the four variables, 0x20 forces a full bind, and higher bits only
     * record branch choices inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's views and included bindings, puts them into a 24-element array, then
     * passes that array to the private constructor.
     */
    public ViewItemViewpagerShowroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to one of the superclass's named view fields, so slot numbers must
     * match the include and id tables above or the cast fails or picks the wrong view. The 1 is
     * the number of observed local fields: the avatar include, watched as id 0.
     */
    private ViewItemViewpagerShowroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.zenlarel.avalon.ui.PlayProgressBar) bindings[17]
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (com.zenlarel.avalon.ui.ArtisticWorksImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zenlarel.avalon.media.VideoPlayer) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        this.audioBgLayout.setTag(null);
        this.buttonFollow.setTag(null);
        this.galleryImage.setTag(null);
        this.imageView11.setTag(null);
        this.imageView6.setTag(null);
        // Registers the avatar binding as a child, so it is tracked and rebound together with this
        // binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView24.setTag(null);
        this.textView26.setTag(null);
        this.videoBg.setTag(null);
        this.videoCover.setTag(null);
        // Tags the root with this binding so that a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x20 alone is enough for a full bind, because every mask tested in
        // executeBindings (0x22, 0x24, 0x2a, 0x30 and 0x20) includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own bit is set or the avatar binding has updates queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else if (BindingVariables.marginTop == variableId) {
            setMarginTop((java.lang.Integer) variable);
        }
        else if (BindingVariables.isPlaying == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (BindingVariables.followStatus == variableId) {
            setFollowStatus((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.workData);
        super.requestRebind();
    }
    @Override
    public void setMarginTop(@Nullable java.lang.Integer MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.marginTop);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.isPlaying);
        super.requestRebind();
    }
    @Override
    public void setFollowStatus(@Nullable java.lang.Boolean FollowStatus) {
        this.mFollowStatus = FollowStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.followStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) marks bit 0x1 and returns true; a change to any single
     * property returns false.
     */
    private boolean onChangeInclude(tech.obnevik.common.databinding.ViewUserAvatarBinding Include, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // workData
        com.zenlarel.avalon.model.WorkData workData = mWorkData;
        // marginTop
        java.lang.Integer marginTop = mMarginTop;
        // isPlaying
        java.lang.Boolean isPlaying = mIsPlaying;
        // followStatus
        java.lang.Boolean followStatus = mFollowStatus;
        // workData.user_info
        com.zenlarel.avalon.service_providers.model.UserProfile workDataUserUserInfo = null;
        // workData.coverCompress
        java.lang.String workDataCoverCompress = null;
        // workDataTypeShortVideo
        boolean workDataTypeShortVideo = false;
        // workData.title
        java.lang.String workDataTitle = null;
        // workData.user_info.nick_name
        java.lang.String workDataUserUserInfoNickName = null;
        // workData.user_info.bio
        java.lang.String workDataUserUserInfoBio = null;
        // workData.type
        java.lang.String workDataType = null;
        // workDataTypeRecitationPost
        boolean workDataTypeRecitationPost = false;
        // workDataTypeGallery
        boolean workDataTypeGallery = false;
        // workData.user_info.self
        boolean workDataUserUserInfoSelf = false;
        // workData.user_info.self ? View.GONE : View.VISIBLE
        int buttonFollowViewGONEViewVISIBLE = 0;
        // workDataTypeRecitationPost ? View.VISIBLE : View.GONE
        int workDataTypeRecitationPostViewVISIBLEViewGONE = 0;
        // workDataTypeGallery ? View.VISIBLE : View.GONE
        int workDataTypeGalleryViewVISIBLEViewGONE = 0;
        // (isPlaying || workDataTypeGallery) ? View.GONE : View.VISIBLE
        int isPlayingOrGalleryViewGONEViewVISIBLE = 0;
        // followStatus ? followed : follow
        java.lang.String followStatusFollowFollowed = null;
        // workDataTypeShortVideo ? View.VISIBLE : View.INVISIBLE
        int workDataTypeShortVideoViewVISIBLEViewINVISIBLE = 0;
        // marginTop, unboxed
        int safeUnboxMarginTop = 0;
        // isPlaying
        boolean isPlaying1 = false;
        // followStatus, unboxed
        boolean safeUnboxFollowStatus = false;

        // Work-derived values are computed when workData changed or on a full bind. A null
        // workData leaves every string null and every flag false. The gallery and recitation areas
        // then become GONE, the video views INVISIBLE, and the follow button VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                if (workData != null) {
                    // read workData.user_info
                    workDataUserUserInfo = workData.getUser_info();
                    // read workData.coverCompress
                    workDataCoverCompress = workData.getCoverCompress();
                    // read workData.type
                    workDataType = workData.getType();
                    // read workData.title
                    workDataTitle = workData.getTitle();
                }

                if (workDataUserUserInfo != null) {
                    // read workData.user_info.bio
                    workDataUserUserInfoBio = workDataUserUserInfo.getBio();
                    // read workData.user_info.self
                    workDataUserUserInfoSelf = workDataUserUserInfo.isSelf();
                    // read workData.user_info.nick_name
                    workDataUserUserInfoNickName = workDataUserUserInfo.getNick_name();
                }
            // Of the branch bits set here and in the blocks below, only 0x100 (not playing) is
            // tested again later in this pass.
            if((dirtyFlags & 0x22L) != 0) {
                if(workDataUserUserInfoSelf) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Matching is an exact, case-sensitive equals against each WorkType's toString. A
                // type string matching none of the three leaves all three flags false.
                if (workDataType != null) {
                    // read workData.type.equals(WorkType.Gallery.toString())
                    workDataTypeGallery = workDataType.equals(WorkType.Gallery.toString());
                    // read workData.type.equals(WorkType.ShortVideo.toString())
                    workDataTypeShortVideo = workDataType.equals(WorkType.ShortVideo.toString());
                    // read workData.type.equals(WorkType.RecitationPost.toString())
                    workDataTypeRecitationPost = workDataType.equals(WorkType.RecitationPost.toString());
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(workDataTypeGallery) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(workDataTypeShortVideo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(workDataTypeRecitationPost) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // For example, a work by the viewer (self true) makes the follow button GONE. A
                // non-video work makes the video views INVISIBLE, so they keep their layout space,
                // while the gallery and recitation areas collapse with GONE.
                buttonFollowViewGONEViewVISIBLE = ((workDataUserUserInfoSelf) ? (View.GONE) : (View.VISIBLE));
                workDataTypeGalleryViewVISIBLEViewGONE = ((workDataTypeGallery) ? (View.VISIBLE) : (View.GONE));
                workDataTypeShortVideoViewVISIBLEViewINVISIBLE = ((workDataTypeShortVideo) ? (View.VISIBLE) : (View.INVISIBLE));
                workDataTypeRecitationPostViewVISIBLEViewGONE = ((workDataTypeRecitationPost) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // A null margin unboxes to 0.
                safeUnboxMarginTop = ViewDataBinding.safeUnbox(marginTop);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // safeUnbox turns null into false, so a missing playing flag counts as not playing.
            isPlaying1= ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x2aL) != 0) {
                if(isPlaying1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null follow status also unboxes to false, which then selects the second of the
                // two fixed labels below.
                safeUnboxFollowStatus = ViewDataBinding.safeUnbox(followStatus);
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxFollowStatus) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read followStatus ? followed : follow
                followStatusFollowFollowed = ((safeUnboxFollowStatus) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
        }

        // The gallery flag is recomputed when not playing, because if only isPlaying changed the
        // work block above was skipped and the flag is still false. For example,
        // setIsPlaying(false) alone sets bits 0x8 and 0x100, so the type is read again here.
        if ((dirtyFlags & 0x100L) != 0) {

                if (workData != null) {
                    // read workData.type
                    workDataType = workData.getType();
                }

                if (workDataType != null) {
                    // read workData.type.equals(WorkType.Gallery.toString())
                    workDataTypeGallery = workDataType.equals(WorkType.Gallery.toString());
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(workDataTypeGallery) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Forcing the flag true while playing gives "playing or gallery": imageView11 is GONE
        // while playing or for a gallery and VISIBLE otherwise. galleryImage's visibility was
        // computed earlier, so changing the flag here does not affect it.
        if ((dirtyFlags & 0x2aL) != 0) {

                if(isPlaying1) {
                        workDataTypeGallery = true;
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(workDataTypeGallery) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read (isPlaying || workDataTypeGallery) ? View.GONE : View.VISIBLE
            isPlayingOrGalleryViewGONEViewVISIBLE = ((workDataTypeGallery) ? (View.GONE) : (View.VISIBLE));
        }

        // The compressed cover URL feeds both the blurred image on imageView6 and the plain image
        // on mboundView5. The avatar include receives the whole profile, which may be null.
        if ((dirtyFlags & 0x22L) != 0) {

            this.audioBgLayout.setVisibility(workDataTypeRecitationPostViewVISIBLEViewGONE);
            this.buttonFollow.setVisibility(buttonFollowViewGONEViewVISIBLE);
            this.galleryImage.setVisibility(workDataTypeGalleryViewVISIBLEViewGONE);
            ImageBindings.loadBlurImage(this.imageView6, workDataCoverCompress, 0, 0);
            this.include.setUserProfile(workDataUserUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, workDataUserUserInfoBio);
            ImageBindings.loadImage(this.mboundView5, workDataCoverCompress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, workDataUserUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, workDataTitle);
            this.videoBg.setVisibility(workDataTypeShortVideoViewVISIBLEViewINVISIBLE);
            this.videoCover.setVisibility(workDataTypeShortVideoViewVISIBLEViewINVISIBLE);
        }
        // Sets the follow button's text whenever the follow flag changed or on a full bind.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFollow, followStatusFollowFollowed);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.imageView11.setVisibility(isPlayingOrGalleryViewGONEViewVISIBLE);
        }
        // Runs only on a full bind, after the work block in the same pass. It applies fixed
        // values: a rounded load with a null source on imageView6, and navigation left enabled on
        // the avatar include.
        if ((dirtyFlags & 0x20L) != 0) {

            ImageBindings.loadRoundedImage(this.imageView6, null, 0);
            this.include.setDisableNav(false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The top margin is applied to videoBg only.
            ViewUtilsKt.setMarginTop(this.videoBg, safeUnboxMarginTop);
        }
        // Runs the include's pending bindings after this binding's own writes, so the profile just
        // set is applied in the same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): workData
        flag 2 (0x4L): marginTop
        flag 3 (0x8L): isPlaying
        flag 4 (0x10L): followStatus
        flag 5 (0x20L): null
        higher flags: branches taken in executeBindings
    flag mapping end*/
}
