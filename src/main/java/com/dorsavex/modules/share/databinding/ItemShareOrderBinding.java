/*
 * Declares the product-row binding: three text views plus a bindable ShareOrderProductVM named
 * data, whose setter the generated subclass implements to observe it and schedule a rebind.
 */
package com.dorsavex.modules.share.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.modules.share.model.ShareOrderProductVM;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public abstract class ItemShareOrderBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView tvSpec;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvName;
  @Bindable
  protected ShareOrderProductVM data;
  
  /**
   * The product image view is accepted to keep slot order but not stored as a field.
   */
  protected ItemShareOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleSelectableRoundImageView ivProduct, TextView tvSpec, TextView tvNumber, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpec = tvSpec;
    this.tvNumber = tvNumber;
    this.tvName = tvName;
  }
  
  public abstract void setData(@Nullable ShareOrderProductVM data);
  
  @Nullable
  public ShareOrderProductVM getData() {
    // Returns the last value given to setData, or null before any.
    return this.data;
  }
}
