/*
 * Implements the daily-card binding by copying fields of a DailyCard, a theme color and a
 * UserProfile into the card's views and into an included user-avatar binding. Setters store a
 * value, set one bit in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * the bits under the lock and refreshes only the view groups whose bits are set. Bit 3 stands for
 * a full refresh: invalidateAll sets it, and every refresh condition tests it together with one
 * variable bit. The constructor maps the inflated views into 19 slots, clears their tags, links
 * the avatar binding and schedules the first full pass.
 */
package com.zenlarel.avalon.home.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import app.ui.binding.ImageBindings;
import app.guide.BindingVariables;


public class IncludeDailyCardBindingImpl extends IncludeDailyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains an include of view_user_avatar whose binding
        // lands in slot 13 of the 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {13},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        // Views found by ID rather than by binding tag, placed in slots 14 to 18; none of them is
        // written in executeBindings, they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.fl_daily_card, 14);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.imageView5, 15);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.linearLayout4, 16);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.linearLayout6, 17);
        sViewsWithIds.put(com.zenlarel.avalon.home.R.id.tv_show_qr, 18);
    }
    /**
     * Bound views that the base class does not expose; they are filled from mapped slots and
     * written only in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included avatar layout from slot 13; invalidation, pending state, lifecycle
     * owner and execution are all passed on to it from this class.
     */
    @Nullable
    private final tech.obnevik.common.databinding.ViewUserAvatarBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public IncludeDailyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the 19 slots of views and the included binding,
        // indexed as the two static tables and the layout's tags describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IncludeDailyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked, which is why onFieldChange returns false.
        // The slot indices here must line up with the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, since they only served to locate the views.
        this.etBestWishes.setTag(null);
        this.ivLogoQr.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tech.obnevik.common.databinding.ViewUserAvatarBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBastWishes.setTag(null);
        this.tvDay.setTag(null);
        this.tvHanYear.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so every view gets its initial
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set; since every condition in executeBindings masks it in (0x9,
                // 0xa, 0xc, 0x8), all blocks run. Variable bits set earlier are overwritten, but
                // the full pass covers them.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar binding counts too, since it is executed from this binding's
        // pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the ids in BindingVariables; an unknown id changes nothing and returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BindingVariables.dailyCard == variableId) {
            setDailyCard((com.zenlarel.avalon.home.model.DailyCard) variable);
        }
        else if (BindingVariables.themeColor == variableId) {
            setThemeColor((java.lang.String) variable);
        }
        else if (BindingVariables.userProfile == variableId) {
            setUserProfile((com.zenlarel.avalon.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyCard(@Nullable com.zenlarel.avalon.home.model.DailyCard DailyCard) {
        this.mDailyCard = DailyCard;
        synchronized(this) {
            // Bit 0 makes the next pass reload all DailyCard texts and images.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.dailyCard);
        super.requestRebind();
    }
    @Override
    public void setThemeColor(@Nullable java.lang.String themeColor) {
        this.mThemeColor = themeColor;
        synchronized(this) {
            // Bit 1 limits the next pass to parsing the color and recoloring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.themeColor);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.zenlarel.avalon.service_providers.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 2 makes the next pass only hand the profile to the avatar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.home.model.DailyCard dailyCard = mDailyCard;
        java.lang.String themeColor = mThemeColor;
        com.zenlarel.avalon.service_providers.model.UserProfile userProfile = mUserProfile;
        java.lang.String dailyCardYearAndMonth = null;
        java.lang.String dailyCardApp_qrcode_image = null;
        int colorColorInt = 0;
        java.lang.String dailyCardDay = null;
        java.lang.String dailyCardHanWeek = null;
        java.lang.String dailyCardGreeting_image = null;
        java.lang.String dailyCardHanMonthAndDay = null;
        java.lang.String dailyCardBest_wishes = null;
        java.lang.String dailyCardHanYear = null;
        java.lang.String dailyCardGreeting_word = null;
        java.lang.String dailyCardCover_image = null;

        // 0x9 is dailyCard or full refresh. With a null card every string stays null, so the texts
        // are cleared and the images are requested with null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (dailyCard != null) {
                    // read dailyCard.yearAndMonth
                    dailyCardYearAndMonth = dailyCard.getYearAndMonth();
                    // read dailyCard.app_qrcode_image
                    dailyCardApp_qrcode_image = dailyCard.getApp_qrcode_image();
                    // read dailyCard.day
                    dailyCardDay = dailyCard.getDay();
                    // read dailyCard.hanWeek
                    dailyCardHanWeek = dailyCard.getHanWeek();
                    // read dailyCard.greeting_image
                    dailyCardGreeting_image = dailyCard.getGreeting_image();
                    // read dailyCard.hanMonthAndDay
                    dailyCardHanMonthAndDay = dailyCard.getHanMonthAndDay();
                    // read dailyCard.best_wishes
                    dailyCardBest_wishes = dailyCard.getBest_wishes();
                    // read dailyCard.hanYear
                    dailyCardHanYear = dailyCard.getHanYear();
                    // read dailyCard.greeting_word
                    dailyCardGreeting_word = dailyCard.getGreeting_word();
                    // read dailyCard.cover_image
                    dailyCardCover_image = dailyCard.getCover_image();
                }
        }
        // 0xa is themeColor or full refresh; themeColor goes to parseColor unchanged, which takes
        // forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for an unknown
        // color. Example: after setThemeColor alone the flags are 0x2, so 0x2 & 0xa is nonzero
        // here while 0x2 & 0x9 and 0x2 & 0xc are zero, and only the colors change.
        if ((dirtyFlags & 0xaL) != 0) {



                // read Color.parseColor(themeColor)
                colorColorInt = Color.parseColor(themeColor);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBestWishes, dailyCardBest_wishes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dailyCardYearAndMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dailyCardHanWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dailyCardHanMonthAndDay);
            // The best-wishes string feeds both the edit field and tvBastWishes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBastWishes, dailyCardBest_wishes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dailyCardDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHanYear, dailyCardHanYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dailyCardGreeting_word);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // A constant value, so it is applied only on a full refresh (bit 3).
            this.mboundView11.setDisableNav(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is userProfile or full refresh; the avatar binding updates its own views when it
            // is executed below.
            this.mboundView11.setUserProfile(userProfile);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All three images go through the same loader with the same third argument.
            ImageBindings.loadRoundedImage(this.ivLogoQr, dailyCardApp_qrcode_image, 0);
            ImageBindings.loadRoundedImage(this.mboundView3, dailyCardCover_image, 0);
            ImageBindings.loadRoundedImage(this.mboundView4, dailyCardGreeting_image, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.etBestWishes.setTextColor(colorColorInt);
            this.mboundView6.setTextColor(colorColorInt);
            this.mboundView8.setTextColor(colorColorInt);
            this.mboundView9.setTextColor(colorColorInt);
            this.tvBastWishes.setTextColor(colorColorInt);
            this.tvDay.setTextColor(colorColorInt);
            // tvHanYear takes the theme color as its background instead of its text color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHanYear, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColorInt));
        }
        // Runs the avatar binding's pending work now, after its variables were set above, rather
        // than leaving it to a separate pass.
        executeBindingsOn(mboundView11);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dailyCard
        flag 1 (0x2L): themeColor
        flag 2 (0x4L): userProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
