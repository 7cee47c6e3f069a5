/*
 * Inflates the auction channel layout and exposes its search image, back icon and MoreLayout
 * through typed fields. Both inflate overloads inflate
 * R.layout.yit_auction_activity_auction_channel and hand the root to bind. bind requires six views
 * by id and throws NullPointerException naming the first one absent. The root must be a
 * LinearLayout because bind casts it.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionActivityAuctionChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final YitIconTextView wgtBack;

    @NonNull
    public final MoreLayout moreLayout;

    /**
     * headLayout, containerLayout and titleImage are accepted but not stored. bind still requires
     * them in the layout, so dropping any of them makes binding fail.
     */
    private YitAuctionActivityAuctionChannelBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout headLayout, @NonNull FrameLayout containerLayout,
            @NonNull ImageView ivSearch, @NonNull ImageView titleImage,
            @NonNull YitIconTextView wgtBack, @NonNull MoreLayout moreLayout) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.wgtBack = wgtBack;
        this.moreLayout = moreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionActivityAuctionChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YitAuctionActivityAuctionChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from the parent.
        // Attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.yit_auction_activity_auction_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionActivityAuctionChannelBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message
        String missingId;
        // missingId is set before each lookup, so a break leaves it naming the view that failed;
        // lookups stop at the first miss.
        missingId: {
            missingId = "clHead";
            ConstraintLayout headLayout = rootView.findViewById(R.id.cl_head);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "flContainer";
            FrameLayout containerLayout = rootView.findViewById(R.id.fl_container);
            if (containerLayout == null) {
                break missingId;
            }

            missingId = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.iv_search);
            if (ivSearch == null) {
                break missingId;
            }

            missingId = "ivTitle";
            ImageView titleImage = rootView.findViewById(R.id.iv_title);
            if (titleImage == null) {
                break missingId;
            }

            missingId = "wgtBack";
            // Looked up by R.id.wgtBack, a camel-case id unlike its neighbours; a layout that
            // names this view wgt_back fails here.
            YitIconTextView wgtBack = rootView.findViewById(R.id.wgtBack);
            if (wgtBack == null) {
                break missingId;
            }

            missingId = "wgtMoreLayout";
            MoreLayout moreLayout = rootView.findViewById(R.id.wgt_more_layout);
            if (moreLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            return new YitAuctionActivityAuctionChannelBinding((LinearLayout) rootView, headLayout,
                    containerLayout, ivSearch, titleImage, wgtBack, moreLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
