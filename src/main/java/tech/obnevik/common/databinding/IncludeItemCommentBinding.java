/*
 * Declares the typed binding for the single-comment layout include_item_comment: one field per
 * named view, plus two nested ViewUserAvatarBinding objects for the included avatar layouts. It
 * also holds the bound CommentData. The generated Impl subclass supplies setComment and does the
 * actual view updates. The static inflate and bind overloads all resolve to this layout resource
 * and the default binding component unless one is given.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.avalon.model.CommentData;

import tech.obnevik.common.R;

public abstract class IncludeItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ViewUserAvatarBinding imageView;

    @NonNull
    public final LinearLayout llCommentReply;

    @NonNull
    public final ViewUserAvatarBinding subImageView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Holds the comment last passed to setComment; getComment returns it without recomputing
     * anything.
     */
    @Bindable
    public CommentData mComment;

    /**
     * Only stores the view references; wiring child bindings and dirty state is left to the
     * subclass constructor.
     */
    public IncludeItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAvatar, ViewUserAvatarBinding imageView, LinearLayout llCommentReply,
        ViewUserAvatarBinding subImageView, TextView textView2, TextView textView3,
        TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAvatar = flAvatar;
        this.imageView = imageView;
        this.llCommentReply = llCommentReply;
        this.subImageView = subImageView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Implementations store the comment, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setComment(@Nullable CommentData comment);

    @Nullable
    public CommentData getComment() {
        return mComment;
    }

    @NonNull
    public static IncludeItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_item_comment into root (attached only if attachToRoot) and returns the
        // binding created for it.
        return ViewDataBinding.<IncludeItemCommentBinding>inflateInternal(inflater, R.layout.include_item_comment, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<IncludeItemCommentBinding>inflateInternal(inflater, R.layout.include_item_comment, null, false, component);
    }

    public static IncludeItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from include_item_comment.
        return (IncludeItemCommentBinding)bind(component, view, R.layout.include_item_comment);
    }
}
