/*
 * Wraps the similar-art layout in a ViewBinding that holds its FrameLayout root and the single
 * ArtProductLandScapeView found inside it. Callers either inflate the layout, which then calls
 * bind, or pass an already inflated view straight to bind. Both paths end in the private
 * constructor, and bind throws a NullPointerException naming the view when the lookup fails.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.modules.artwork.ArtProductLandScapeView;

@SuppressWarnings("unused")
public final class YitAuctionLayoutDetailSimilarArtBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ArtProductLandScapeView artProductView;

    private YitAuctionLayoutDetailSimilarArtBinding(@NonNull FrameLayout rootView,
            @NonNull ArtProductLandScapeView artProductView) {
        this.rootView = rootView;
        this.artProductView = artProductView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutDetailSimilarArtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, so bind receives the FrameLayout. The view is attached afterwards only when
        // asked, and parent must then be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.yit_auction_layout_detail_similar_art, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutDetailSimilarArtBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.aplsv;
            missingId = "aplsv";
            ArtProductLandScapeView artProductView = rootView.findViewById(id);
            if (artProductView != null) {
                return new YitAuctionLayoutDetailSimilarArtBinding((FrameLayout) rootView, artProductView);
            } else {
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
