/*
 * Abstract data-binding base for the item_auction_deposit_item_tab layout; its constructor hands
 * the binding component, root view and observable field count to ViewDataBinding.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ItemAuctionDepositItemTabBinding extends ViewDataBinding {
  protected ItemAuctionDepositItemTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tlDepositTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
