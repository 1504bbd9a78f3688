/*
 * Implements the daily layout binding with a dirty-bit scheme. Construction maps twelve view
 * slots, clears their tags, marks everything dirty and requests a rebind. Each setter stores its
 * value, ORs in one bit, notifies property listeners and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose inputs changed.
 * Society data feeds the owner avatar, nickname, name and logo. marginTop feeds imageView12 and
 * slideView, coverUrl a blurred image, topicName a text, and activity together with the logo a hex
 * image.
 */
package com.zenlarel.avalon.society.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.society.R;

import app.ui.binding.ImageBindings;
import app.ui.binding.ViewUtilsKt;
import app.guide.BindingVariables;
import app.ui.hex.HexImageBindings;

import app.util.ScreenUtil;

public class FragmentSocietyActiveDetailDailyBindingImpl extends FragmentSocietyActiveDetailDailyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 9 to 11; slots 1 to 8 hold
        // views with expressions, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.easyTextView, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.web_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocietyActiveDetailDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 to 11, covering the root at 0 plus the eleven child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSocietyActiveDetailDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot casts must follow the base constructor's parameter order; 0 local fields means no
        // observable is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.easyTextView.EasyTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.zenlarel.avalon.society.view.SocietyActiveDetailView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.zenlarel.avalon.view.AWebView) bindings[11]
            );
        // Tags used to locate views during mapping are cleared once the views are held in fields.
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeableImageView.setTag(null);
        this.slideView.setTag(null);
        this.societyHeaderImage.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // Requests a first full pass so views show values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable; every mask tested in executeBindings includes it,
                // so this refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not use; a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.society == variableId) {
            setSociety((com.zenlarel.avalon.society.model.SocietyDetail) variable);
        }
        else if (BindingVariables.marginTop == variableId) {
            setMarginTop((java.lang.Integer) variable);
        }
        else if (BindingVariables.topicName == variableId) {
            setTopicName((java.lang.String) variable);
        }
        else if (BindingVariables.coverUrl == variableId) {
            setCoverUrl((java.lang.String) variable);
        }
        else if (BindingVariables.activity == variableId) {
            setActivity((androidx.activity.ComponentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSociety(@Nullable com.zenlarel.avalon.society.model.SocietyDetail Society) {
        this.mSociety = Society;
        synchronized(this) {
            // The OR keeps other pending bits, so several setters called before the next pass all
            // apply in that single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.society);
        super.requestRebind();
    }
    @Override
    public void setMarginTop(@Nullable java.lang.Integer MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.marginTop);
        super.requestRebind();
    }
    @Override
    public void setTopicName(@Nullable java.lang.String TopicName) {
        this.mTopicName = TopicName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.topicName);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.coverUrl);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.activity.ComponentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing inside the lock means a setter that runs during binding sets a
        // fresh bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.society.model.SocietyDetail society = mSociety;
        java.lang.String societyOwnerAvatarUrl = null;
        java.lang.String societyOwnerNickName = null;
        java.lang.Integer marginTop = mMarginTop;
        int dpToPx16 = 0;
        java.lang.String societyLogoUrl = null;
        java.lang.String topicName = mTopicName;
        java.lang.String coverUrl = mCoverUrl;
        int marginTopJavaLangIntegerSafeUnboxMarginTop = 0;
        androidx.activity.ComponentActivity activity = mActivity;
        java.lang.String societyName = null;
        int marginTopMinusDpToPx16 = 0;
        com.zenlarel.avalon.society.model.Owner society4Owner = null;
        java.lang.String societyOwnerNickName1 = null;

        // 0x31 covers society, activity or a full refresh; the logo is read here because the hex
        // image depends on both society and activity.
        if ((dirtyFlags & 0x31L) != 0) {
            // Owner and name are read only when society changed or a full refresh is pending.
            if ((dirtyFlags & 0x21L) != 0) {
                if (society != null) {
                    // read society.owner
                    society4Owner = society.getOwner();
                    // read society.name
                    societyName = society.getName();
                }
                // A null society or null owner leaves these values null, so the texts are cleared
                // and images are requested with a null URL.
                if (society4Owner != null) {
                    // read society.owner.avatar_url
                    societyOwnerAvatarUrl = society4Owner.getAvatar_url();
                    // read society.owner.nick_name
                    societyOwnerNickName1 = society4Owner.getNick_name();
                }


                // read society.owner.nick_name
                societyOwnerNickName = societyOwnerNickName1;
            }
                // read society.logo
                societyLogoUrl = (society != null) ? society.getLogo() : null;
        }
        // safeUnbox turns a null marginTop into 0. Example: marginTop 200 and dpToPx(16f)
        // returning 48 give 152 for imageView12, while null gives 0 - 48 = -48.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(marginTop)
                marginTopJavaLangIntegerSafeUnboxMarginTop = androidx.databinding.ViewDataBinding.safeUnbox(marginTop);
                // read ScreenUtil.dpToPx(16f)
                dpToPx16 = ScreenUtil.dpToPx(16.0f);


                // read (safeUnbox(marginTop)) - (ScreenUtil.dpToPx(16f))
                marginTopMinusDpToPx16 = ((marginTopJavaLangIntegerSafeUnboxMarginTop) - (dpToPx16));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // imageView12 sits 16dp higher than slideView, which gets the unadjusted value.
            ViewUtilsKt.setMarginTop(this.imageView12, marginTopMinusDpToPx16);
            ViewUtilsKt.setMarginTop(this.slideView, marginTopJavaLangIntegerSafeUnboxMarginTop);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs only when coverUrl changed or a full refresh is pending; the two numeric
            // arguments are passed unchanged.
            ImageBindings.loadBlurImage(this.imageView13, coverUrl, 0, 1);
        }
        // Mask 0x21 matches the reads above, so the avatar and texts refresh together on any
        // society change.
        if ((dirtyFlags & 0x21L) != 0) {

            ImageBindings.loadRoundedImage(this.shapeableImageView, societyOwnerAvatarUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, societyOwnerNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, societyName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Needs both activity and logo, so it reruns when either society or activity changes.
            HexImageBindings.loadHexImage(this.societyHeaderImage, activity, societyLogoUrl, 0, 0);
        }
        // topicName changes touch only textView21, whatever other bits are set.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, topicName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): society
        flag 1 (0x2L): marginTop
        flag 2 (0x4L): topicName
        flag 3 (0x8L): coverUrl
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
      flag mapping end*/
}
