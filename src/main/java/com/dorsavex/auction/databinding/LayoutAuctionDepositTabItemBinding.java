/*
 * Serves as the abstract base for the deposit tab item data binding. Its constructor takes the
 * three child views but forwards only the component, root and observable field count to
 * ViewDataBinding.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutAuctionDepositTabItemBinding extends ViewDataBinding {
  protected LayoutAuctionDepositTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tlDepositTitle, TextView tvAuctioningTagDesc,
      TextView tvAuctioningTagName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
