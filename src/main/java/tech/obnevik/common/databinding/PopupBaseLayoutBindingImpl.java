/*
 * Drives the base popup layout's text colours from a single isDarkMode variable. Construction maps
 * five views: the root, the title and the close icon by layout tag, and the top bar and the
 * container by id. It hands all five to the parent class and then schedules a full refresh.
 * setIsDarkMode sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings resolves the white or the color_111 resource for each view and applies it as the
 * text colour of the close icon and of the title.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public class PopupBaseLayoutBindingImpl extends PopupBaseLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the bindings array that mapBindings fills: slot 3 is the top
        // bar and slot 4 the container, while slots 0 to 2 hold the root and the tagged views.
        sViewsWithIds.put(R.id.popup_top_bar, 3);
        sViewsWithIds.put(R.id.popup_container, 4);
    }

    public PopupBaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupBaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order here: slot 2 is the close icon and slot 1 the
        // title text.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (IconFontTextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        // Only the views located by tag have their tags cleared.
        this.popupBase.setTag(null);
        this.popupClose.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings checks, so both colours
                // are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as not set, and a non-Boolean argument
        // fails the cast.
        if (BindingVariables.isDarkMode == variableId) {
            setIsDarkMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkMode(@Nullable Boolean IsDarkMode) {
        this.mIsDarkMode = IsDarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isDarkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDarkMode = mIsDarkMode;
        int isDarkModePopupCloseAndroidColorWhitePopupCloseAndroidColor111 = 0;
        int isDarkModePopupTitleAndroidColorWhitePopupTitleAndroidColor111 = 0;

        // A null isDarkMode unboxes to false and picks color_111. For example, setIsDarkMode(true)
        // sets 0x1, 0x1 & 0x3 is nonzero, and both views get white.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isDarkMode
            boolean isDarkModeBoolean = ViewDataBinding.safeUnbox(isDarkMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDarkModeBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isDarkMode ? @color/white : @color/color_111
                isDarkModePopupCloseAndroidColorWhitePopupCloseAndroidColor111 = getColorFromResource(popupClose, (isDarkModeBoolean) ? (R.color.white) : (R.color.color_111));
                // read isDarkMode ? @color/white : @color/color_111
                isDarkModePopupTitleAndroidColorWhitePopupTitleAndroidColor111 = getColorFromResource(popupTitle, (isDarkModeBoolean) ? (R.color.white) : (R.color.color_111));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.popupClose.setTextColor(isDarkModePopupCloseAndroidColorWhitePopupCloseAndroidColor111);
            this.popupTitle.setTextColor(isDarkModePopupTitleAndroidColorWhitePopupTitleAndroidColor111);
        }
    }
    /**
     * invalidateAll overwrites this all-ones start value with 0x2 before construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
