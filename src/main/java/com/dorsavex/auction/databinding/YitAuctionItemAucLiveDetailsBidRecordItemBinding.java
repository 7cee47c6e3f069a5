/*
 * Exposes a RelativeLayout through the ViewBinding getRoot method, returning whatever the
 * rootLayout field holds.
 */
package com.dorsavex.auction.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemAucLiveDetailsBidRecordItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
