/*
 * Holds a FrameLayout as the root of a view binding and returns it from getRoot. It has no child
 * view fields and no factory methods.
 */
package com.dorsavex.auction.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 支付保证金指引弹窗
 */
public final class YitAuctionLayoutPayDepositGuideDialogBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    // binding root view group
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
