/*
 * Exposes a LinearLayout as this view binding's root through getRoot; the class has no inflate or
 * bind method.
 */
package com.dorsavex.auction.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionDetailsRichItemHtmlShadeBinding implements ViewBinding {
	@NonNull
	private LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

}
