/*
 * Binds the live-info entrance layout to seven typed child views under a FrameLayout root: a
 * ConstraintLayout and an image for the hint button, a RectangleLayout content area and four
 * AppCompatTextViews. inflate produces the layout's own root, attaches it on request, then hands
 * it to bind. bind searches the views in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor,
 * which stores every view it found.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

@SuppressWarnings("unused")
public final class YitAuctionLayoutEntranceLiveInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the inflated layout's root, not any parent it was attached to.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout liveHintButtonLayout;

    @NonNull
    public final AppCompatImageView liveHintImage;

    @NonNull
    public final RectangleLayout liveInfoContentLayout;

    @NonNull
    public final AppCompatTextView liveBtnText;

    @NonNull
    public final AppCompatTextView liveHintText;

    @NonNull
    public final AppCompatTextView liveNameText;

    @NonNull
    public final AppCompatTextView liveViewerNumText;

    /**
     * Argument order matches bind's lookup order and the constructor call at the end of bind;
     * adding a view means changing both together.
     */
    private YitAuctionLayoutEntranceLiveInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout liveHintButtonLayout, @NonNull AppCompatImageView liveHintImage,
            @NonNull RectangleLayout liveInfoContentLayout, @NonNull AppCompatTextView liveBtnText,
            @NonNull AppCompatTextView liveHintText, @NonNull AppCompatTextView liveNameText,
            @NonNull AppCompatTextView liveViewerNumText) {
        this.rootView = rootView;
        this.liveHintButtonLayout = liveHintButtonLayout;
        this.liveHintImage = liveHintImage;
        this.liveInfoContentLayout = liveInfoContentLayout;
        this.liveBtnText = liveBtnText;
        this.liveHintText = liveHintText;
        this.liveNameText = liveNameText;
        this.liveViewerNumText = liveViewerNumText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutEntranceLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater use parent's layout parameters for
        // the root and returns the root itself for bind; when attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.yit_auction_layout_entrance_live_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutEntranceLiveInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception reports the first missing view.
        int id;
        String missingId;
        // break missingId jumps past the return to the throw, leaving the same-named variable set
        // to the view just searched.
        missingId: {
            id = R.id.cl_live_hint_btn;
            missingId = "clLiveHintBtn";
            ConstraintLayout liveHintButtonLayout = rootView.findViewById(id);
            if (liveHintButtonLayout == null) {
                break missingId;
            }

            id = R.id.iv_live_hint;
            missingId = "ivLiveHint";
            AppCompatImageView liveHintImage = rootView.findViewById(id);
            if (liveHintImage == null) {
                break missingId;
            }

            // Example: with the hint button and image present but no rl_live_info_content view,
            // the exception message ends in rlLiveInfoContent and the four text lookups are
            // skipped.
            id = R.id.rl_live_info_content;
            missingId = "rlLiveInfoContent";
            RectangleLayout liveInfoContentLayout = rootView.findViewById(id);
            if (liveInfoContentLayout == null) {
                break missingId;
            }

            id = R.id.tv_live_btn;
            missingId = "tvLiveBtn";
            AppCompatTextView liveBtnText = rootView.findViewById(id);
            if (liveBtnText == null) {
                break missingId;
            }

            id = R.id.tv_live_hint;
            missingId = "tvLiveHint";
            AppCompatTextView liveHintText = rootView.findViewById(id);
            if (liveHintText == null) {
                break missingId;
            }

            id = R.id.tv_live_name;
            missingId = "tvLiveName";
            AppCompatTextView liveNameText = rootView.findViewById(id);
            if (liveNameText == null) {
                break missingId;
            }

            id = R.id.tv_live_viewer_num;
            missingId = "tvLiveViewerNum";
            AppCompatTextView liveViewerNumText = rootView.findViewById(id);
            if (liveViewerNumText == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after all seven views were found; a root of
            // another type fails here with ClassCastException.
            return new YitAuctionLayoutEntranceLiveInfoBinding((FrameLayout) rootView,
                    liveHintButtonLayout, liveHintImage, liveInfoContentLayout, liveBtnText,
                    liveHintText, liveNameText, liveViewerNumText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
