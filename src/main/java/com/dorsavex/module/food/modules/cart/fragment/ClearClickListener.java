/*
 * Confirm action of the clear-cart dialog: it reports a tracking event for the clicked view, then
 * asks the fragment's shared cart view to clear the cart.
 */
package com.dorsavex.module.food.modules.cart.fragment;

import android.view.View;

import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;

class ClearClickListener implements View.OnClickListener {

    final CartProFragment fragment;

    ClearClickListener(CartProFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The event is reported before the clear, so it is sent even if clearCart fails.
        BiTracker.get().report(BiHelper.buildEvent(view, "2.s807.s816.s820"));
        fragment.shoppingCarView.clearCart();
    }
}
