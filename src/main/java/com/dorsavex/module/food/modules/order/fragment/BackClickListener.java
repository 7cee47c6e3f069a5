/*
 * Click listener that hands a tap on the order screen's back button to the host activity's back
 * handling, through the fragment's activity field.
 */
package com.dorsavex.module.food.modules.order.fragment;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

    final FoodOrderFragment orderFragment;

    BackClickListener(FoodOrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onClick(View view) {
        this.orderFragment.activity.onBackPressed();
    }

}
