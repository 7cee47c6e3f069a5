/*
 * Binds a layout whose root is a LinearLayout and holds only that root for getRoot.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemDetailsRuleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private YitAuctionItemDetailsRuleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Performs no child lookups, so it cannot fail on missing ids. A view that is not a
     * LinearLayout fails the cast.
     */
    @NonNull
    public static YitAuctionItemDetailsRuleBinding bind(@NonNull View rootView) {
        return new YitAuctionItemDetailsRuleBinding((LinearLayout) rootView);
    }
}
