/*
 * Binds the empty-similar-auction layout, whose binding holds nothing but its LinearLayout root.
 * inflate creates the layout and hands it to bind, which checks only that the view is non-null and
 * then casts it; no child views are looked up.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

@SuppressWarnings("unused")
public final class YitAuctionLayoutEmptySimilarAuctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private YitAuctionLayoutEmptySimilarAuctionBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutEmptySimilarAuctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.yit_auction_layout_empty_similar_auction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutEmptySimilarAuctionBinding bind(@NonNull View rootView) {
        // Without this check a null argument would pass the cast, since casting null succeeds, and
        // the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new YitAuctionLayoutEmptySimilarAuctionBinding((LinearLayout) rootView);
    }
}
