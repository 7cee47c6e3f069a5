/*
 * Binds a layout rooted in a RelativeLayout, storing only the root and checking no child ids.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionItemDetailsSimpleTextViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private YitAuctionItemDetailsSimpleTextViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Succeeds for any RelativeLayout, even one lacking the expected children, because nothing
     * beyond the cast is checked.
     */
    @NonNull
    public static YitAuctionItemDetailsSimpleTextViewBinding bind(@NonNull View rootView) {
        return new YitAuctionItemDetailsSimpleTextViewBinding((RelativeLayout) rootView);
    }
}
