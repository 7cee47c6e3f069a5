/*
 * Click listener for the message view that FoodOrderDataFragment shows on an empty or failed first
 * page; a tap reloads the fragment's current status from offset 0.
 */
package com.dorsavex.module.food.modules.order.fragment;

import android.view.View;

class ReloadClickListener implements android.view.View.OnClickListener {

    final FoodOrderDataFragment dataFragment;

    ReloadClickListener( FoodOrderDataFragment dataFragment) {
        this.dataFragment=dataFragment;
    }

    @Override
    public void onClick(View view) {
        dataFragment.loadOrders(dataFragment.status, 0);
    }

}
