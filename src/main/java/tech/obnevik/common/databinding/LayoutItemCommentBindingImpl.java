/*
 * Binds one CommentData to a comment entry that holds an included single-comment row. It shows or
 * hides the "more sub-comments" text and forwards the same comment to the nested
 * IncludeItemCommentBinding. Bit 0x2 of mDirtyFlags marks a new comment, 0x4 a full invalidation,
 * and 0x1 a whole-object change reported by the nested binding. executeBindings acts on 0x2 or 0x4
 * and then always flushes the nested binding, so the inner row renders in the same pass.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.model.CommentData;

import app.guide.BindingVariables;

import tech.obnevik.common.R;

public class LayoutItemCommentBindingImpl extends LayoutItemCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the more-text view, 2 the included comment row
        // (setIncludes(0, ...) places it inside the root) and 3 the sub-comment container found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        String[] includeLayoutNames =
                new String[]{"include_item_comment"};
        int[] includeLayoutIds =
                new int[]{2};
        int[] includeLayoutRes =
                new int[]{R.layout.include_item_comment};
        sIncludes.setIncludes(0, includeLayoutNames, includeLayoutIds, includeLayoutRes);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_sub_comments, 3);

    }

    public LayoutItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to includeComment.
        super(bindingComponent, root, 1
            , (IncludeItemCommentBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
        );


        // Makes the included row a child binding so invalidation, lifecycle and pending checks
        // reach it.
        setContainedBinding(this.includeComment);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoreSubComment.setTag(null);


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
        // Still pending while the nested comment row has unexecuted bindings.
        if (includeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the comment variable is handled; other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.comment);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit and also invalidates the nested row, so both rebind
                // fully.
                mDirtyFlags = 0x4L;
        }
        includeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the nested row.
        includeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeComment((IncludeItemCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeComment(IncludeItemCommentBinding IncludeComment, int fieldId) {
        // Only a whole-object change marks the child as changed (0x1); executeBindings does not
        // test that bit in its mask.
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
            // Snapshot and clear under the lock so a setter racing with binding is picked up on
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentData comment = mComment;
        boolean commentHasMoreSubComment = false;
        int commentValueHasMoreSubCommentViewVISIBLEViewGONE = 0;

        // Mask 0x6 is the comment bit 0x2 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null comment leaves the flag false, so the more-text ends up GONE.
                if (comment != null) {
                    // read comment.hasMoreSubComment
                    commentHasMoreSubComment = comment.hasMoreSubComment();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // This bit only records the branch; the visibility below is computed either way.
                // For example, hasMoreSubComment true gives VISIBLE, false gives GONE.
                if(commentHasMoreSubComment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read comment.hasMoreSubComment ? View.VISIBLE : View.GONE
                commentValueHasMoreSubCommentViewVISIBLEViewGONE = ((commentHasMoreSubComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing the comment only schedules the nested row's rebind; the executeBindingsOn
            // call below makes it happen now.
            this.includeComment.setComment(comment);
            this.tvMoreSubComment.setVisibility(commentValueHasMoreSubCommentViewVISIBLEViewGONE);
        }
        // Runs outside the mask check, so a change reported only by the nested row still gets
        // flushed.
        executeBindingsOn(includeComment);
    }
}
