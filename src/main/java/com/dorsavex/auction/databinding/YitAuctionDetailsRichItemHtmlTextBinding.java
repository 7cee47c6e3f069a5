/*
 * Exposes a RelativeLayout as this view binding's root through getRoot; the class has no inflate
 * or bind method.
 */
package com.dorsavex.auction.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitAuctionDetailsRichItemHtmlTextBinding implements ViewBinding {
	@NonNull
	private RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

}
