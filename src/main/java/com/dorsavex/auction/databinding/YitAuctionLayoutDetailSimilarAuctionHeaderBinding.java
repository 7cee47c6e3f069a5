/*
 * Exposes a LinearLayout root through the ViewBinding getRoot contract; the class declares no
 * inflate, bind or child view fields.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unused")
public final class YitAuctionLayoutDetailSimilarAuctionHeaderBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
