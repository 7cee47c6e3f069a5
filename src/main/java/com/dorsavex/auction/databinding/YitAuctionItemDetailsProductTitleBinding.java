/*
 * Binds a layout whose root is a ConstraintLayout and exposes only that root; no child views are
 * looked up or kept.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemDetailsProductTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private YitAuctionItemDetailsProductTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only casts the view, so any ConstraintLayout is accepted and any other class throws
     * ClassCastException.
     */
    @NonNull
    public static YitAuctionItemDetailsProductTitleBinding bind(@NonNull View rootView) {
        return new YitAuctionItemDetailsProductTitleBinding((ConstraintLayout) rootView);
    }
}
