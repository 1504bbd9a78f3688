/*
 * Connects a Bgm item and a nullable selected flag to the five views of layout_bgm_item. Setters
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and refreshes only the views whose inputs changed. The item's name feeds the
 * text view. The selected flag drives the root background, two visibilities and two text colours
 * through ProfileTextUtil. All flag access is synchronized on the instance, so a setter on one
 * thread and a rebind pass on another cannot lose a change.
 */
package com.zenlarel.avalon.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import d.j.a.profile.ProfileTextUtil;
import app.guide.BindingVariables;

public class LayoutBgmItemBindingImpl extends LayoutBgmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutBgmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a five-slot array indexed by each view's binding tag; with
        // no includes and no id map, every slot comes from a tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBgmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once captured, so that the tag no longer marks it as
        // a binding target.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces one full pass so the views reflect the initial null item and null selection
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks executeBindings tests (0x9 and 0xc), so a full
                // invalidate rebinds the text, the colours and the visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((com.zenlarel.avalon.model.Bgm) variable);
        }
        else if (BindingVariables.playing == variableId) {
            // The cast unboxes the argument, so passing null for playing throws a
            // NullPointerException here.
            setPlaying((boolean) variable);
        }
        else if (BindingVariables.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenlarel.avalon.model.Bgm Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it selects only the name-to-text step.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, and the rebind itself happens
        // later, so several setter calls in a row collapse into one pass.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 marks the selection as changed; it selects only the colour and visibility
            // step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; a setter that runs after this point
        // sets its bit again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.avalon.model.Bgm item = mItem;
        java.lang.Boolean selected = mSelected;
        java.lang.String itemName = null;

        // Mask 0x9 is item-changed or invalidate-all; a null item leaves itemName null, so the
        // text view is cleared rather than left stale.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }

        // read ProfileTextUtil.getFollowTextColor((selected)==null?false:(boolean) selected)
        int selected_TextColorProfileTextUtilFollowTextColorSelectedNull0False = 0;
        // read ProfileTextUtil.getVisibility((selected)==null?false:(boolean) selected)
        int selected_VisibilityProfileTextUtilVisibilitySelectedNull0False = 0;
        // read ProfileTextUtil.getAccentTextColor((selected)==null?false:(boolean) selected)
        int selected_TextColorProfileTextUtilAccentTextColorSelectedNull0False = 0;
        // read !((selected)==null?false:(boolean) selected)
        boolean selectedNull0False = false;
        // read (selected)==null?false:(boolean) selected
        boolean selectedNullFalseBooleanSelecte = false;
        // read ProfileTextUtil.getVisibility(!((selected)==null?false:(boolean) selected))
        int selectedNull0False1VisibilityProfileTextUtilVisibilitySelectedNull0False1 = 0;

        // Mask 0xc is selected-changed or invalidate-all. Example: after only setSelected(true),
        // dirtyFlags is 0x4, so 0x4 & 0xc is nonzero and this block runs, while 0x4 & 0x9 is 0, so
        // the name is not reread or reset.
        if ((dirtyFlags & 0xcL) != 0) {
            // read (selected)==null?false:(boolean) selected
            selectedNullFalseBooleanSelecte = (selected) == null ? false : (boolean) selected;
            // read !((selected)==null?false:(boolean) selected)
            selectedNull0False = !selectedNullFalseBooleanSelecte;


            // read ProfileTextUtil.getFollowTextColor((selected)==null?false:(boolean) selected)
            selected_TextColorProfileTextUtilFollowTextColorSelectedNull0False = ProfileTextUtil.getFollowTextColor(selectedNullFalseBooleanSelecte);
            // read ProfileTextUtil.getVisibility((selected)==null?false:(boolean) selected)
            selected_VisibilityProfileTextUtilVisibilitySelectedNull0False = ProfileTextUtil.getVisibility(selectedNullFalseBooleanSelecte);
            // read ProfileTextUtil.getAccentTextColor((selected)==null?false:(boolean) selected)
            selected_TextColorProfileTextUtilAccentTextColorSelectedNull0False = ProfileTextUtil.getAccentTextColor(selectedNullFalseBooleanSelecte);
            // read ProfileTextUtil.getVisibility(!((selected)==null?false:(boolean) selected))
            selectedNull0False1VisibilityProfileTextUtilVisibilitySelectedNull0False1 = ProfileTextUtil.getVisibility(selectedNull0False);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The colour returned for the selection state is turned into a drawable and used as
            // the root's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(selected_TextColorProfileTextUtilFollowTextColorSelectedNull0False));
            // The first icon takes its visibility from the negated flag, while the animation view
            // and the last icon use the flag itself, so the first icon's state is always computed
            // from the opposite input to theirs.
            this.mboundView1.setVisibility(selectedNull0False1VisibilityProfileTextUtilVisibilitySelectedNull0False1);
            this.mboundView2.setVisibility(selected_VisibilityProfileTextUtilVisibilitySelectedNull0False);
            // The title and the trailing icon always share one text colour, computed once from the
            // selection state.
            this.mboundView3.setTextColor(selected_TextColorProfileTextUtilAccentTextColorSelectedNull0False);
            this.mboundView4.setTextColor(selected_TextColorProfileTextUtilAccentTextColorSelectedNull0False);
            this.mboundView4.setVisibility(selected_VisibilityProfileTextUtilVisibilitySelectedNull0False);
        }
        // Runs in the same pass as the selection updates when both bits are set, so one pass can
        // refresh name and styling together.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
}
