/*
 * Binds a single-text layout item: bind finds one AppCompatTextView under a FrameLayout root and
 * throws if it is absent. No inflate factory is offered, so callers inflate the layout themselves
 * and pass the root in.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutOneVenueScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView itemText;

    private YitAuctionLayoutOneVenueScreenBinding(@NonNull FrameLayout rootView,
        @NonNull AppCompatTextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutOneVenueScreenBinding bind(@NonNull View rootView) {
        AppCompatTextView itemText = rootView.findViewById(R.id.tv_one_screen_item);
        if (itemText == null) {
            // The message uses the layout ID's name, tvOneScreenItem, not the field name itemText.
            throw new NullPointerException("Missing required view with ID: ".concat("tvOneScreenItem"));
        }
        // rootView must be a FrameLayout, or this cast throws ClassCastException.
        return new YitAuctionLayoutOneVenueScreenBinding((FrameLayout) rootView, itemText);
    }
}
