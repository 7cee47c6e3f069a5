/*
 * Maps an inflated layout with a LinearLayout root to typed fields for its header, content
 * container, search and title icons, badge and message widget. The static bind method looks up
 * each child by id in a fixed order. If all six are found, it hands them and the cast root to the
 * private constructor. The first lookup that fails stops the search and ends in an exception.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionFragmentHomeArtAuctionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout headLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final Badge badge;

    @NonNull
    public final YitIconTextView messageIcon;

    @NonNull
    private final LinearLayout rootView;

    private YitAuctionFragmentHomeArtAuctionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout headLayout,
            @NonNull FrameLayout container, @NonNull ImageView searchIcon, @NonNull ImageView titleIcon,
            @NonNull Badge badge, @NonNull YitIconTextView messageIcon) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.container = container;
        this.searchIcon = searchIcon;
        this.titleIcon = titleIcon;
        this.badge = badge;
        this.messageIcon = messageIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, so callers attach or inspect the whole
        // layout through it.
        return rootView;
    }

    @NonNull
    public static YitAuctionFragmentHomeArtAuctionBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets each failed lookup record the missing id's name and break out, so
        // one throw after the block serves all six checks.
        missing_id: {
            ConstraintLayout headLayout = rootView.findViewById(R.id.cl_head);
            if (headLayout == null) {
                missingId = "clHead";
                break missing_id;
            }

            FrameLayout container = rootView.findViewById(R.id.fl_container);
            if (container == null) {
                missingId = "flContainer";
                break missing_id;
            }

            ImageView searchIcon = rootView.findViewById(R.id.iv_search);
            if (searchIcon == null) {
                missingId = "ivSearch";
                break missing_id;
            }

            ImageView titleIcon = rootView.findViewById(R.id.iv_title);
            if (titleIcon == null) {
                missingId = "ivTitle";
                break missing_id;
            }

            Badge badge = rootView.findViewById(R.id.wgt_badge);
            if (badge == null) {
                missingId = "wgtBadge";
                break missing_id;
            }

            YitIconTextView messageIcon = rootView.findViewById(R.id.wgt_message);
            if (messageIcon == null) {
                missingId = "wgtMessage";
                break missing_id;
            }

            // This cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException, not with the missing-id error.
            return new YitAuctionFragmentHomeArtAuctionBinding((LinearLayout) rootView, headLayout, container,
                    searchIcon, titleIcon, badge, messageIcon);
        }
        // Reached only through a break. For example, if R.id.iv_search is absent, the message ends
        // with "ivSearch" and the title, badge and message lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
