/*
 * Binds one CommentData to a comment row: author avatar, display name, time, reply-target text and
 * body text. The row's styling changes with two flags. Replies get a different avatar slot, a
 * greyer name colour and other padding; pinned ("top") comments get a tinted background. The
 * comment lives in slot 0x4 of mDirtyFlags and a full invalidation in 0x8, while 0x1 and 0x2
 * record changes reported by the two nested avatar bindings. executeBindings takes and clears the
 * flags, derives every value from the comment and sets the views. It then flushes both avatar
 * bindings, so their setUserProfile calls take effect in the same pass.
 */
package tech.obnevik.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlarel.avalon.model.CommentData;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.guide.BindingVariables;

import tech.obnevik.common.R;

public class IncludeItemCommentBindingImpl extends IncludeItemCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;


    static {
        // Nine slots in total; setIncludes(1, ...) says both avatar includes sit inside view 1
        // (the avatar FrameLayout) and land in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        String[] includeLayoutNames =
                new String[]{"view_user_avatar", "view_user_avatar"};
        int[] includeLayoutIds =
                new int[]{6, 7};
        int[] includeLayoutRes =
                new int[]{R.layout.view_user_avatar, R.layout.view_user_avatar};
        sIncludes.setIncludes(1, includeLayoutNames, includeLayoutIds, includeLayoutRes);
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_comment_reply has no expression, so it is located by id into slot 8.
        sViewsWithIds.put(R.id.ll_comment_reply, 8);

    }

    public IncludeItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is imageView and id 1 is subImageView, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (ViewUserAvatarBinding) bindings[7]
            , (LinearLayout) bindings[8]
            , (ViewUserAvatarBinding) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );

        this.flAvatar.setTag(null);
        // Registers the included binding as a child so lifecycle and rebinding reach it.
        setContainedBinding(this.imageView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.subImageView);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either avatar child still has work, even if this
        // binding's own flags are clear.
        if (subImageView.hasPendingBindings()) {
            return true;
        }
        if (imageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the comment variable is handled here; other ids return false.
        if (BindingVariables.comment == variableId) {
            setComment((CommentData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentData Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x4 marks the comment as changed; requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.comment);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit, then invalidates both avatar bindings so they also
                // redraw from scratch.
                mDirtyFlags = 0x8L;
        }
        subImageView.invalidateAll();
        imageView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subImageView.setLifecycleOwner(lifecycleOwner);
        imageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field 0 to imageView and 1 to subImageView; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeImageView((ViewUserAvatarBinding) object, fieldId);
            case 1 :
                return onChangeSubImageView((ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubImageView(ViewUserAvatarBinding SubImageView, int fieldId) {
        // Only a whole-object change (_all) marks the child dirty; a single-property change
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageView(ViewUserAvatarBinding ImageView, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentTop = false;
        java.lang.String comment2Content = null;
        UserProfile commentAuthor = null;
        boolean commentReply = false;
        java.lang.String commentShowCommentName = null;
        float commentValueIsReplyF402Dimen32 = 0f;
        int commentValueIsReplyViewGONEViewVISIBLE = 0;
        java.lang.String commentReplyThis = null;
        int commentValueIsReplyViewVISIBLEViewGONE = 0;
        int commentValueIsReplyViewDataBindinggetColorFromResourceColor999Color333 = 0;
        CommentData comment = mComment;
        java.lang.String commentCreateTime = null;
        int commentTopViewGetColorFromResourceColorFeeViewColorWhite = 0;
        float commentValueIsReplyF40F16 = 0f;

        // Mask 0xc is the comment bit 0x4 or the invalidate bit 0x8; a change reported only by a
        // child (0x1 or 0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null comment, top and reply stay false and every text and author stays
                // null, so the row gets non-reply, non-pinned styling.
                if (comment != null) {
                    // read comment.content
                    comment2Content = comment.getContent();
                    // read comment.top
                    commentTop = comment.isTop();
                    // read comment.reply
                    commentReply = comment.isReply();
                    // read comment.replyThis()
                    commentReplyThis = comment.replyThis();
                    // read comment.showCommentName()
                    commentShowCommentName = comment.showCommentName();
                    // read comment.author
                    commentAuthor = comment.getAuthor();
                    // read comment.createTime
                    commentCreateTime = comment.getCreateTime();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // The bits set here and in the reply branch only record which branch was taken;
                // the values are recomputed below on every pass through the block.
                if(commentTop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(commentReply) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // read comment.top ? @color/color_fee : @color/white
                commentTopViewGetColorFromResourceColorFeeViewColorWhite = ((commentTop) ? (getColorFromResource(mboundView0, R.color.color_fee)) : (getColorFromResource(mboundView0, R.color.white)));
                // read comment.reply ? View.GONE : View.VISIBLE
                commentValueIsReplyViewGONEViewVISIBLE = ((commentReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read comment.reply ? @color/color_999 : @color/color_333
                commentValueIsReplyViewDataBindinggetColorFromResourceColor999Color333 = ((commentReply) ? (getColorFromResource(textView2, R.color.color_999)) : (getColorFromResource(textView2, R.color.color_333)));
                // read comment.reply ? View.VISIBLE : View.GONE
                commentValueIsReplyViewVISIBLEViewGONE = ((commentReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read comment.reply ? @dimen/dp_40 : @dimen/dp_16
                commentValueIsReplyF40F16 = ((commentReply) ? (mboundView0.getResources().getDimension(R.dimen.dp_40)) : (mboundView0.getResources().getDimension(R.dimen.dp_16)));
                // read comment.reply ? @dimen/dp_8 : @dimen/dp_32
                commentValueIsReplyF402Dimen32 = ((commentReply) ? (mboundView0.getResources().getDimension(R.dimen.dp_8)) : (mboundView0.getResources().getDimension(R.dimen.dp_32)));
        }
        // Example: for a reply, imageView is GONE and subImageView VISIBLE, the name uses
        // color_999, and the padding is dp_40 start and dp_8 top. For a non-reply these become
        // VISIBLE/GONE, color_333, dp_16 and dp_32. Pinned comments get color_fee as the
        // background, others white.
        if ((dirtyFlags & 0xcL) != 0) {

            // Only one of the two avatars is visible at a time, but both get the same author
            // below.
            this.imageView.getRoot().setVisibility(commentValueIsReplyViewGONEViewVISIBLE);
            this.imageView.setUserProfile(commentAuthor);
            // The resolved colour int is turned into a drawable because setBackground expects a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(commentTopViewGetColorFromResourceColorFeeViewColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, commentValueIsReplyF40F16);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, commentValueIsReplyF402Dimen32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment2Content);
            this.subImageView.getRoot().setVisibility(commentValueIsReplyViewVISIBLEViewGONE);
            this.subImageView.setUserProfile(commentAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, commentShowCommentName);
            this.textView2.setTextColor(commentValueIsReplyViewDataBindinggetColorFromResourceColor999Color333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, commentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, commentReplyThis);
        }
        // Runs the children's pending bindings after the new user profiles were set, so the
        // avatars update in this same pass.
        executeBindingsOn(subImageView);
        executeBindingsOn(imageView);
    }
}
