/*
 * Binds the user-verified-info layout. bind requires three views under a FrameLayout root, an icon
 * text view, an image and a text, and fails with a NullPointerException naming the first one that
 * is missing. The class has no inflate method, so callers pass an already inflated view to bind.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

@SuppressWarnings("unused")
public final class YitAuctionLayoutDetailUserVerifiedInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvUserVerifiedInfo;

    private YitAuctionLayoutDetailUserVerifiedInfoBinding(@NonNull FrameLayout rootView,
            @NonNull YitIconTextView nextView, @NonNull ImageView userVerifiedIconView,
            @NonNull TextView tvUserVerifiedInfo) {
        this.rootView = rootView;
        this.tvUserVerifiedInfo = tvUserVerifiedInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a FrameLayout, since the constructor call casts it; a view of another type
     * fails with ClassCastException after all three lookups succeed.
     */
    @NonNull
    public static YitAuctionLayoutDetailUserVerifiedInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception reports the first missing view.
        int id;
        String missingId;
        missingId: {
            id = R.id.itv_next;
            missingId = "itvNext";
            YitIconTextView nextView = rootView.findViewById(id);
            if (nextView == null) {
                break missingId;
            }

            id = R.id.iv_user_verified_info;
            missingId = "ivUserVerifiedInfo";
            ImageView userVerifiedIconView = rootView.findViewById(id);
            if (userVerifiedIconView == null) {
                break missingId;
            }

            id = R.id.tv_user_verified_info;
            missingId = "tvUserVerifiedInfo";
            TextView tvUserVerifiedInfo = rootView.findViewById(id);
            if (tvUserVerifiedInfo == null) {
                break missingId;
            }

            // The cast happens only after every lookup, so a missing child view is reported before
            // any type mismatch of the root.
            return new YitAuctionLayoutDetailUserVerifiedInfoBinding((FrameLayout) rootView, nextView,
                    userVerifiedIconView, tvUserVerifiedInfo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
