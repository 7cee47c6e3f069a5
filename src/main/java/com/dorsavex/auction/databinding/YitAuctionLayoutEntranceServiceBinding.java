/*
 * Binds the entrance-service layout to its one image view under a FrameLayout root. There is no
 * inflate here, so callers pass an inflated view to bind. bind returns the binding when the image
 * is found and otherwise throws a NullPointerException naming ivEntranceService.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

@SuppressWarnings("unused")
public final class YitAuctionLayoutEntranceServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView serviceImage;

    private YitAuctionLayoutEntranceServiceBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView serviceImage) {
        this.rootView = rootView;
        this.serviceImage = serviceImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutEntranceServiceBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_entrance_service;
            missingId = "ivEntranceService";
            AppCompatImageView serviceImage = rootView.findViewById(id);
            // The single lookup uses if/else inside the labeled block: the found branch returns
            // directly and the else branch breaks out to the throw.
            if (serviceImage != null) {
                return new YitAuctionLayoutEntranceServiceBinding((FrameLayout) rootView, serviceImage);
            } else {
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
