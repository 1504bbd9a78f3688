/*
 * Concrete binding for item_rechage_sku that shows a RechargeSku's quantity and price in two text
 * views. setSku stores the value, sets dirty bit 0x1, notifies observers of the sku property and
 * requests a rebind. executeBindings later takes and clears the flags. When bit 0x1 or the
 * invalidate-all bit 0x2 is set, it writes sku.showQuantity() to mboundView1 and sku.showPrice()
 * to mboundView2.
 */
package com.zenlarel.avalon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.guide.BindingVariables;

public class ItemRechageSkuBindingImpl extends ItemRechageSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills all three slots of the binding array, the
        // root LinearLayout and the two text views, without an id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set. The constructor's invalidateAll then leaves only 0x2, which still
     * counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemRechageSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRechageSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingVariables.sku == variableId) {
            setSku((com.zenlarel.avalon.wallet.model.RechargeSku) variable);
        }
        else {
            // Any id other than sku is ignored and reported as false, so the caller can tell it
            // was not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable com.zenlarel.avalon.wallet.model.RechargeSku Sku) {
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.sku);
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
            // The flags are taken and cleared under the lock, so a setSku arriving after this
            // point sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuShowQuantity = null;
        java.lang.String skuShowPrice = null;
        com.zenlarel.avalon.wallet.model.RechargeSku sku = mSku;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sku leaves both strings null, so both text views are given null and their
                // previous quantity and price text is cleared.
                if (sku != null) {
                    // read sku.showQuantity()
                    skuShowQuantity = sku.showQuantity();
                    // read sku.showPrice()
                    skuShowPrice = sku.showPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, skuShowQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, skuShowPrice);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
