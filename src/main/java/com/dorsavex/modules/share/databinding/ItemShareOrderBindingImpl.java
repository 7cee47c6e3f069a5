/*
 * Copies a ShareOrderProductVM into a product row: spec status text, product name, count text and
 * a count background that depends on selection. setData, the model's property notifications and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, then recomputes only the values whose masks overlap the snapshot. Bit 0x1 is
 * the whole object, 0x2 its selected property, 0x4 its number property and 0x8 the full refresh.
 */
package com.dorsavex.modules.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorsavex.modules.share.BR;
import com.dorsavex.modules.share.R;
import com.dorsavex.modules.share.model.ShareOrderProductVM;

public class ItemShareOrderBindingImpl extends ItemShareOrderBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the image has an id slot; the three text views are found by their binding tags in slots
    // 1 to 3.
    sViewsWithIds.put(R.id.iv_product, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemShareOrderBindingImpl(@Nullable DataBindingComponent input, @NonNull View root) {
    this(input, root, mapBindings(input, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemShareOrderBindingImpl(DataBindingComponent input, View root, Object[] bindings) {
    // One observed object, data, tracked under local field 0; slot 1 feeds tvSpec, slot 3 tvNumber
    // and slot 2 tvName.
    super(input, root, 1
        , (com.milania.common.widgets.ScaleSelectableRoundImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSpec.setTag(null);
    this.tvNumber.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 belongs to every mask used in executeBindings, so the next pass writes all three
        // views.
        mDirtyFlags = 0x8L;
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
    if (BR.data == variableId) {
      setData((ShareOrderProductVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable ShareOrderProductVM Data) {
    // Moves the observer from the previous model to this one, so later property changes reach
    // onFieldChange as local field 0.
    updateRegistration(0, Data);
    this.data = Data;
    synchronized(this) {
        // 0x1 is in masks 0x9, 0xb and 0xd, so a new model refreshes every view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((ShareOrderProductVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ShareOrderProductVM Data, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == BR.selected) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    else if (fieldId == BR.number) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    // Other properties of the model trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change arriving mid-pass marks a fresh pass
        // instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String dataNumberStr = null;
    com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo dataProductSpu = null;
    com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductSkuInfo dataProduct = null;
    java.lang.String dataProductSpuOriginalName = null;
    java.lang.String dataSpecStatusText = null;
    ShareOrderProductVM data = this.data;
    boolean dataSelected = false;
    android.graphics.drawable.Drawable numberSelectedTvNumberAndroidDrawableShareBgOrderSelectCountTvNumberAndroidDrawableShareBgOrderUnselectCount = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (((dirtyFlags & 0xdL) != 0)) {

                if (data != null) {
                    // read data.numberStr
                    dataNumberStr = data.getNumberStr();
                }
        }
        // Spec and name depend only on the whole-object and full-refresh bits; a snapshot of 0x2
        // gives 0x2 & 0x9 = 0 and leaves them untouched.
        if (((dirtyFlags & 0x9L) != 0)) {

                if (data != null) {
                    // read data.specStatusText
                    dataSpecStatusText = data.getSpecStatusText(this.tvSpec);
                    // read data.product
                    dataProduct = data.getProduct();
                }


                // A null product or spu leaves the name null, so the name view is cleared rather
                // than failing.
                if (dataProduct != null) {
                    // read data.product.spu
                    dataProductSpu = dataProduct.spu;
                }


                if (dataProductSpu != null) {
                    // read data.product.spu.originalName
                    dataProductSpuOriginalName = dataProductSpu.originalName;
                }
        }
        if (((dirtyFlags & 0xbL) != 0)) {

                // With no model, dataSelected stays false and the unselected count background is
                // chosen.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.selected ? @drawable/share_bg_order_select_count : @drawable/share_bg_order_unselect_count
                numberSelectedTvNumberAndroidDrawableShareBgOrderSelectCountTvNumberAndroidDrawableShareBgOrderUnselectCount = getDrawableFromResource(tvNumber, (dataSelected) ? R.drawable.share_bg_order_select_count : R.drawable.share_bg_order_unselect_count);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // A null model writes null to both texts, clearing them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, dataSpecStatusText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataProductSpuOriginalName);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNumber, numberSelectedTvNumberAndroidDrawableShareBgOrderSelectCountTvNumberAndroidDrawableShareBgOrderUnselectCount);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, dataNumberStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.selected
      flag 2 (0x4L): data.number
      flag 3 (0x8L): null
      flag 4 (0x10L): data.selected ? @drawable/share_bg_order_select_count : @drawable/share_bg_order_unselect_count
      flag 5 (0x20L): data.selected ? @drawable/share_bg_order_select_count : @drawable/share_bg_order_unselect_count
      flag mapping end*/
}
