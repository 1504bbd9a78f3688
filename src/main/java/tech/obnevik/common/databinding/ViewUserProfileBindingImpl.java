/*
 * Concrete binding that copies the dark-content flag, the user profile and the show-bio flag into
 * the profile views. Each setter stores its value, ORs its dirty bit into mDirtyFlags under the
 * instance lock, notifies observers and requests a rebind. executeBindings then takes a snapshot
 * of the flags, clears them, and recomputes only the groups whose own bit or the full-rebind bit
 * is set: the text colours, the follow button with the texts and avatar, and the bio visibility.
 * The included avatar binding is observed as local field 0, and it is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.avalon.service_providers.model.UserProfile;

import app.guide.BindingVariables;

import d.j.a.profile.ProfileTextUtil;

import tech.obnevik.common.R;

public class ViewUserProfileBindingImpl extends ViewUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array is sized for five bound slots; the include at the root (index 0) places the
        // view_user_avatar binding in slot 4, which the constructor reads as bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_user_avatar"},
                new int[]{4}, new int[]{R.layout.view_user_avatar});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Dirty bits: 0x1 userAvatar, 0x2 darkContent, 0x4 userInfo, 0x8 showBio, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ViewUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots: 0 is the root ConstraintLayout, 1 the nickname, 2 the
        // bio text, 3 the follow button and 4 the avatar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[4]
        );
        // Clearing the tags removes the layout tags that mapBindings used to locate these views.
        this.ifFollow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNickName.setTag(null);
        // Registering the avatar as a contained binding routes its change notifications into
        // onFieldChange with local field id 0.
        setContainedBinding(this.userAvatar);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings write every view, even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every group test in executeBindings includes
            // 0x10.
            mDirtyFlags = 0x10L;
        }
        userAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A binding is pending if any of its own bits remain or if the avatar still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids that match none of the three variables return false, so callers can tell the
        // variable is not in this layout; a value of the wrong type throws ClassCastException at
        // the cast.
        if (BindingVariables.darkContent == variableId) {
            setDarkContent((java.lang.Boolean) variable);
        } else if (BindingVariables.userInfo == variableId) {
            setUserInfo((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        } else if (BindingVariables.showBio == variableId) {
            setShowBio((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDarkContent(@Nullable java.lang.Boolean DarkContent) {
        this.mDarkContent = DarkContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.darkContent);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.userInfo);
        super.requestRebind();
    }

    @Override
    public void setShowBio(@Nullable java.lang.Boolean ShowBio) {
        this.mShowBio = ShowBio;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.showBio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserAvatar((tech.obnevik.common.databinding.ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserAvatar(tech.obnevik.common.databinding.ViewUserAvatarBinding UserAvatar, int fieldId) {
        // Only an _all change marks bit 0x1; returning true lets the base class schedule a rebind,
        // while other field ids return false and are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing the flags under the lock means that a setter called
            // during this pass sets bits for the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean darkContent = mDarkContent;
        UserProfile userInfo = mUserInfo;
        Boolean showBio = mShowBio;
        int bioTextColor;
        int nickNameTextColor;

        // Mask 0x12 is darkContent or full rebind. Example: setDarkContent(true) sets 0x2, so both
        // texts get color_111; with null or false they get white.
        if ((dirtyFlags & 0x12L) != 0) {
            // read darkContent.booleanValue()
            boolean darkContentUnboxed = ViewDataBinding.safeUnbox(darkContent);
            if ((dirtyFlags & 0x12L) != 0) {
                if (darkContentUnboxed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            bioTextColor = getColorFromResource(mboundView2, darkContentUnboxed ? R.color.color_111 : R.color.white);
            nickNameTextColor = getColorFromResource(this.tvNickName, darkContentUnboxed ? R.color.color_111 : R.color.white);
        } else {
            // These zeros are never written, since the colour writes below use the same 0x12 mask.
            nickNameTextColor = 0;
            bioTextColor = 0;
        }

        Boolean userInfoFollowingMe = null;
        int followVisibility;
        String followLabel;
        int followTextColor;
        Drawable followBackground;
        String userInfoNickName;
        String userInfoBio;
        if ((dirtyFlags & 0x14L) != 0) {
            boolean userInfoIsSelf;
            Boolean userInfoFollowedByMe;
            // A null profile counts as not-self with both follow flags false, so the button stays
            // visible and the nickname and bio are set to null.
            if (userInfo != null) {
                // read userInfo.isSelf()
                userInfoIsSelf = userInfo.isSelf();
                // read userInfo.getFollowing_me()
                userInfoFollowingMe = userInfo.getFollowing_me();
                // read userInfo.getFollowed_by_me()
                userInfoFollowedByMe = userInfo.getFollowed_by_me();
                // read userInfo.getNick_name()
                userInfoNickName = userInfo.getNick_name();
                // read userInfo.getBio()
                userInfoBio = userInfo.getBio();
            } else {
                userInfoFollowedByMe = null;
                userInfoNickName = null;
                userInfoBio = null;
                userInfoIsSelf = false;
            }

            if ((dirtyFlags & 0x14L) != 0) {
                if (userInfoIsSelf) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // the follow button is hidden on the user's own profile
            followVisibility = userInfoIsSelf ? View.GONE : View.VISIBLE;
            boolean followingMeUnboxed = ViewDataBinding.safeUnbox(userInfoFollowingMe);
            boolean followedByMeUnboxed = ViewDataBinding.safeUnbox(userInfoFollowedByMe);
            // The background and text colour depend only on followedByMe, while the label also
            // uses followingMe.
            followBackground = ProfileTextUtil.getFollowButtonBackground(followedByMeUnboxed);
            followTextColor = ProfileTextUtil.getButtonTextColor(followedByMeUnboxed);
            followLabel = ProfileTextUtil.getFollowLabel(followedByMeUnboxed, followingMeUnboxed);
        } else {
            userInfoBio = null;
            followBackground = null;
            followLabel = null;
            userInfoNickName = null;
            followTextColor = 0;
            followVisibility = 0;
        }

        int bioVisibility;
        // Mask 0x18 is showBio or full rebind; a null showBio unboxes to false, so the bio becomes
        // GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read showBio.booleanValue()
            boolean showBioUnboxed = ViewDataBinding.safeUnbox(showBio);

            if ((dirtyFlags & 0x18L) != 0) {
                if (showBioUnboxed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            bioVisibility = showBioUnboxed ? View.VISIBLE : View.GONE;
        } else {
            bioVisibility = 0;
        }

        // The view writes reuse the compute masks, so each view is touched only when its inputs
        // changed; the avatar receives the same profile in this group.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.ifFollow, followBackground);
            TextViewBindingAdapter.setText(this.ifFollow, followLabel);
            this.ifFollow.setTextColor(followTextColor);
            this.ifFollow.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, userInfoBio);
            TextViewBindingAdapter.setText(this.tvNickName, userInfoNickName);
            this.userAvatar.setUserProfile(userInfo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setTextColor(bioTextColor);
            this.tvNickName.setTextColor(nickNameTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(bioVisibility);
        }
        // This runs on every pass, whatever the 0x1 bit holds, so the avatar flushes its own
        // pending changes in step with this binding.
        executeBindingsOn(userAvatar);
    }
}
