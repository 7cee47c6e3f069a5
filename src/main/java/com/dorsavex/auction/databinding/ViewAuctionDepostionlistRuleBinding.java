/*
 * Implements ViewBinding with a LinearLayout root returned by getRoot; the class exposes no child
 * views or factory methods.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAuctionDepostionlistRuleBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
