/*
 * Declares the typed binding for layout_item_comment, a comment entry that wraps an included
 * single-comment row. It also has a container for sub-comments and a "more sub-comments" text. The
 * Impl subclass implements setComment and pushes the comment both into its own views and into
 * includeComment. The static inflate and bind overloads resolve to this layout resource and the
 * default component unless one is given.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.CommentData;

import tech.obnevik.common.R;

public abstract class LayoutItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final IncludeItemCommentBinding includeComment;

    @NonNull
    public final LinearLayout llSubComments;

    @NonNull
    public final TextView tvMoreSubComment;

    /**
     * Last comment passed to setComment; getComment returns it as is.
     */
    @Bindable
    public CommentData mComment;

    /**
     * Only stores view references; child wiring and initial invalidation happen in the subclass
     * constructor.
     */
    public LayoutItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeItemCommentBinding includeComment, LinearLayout llSubComments,
        TextView tvMoreSubComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeComment = includeComment;
        this.llSubComments = llSubComments;
        this.tvMoreSubComment = tvMoreSubComment;
    }

    /**
     * Implementations store the comment and schedule a rebind rather than touching views directly.
     */
    public abstract void setComment(@Nullable CommentData comment);

    @Nullable
    public CommentData getComment() {
        return mComment;
    }

    @NonNull
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_item_comment into root (attached only if attachToRoot) and returns its
        // binding.
        return ViewDataBinding.<LayoutItemCommentBinding>inflateInternal(inflater, R.layout.layout_item_comment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment; the caller must add the returned root view.
        return ViewDataBinding.<LayoutItemCommentBinding>inflateInternal(inflater, R.layout.layout_item_comment, null, false, component);
    }

    public static LayoutItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from layout_item_comment.
        return (LayoutItemCommentBinding)bind(component, view, R.layout.layout_item_comment);
    }
}
