/*
 * Applies a UserProfile to the follow button: its follow action, background, label, text color and
 * visibility. All state is a dirty-flag word guarded by synchronized(this). setUserProfile and
 * invalidateAll set bits and request a rebind; executeBindings takes and clears the flags under
 * the lock, and if bit 0x1 or 0x2 was set it reads the profile and writes every property of
 * ifFollow. onFieldChange always returns false, so changes inside a profile object reach the view
 * only through another setUserProfile or invalidateAll call.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.avalon.service_providers.model.UserProfile;

import d.j.a.profile.ProfileTextUtil;
import app.ui.binding.ViewUtilsKt;

import app.guide.BindingVariables;
import tech.obnevik.ui.icfont.IconFontTextView;

public class IncludeFollowButtonBindingImpl extends IncludeFollowButtonBinding {

    /**
     * Both tables are null because the layout has no includes and no id-only views. The 1 given to
     * mapBindings sizes the array for the single view, which arrives as bindings[0].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 sets every bit, but the constructor's invalidateAll call replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeFollowButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeFollowButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconFontTextView) bindings[0]
            );
        // The tag left by inflation is cleared before setRootTag stores this binding on the root.
        this.ifFollow.setTag(null);
        setRootTag(root);
        // This call schedules a first pass even if no profile is ever set. With a null profile,
        // that pass shows the button in its not-followed state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "rebind everything". Together with 0x1 from setUserProfile, it makes
                // up the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock the writers use, so a flag set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BindingVariables.userProfile and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.userProfile == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new profile.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile userProfile = mUserProfile;
        java.lang.Boolean userProfileFollowingMe = null;
        Drawable userProfileFollowedByMeInt3Int1Int0 = null;
        java.lang.String userProfileFollowingMeUserProfileFollowedByMe = null;
        boolean userProfileIsSelf = false;
        int userProfileIsSelfViewVISIBLEViewGONE = 0;
        java.lang.Boolean userProfileFollowedByMe = null;
        int userProfileFollowedByMeInt1Int0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null profile both Booleans stay null and isSelf stays false. safeUnbox
                // then turns the nulls into false, giving a visible button styled as not followed.
                if (userProfile != null) {
                    // read userProfile.followingMe
                    userProfileFollowingMe = userProfile.getFollowing_me();
                    // read userProfile.followedByMe
                    userProfileFollowedByMe = userProfile.getFollowed_by_me();
                    // read userProfile.isSelf
                    userProfileIsSelf = userProfile.isSelf();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userProfileIsSelf) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Either Boolean can be null even when the profile is not, and safeUnbox maps that
                // null to false.
                boolean followingMe = ViewDataBinding.safeUnbox(userProfileFollowingMe);
                boolean followedByMe = ViewDataBinding.safeUnbox(userProfileFollowedByMe);

                // the button is hidden on the user's own profile
                userProfileIsSelfViewVISIBLEViewGONE = userProfileIsSelf ? View.GONE : View.VISIBLE;

                // The background and text color depend only on followedByMe, while the label uses
                // both flags.
                userProfileFollowedByMeInt3Int1Int0 = ProfileTextUtil.getFollowButtonBackground(followedByMe);
                userProfileFollowingMeUserProfileFollowedByMe = ProfileTextUtil.getFollowLabel(followedByMe, followingMe);
                userProfileFollowedByMeInt1Int0 = ProfileTextUtil.getButtonTextColor(followedByMe);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The follow action is wired with the profile itself, even when it is null.
            ViewUtilsKt.followUser(this.ifFollow, userProfile);
            ViewBindingAdapter.setBackground(this.ifFollow, userProfileFollowedByMeInt3Int1Int0);
            TextViewBindingAdapter.setText(this.ifFollow, userProfileFollowingMeUserProfileFollowedByMe);
            // The int from getButtonTextColor is passed to setTextColor as a color value.
            this.ifFollow.setTextColor(userProfileFollowedByMeInt1Int0);
            this.ifFollow.setVisibility(userProfileIsSelfViewVISIBLEViewGONE);
        }
    }
}
