/*
 * Exposes a ConstraintLayout root through the ViewBinding getRoot method, returning whatever the
 * rootLayout field holds.
 */
package com.dorsavex.auction.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemAucLivePortraitFullscreenInfoBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
