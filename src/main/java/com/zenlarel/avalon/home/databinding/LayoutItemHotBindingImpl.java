/*
 * Binds a position number and a WorkData item onto the views of a hot-list item layout, and passes
 * the item's user profile to an included avatar binding. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and recomputes only the view groups whose mask matches. The bits are 0x1
 * for a change in the avatar binding, 0x2 for position, 0x4 for workData and 0x8 for a full
 * invalidation. The avatar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.zenlarel.avalon.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.avalon.home.model.DataBindAdapter;
import com.zenlarel.avalon.model.WorkData;
import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;

public class LayoutItemHotBindingImpl extends  LayoutItemHotBinding  {

/**
 * Describes one included layout, view_user_avatar, placed in slot 8 of the 11-slot bindings array
 * under the root view in slot 0.
 */
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
/**
 * Maps two view ids that have no binding expression to slots 9 and 10, so they can still be passed
 * to the superclass constructor.
 */
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = new ViewDataBinding.IncludedLayouts(11);
sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {8},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(com.zenlarel.avalon.home.R.id.linearLayout2, 9);
sViewsWithIds.put(com.zenlarel.avalon.home.R.id.cv_container, 10);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
/**
 * Slots 0 and 7 are kept in private fields because the superclass constructor takes no argument
 * for them.
 */
@NonNull
private final android.widget.TextView mboundView7;
// dirty flags
private long mDirtyFlags = -1L;

/**
 * mapBindings walks the inflated tree and fills an 11-element array by slot; the private
 * constructor then splits that array into typed fields.
 */
public LayoutItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}
private LayoutItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the avatar binding, which matches
    // case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.iconFontTextView.setTag(null);
    this.ifLike.setTag(null);
    this.imageView3.setTag(null);
    // Links the avatar binding to this one, so its notifications reach onChangeImageView4.
    setContainedBinding(this.imageView4);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    // mDirtyFlags is -1 until this call, which replaces it with 0x8, so the first executeBindings
    // fills every view.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    imageView4.invalidateAll();
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (imageView4.hasPendingBindings()) {
        return true;
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.workData == variableId) {
            setWorkData((com.zenlarel.avalon.model.WorkData) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
}

@Override
public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.position);
    super.requestRebind();
}
@Override
public void setWorkData(@Nullable com.zenlarel.avalon.model.WorkData WorkData) {
    this.mWorkData = WorkData;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.workData);
    super.requestRebind();
}

@Override
public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    imageView4.setLifecycleOwner(lifecycleOwner);
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeImageView4((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
    }
    return false;
}
/**
 * Only a whole-binding notification (BindingVariables.all) sets bit 0x1. That bit matches neither
 * mask in executeBindings, so it only causes the avatar binding to run again.
 */
private boolean onChangeImageView4(tech.obnevik.common.databinding.ViewUserAvatarBinding ImageView4, int fieldId) {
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
    // Copies and clears the flags under the lock, so a setter that runs during the pass sets fresh
    // bits for the next pass and none are lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    WorkData workData = mWorkData;
    String hotPosition = null;
    Drawable positionHotIcon = null;
    int hotTextColor = 0;
    String labelChinese = null;
    int likeColor = 0;
    String hotTitle = null;
    String viewsDesc = null;
    UserProfile userInfo = null;
    String likeCount = null;
    String label = null;
    Drawable workDataHotIcon = null;
    String coverCompress = null;
    String nickName = null;
    int viewsDescVisibility = 0;
    int labelVisibility = 0;

    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null position into 0, so an unset position still produces a badge.
        int positionValue = safeUnbox(position);
        hotPosition = DataBindAdapter.getHotPosition(positionValue);
        positionHotIcon = DataBindAdapter.getHotIcon(positionValue);
        hotTextColor = DataBindAdapter.getHotTextColor(positionValue);
    }

    // If workData is null, every field keeps its default: texts and images null, colours 0, and
    // both optional views GONE because the null checks below succeed.
    if ((dirtyFlags & 0xcL) != 0) {
            if (workData != null) {
                labelChinese = workData.getLabelChinese();
                likeColor = workData.likeColor();
                hotTitle = workData.getHotTitle();
                viewsDesc = workData.getViews_desc();
                userInfo = workData.getUser_info();
                likeCount = workData.getLikeCount();
                label = workData.getLabel();
                workDataHotIcon = workData.getHotIcon();
                coverCompress = workData.getCoverCompress();
            }

        boolean viewsDescIsNull = viewsDesc == null;
        boolean labelIsNull = label == null;

            if((dirtyFlags & 0xcL) != 0) {
                if(viewsDescIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(labelIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // A second null check is needed because user_info can be absent even when workData is
            // set.
            if (userInfo != null) {
                    nickName = userInfo.getNick_name();
            }

            // The view count and the label are hidden when their text is null rather than showing
            // empty text.
            viewsDescVisibility = viewsDescIsNull ? View.GONE : View.VISIBLE;
            labelVisibility = labelIsNull ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.iconFontTextView, viewsDesc);
        this.iconFontTextView.setVisibility(viewsDescVisibility);
        TextViewBindingAdapter.setDrawableLeft(this.ifLike, workDataHotIcon);
        TextViewBindingAdapter.setText(this.ifLike, likeCount);
        this.ifLike.setTextColor(likeColor);
        ImageBindings.loadRoundedImage(this.imageView3, coverCompress, 0);
        // Only sets the avatar binding's variable; its views change when executeBindingsOn runs it
        // at the end.
        this.imageView4.setUserProfile(userInfo);
        TextViewBindingAdapter.setText(this.mboundView7, labelChinese);
        this.mboundView7.setVisibility(labelVisibility);
        TextViewBindingAdapter.setText(this.textView6, hotTitle);
        TextViewBindingAdapter.setText(this.textView7, nickName);
    }
    // The rank badge views depend only on position, so they use the 0xa mask.
    if ((dirtyFlags & 0xaL) != 0) {
        ViewBindingAdapter.setBackground(this.textView5, positionHotIcon);
        TextViewBindingAdapter.setText(this.textView5, hotPosition);
        this.textView5.setTextColor(hotTextColor);
    }
    // Runs the avatar binding after this pass has pushed the user profile into it.
    executeBindingsOn(imageView4);
}
}
