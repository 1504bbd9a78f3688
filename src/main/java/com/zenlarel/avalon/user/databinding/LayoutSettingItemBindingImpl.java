/*
 * Binds a SettingItem to one settings row. setItem stores the item, marks it dirty and schedules a
 * rebind, and executeBindings later reads the item's fields and writes text, visibility and a
 * start-dot background onto the row's views. Pending work is tracked in mDirtyFlags under the
 * instance lock: bit 0x1 means the item changed and bit 0x2 means invalidateAll asked for a full
 * refresh. The constructor takes the views from the array filled by mapBindings, clears their tags
 * and ends with invalidateAll, so the first pass runs even if no item is ever set.
 */
package com.zenlarel.avalon.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.avalon.user.R;

import app.guide.BindingVariables;

public class LayoutSettingItemBindingImpl extends LayoutSettingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no bound values get fixed slots 7 and 8; mapBindings
        // fills slots 0 through 6 with the views that do carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.arrow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot for each index from 0 to 8, which
        // matches the highest slot registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments must follow the parameter order of LayoutSettingItemBinding's
        // constructor. The 0 is the count of observed local fields, and that is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held as fields.
        this.blank.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.startDot.setTag(null);
        this.tvKey.setTag(null);
        setRootTag(root);
        // With no item set, the first pass shows null key and value text, uses the red start-dot
        // drawable, and hides the dot, margin, value and start dot while showing the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone is enough, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setItem or invalidateAll call until executeBindings copies and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((com.zenlarel.avalon.user.model.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenlarel.avalon.user.model.SettingItem Item) {
        // The OR keeps a pending full-refresh bit 0x2 instead of replacing it with 0x1.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        // requestRebind schedules executeBindings instead of running it here, so several setItem
        // calls before the next pass lead to a single rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setItem that arrives during this pass
        // sets fresh bits and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int blankVisibility = 0;
        int imageVisibility = 0;
        com.zenlarel.avalon.user.model.SettingItem Item = mItem;
        int dotVisibility = 0;
        int valueVisibility = 0;
        int startDotVisibility = 0;
        android.graphics.drawable.Drawable startDotBackground = null;
        java.lang.String itemvalue = null;
        boolean itemShowDot = false;
        com.zenlarel.avalon.user.model.SettingItem.Type ItemType = null;
        boolean itemshowStartDot = false;
        java.lang.String itemkey = null;
        boolean itemneedMargin = false;
        boolean itemStartDotActivity = false;

        // Either bit, 0x1 for a new item or 0x2 for a full refresh, makes every value be
        // recomputed from the single mItem snapshot taken above.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item every boolean stays false, the strings stay null and the type
                // stays null, which produces the defaults noted at the constructor.
                if (Item != null) {
                    // read item.startDotActivity
                    itemStartDotActivity = Item.getStartDotActivity();
                    // read item.showDot
                    itemShowDot = Item.getShowDot();
                    // read item.key
                    itemkey = Item.getKey();
                    // read item.needMargin
                    itemneedMargin = Item.getNeedMargin();
                    // read item.value
                    itemvalue = Item.getValue();
                    // read item.type
                    ItemType = Item.getType();
                    // read item.showStartDot
                    itemshowStartDot = Item.getShowStartDot();
                }
            // These branches record in the local copy which way each condition went; only the 0x3
            // test further down decides whether the views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStartDotActivity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowDot) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemneedMargin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemshowStartDot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The drawable is looked up through AppCompatResources with the start dot's own
                // context. startDotActivity true selects shape_circle_dbdbdb, and false, including
                // a null item, selects shape_circle_bg_red.
                if (itemStartDotActivity) {
                    startDotBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(startDot.getContext(), R.drawable.shape_circle_dbdbdb);
                } else {
                    startDotBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(startDot.getContext(), R.drawable.shape_circle_bg_red);
                }

                dotVisibility = itemShowDot ? android.view.View.VISIBLE : android.view.View.GONE;

                blankVisibility = itemneedMargin ? android.view.View.VISIBLE : android.view.View.GONE;

                // text items show the value, others show the image
                valueVisibility = ItemType == com.zenlarel.avalon.user.model.SettingItem.Type.Text ? android.view.View.VISIBLE : android.view.View.GONE;

                // The value text and the image are mutually exclusive: type Text gives value
                // VISIBLE and image GONE, while any other type, null included, gives the reverse.
                imageVisibility = ItemType == com.zenlarel.avalon.user.model.SettingItem.Type.Text ? android.view.View.GONE : android.view.View.VISIBLE;

                startDotVisibility = itemshowStartDot ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemType == com.zenlarel.avalon.user.model.SettingItem.Type.Text) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                }
            }
        }
        // All view writes happen together. The dot view (mboundView5) and the value text
        // (mboundView6) are only reachable through these private fields.
        if ((dirtyFlags & 0x3L) != 0) {

            this.blank.setVisibility(blankVisibility);
            this.ivImage.setVisibility(imageVisibility);
            this.mboundView5.setVisibility(dotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemvalue);
            this.mboundView6.setVisibility(valueVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startDot, startDotBackground);
            this.startDot.setVisibility(startDotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, itemkey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
