/*
 * Wraps a product-feed layout so its nine child views can be reached as typed fields. `inflate`
 * adds the layout's views directly into the given parent and then binds against that parent. As a
 * result, the parent itself becomes the binding's root. `bind` looks up every child by id in a
 * fixed order. It fails on the first one that is absent, throwing an exception whose message names
 * that field.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.countdown.CountDownLayout;

/**
 * Instances come only from `bind`, which checks every lookup first, so each public field is
 * non-null once an instance exists.
 */
public final class YitAuctionViewAuctionProductFeedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CountDownLayout countdownAuctionProductFeed;

    @NonNull
    public final ScaleImageView ivAuctionProductFeedImage;

    @NonNull
    public final TextView tvAuctionProductFeedCount;

    @NonNull
    public final TextView tvAuctionProductFeedPrice;

    @NonNull
    public final TextView tvAuctionProductFeedPriceGuess;

    @NonNull
    public final TextView tvAuctionProductFeedPriceTag;

    @NonNull
    public final TextView tvAuctionProductFeedState;

    @NonNull
    public final TextView tvAuctionProductFeedStateTime;

    @NonNull
    public final AppCompatTextView tvAuctionProductTitle;

    /**
     * Private so that no instance can skip the lookups done in `bind`.
     */
    private YitAuctionViewAuctionProductFeedBinding(@NonNull View rootView,
            @NonNull CountDownLayout countdownAuctionProductFeed,
            @NonNull ScaleImageView ivAuctionProductFeedImage,
            @NonNull TextView tvAuctionProductFeedCount,
            @NonNull TextView tvAuctionProductFeedPrice,
            @NonNull TextView tvAuctionProductFeedPriceGuess,
            @NonNull TextView tvAuctionProductFeedPriceTag,
            @NonNull TextView tvAuctionProductFeedState,
            @NonNull TextView tvAuctionProductFeedStateTime,
            @NonNull AppCompatTextView tvAuctionProductTitle) {
        this.rootView = rootView;
        this.countdownAuctionProductFeed = countdownAuctionProductFeed;
        this.ivAuctionProductFeedImage = ivAuctionProductFeedImage;
        this.tvAuctionProductFeedCount = tvAuctionProductFeedCount;
        this.tvAuctionProductFeedPrice = tvAuctionProductFeedPrice;
        this.tvAuctionProductFeedPriceGuess = tvAuctionProductFeedPriceGuess;
        this.tvAuctionProductFeedPriceTag = tvAuctionProductFeedPriceTag;
        this.tvAuctionProductFeedState = tvAuctionProductFeedState;
        this.tvAuctionProductFeedStateTime = tvAuctionProductFeedStateTime;
        this.tvAuctionProductTitle = tvAuctionProductTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionViewAuctionProductFeedBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so this check makes a null parent fail here
        // with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to the parent and the return value is
        // ignored; calling `inflate` twice on the same parent adds the layout twice.
        inflater.inflate(R.layout.yit_auction_view_auction_product_feed, parent);
        // Binding against the parent means `getRoot` hands back the caller's own `ViewGroup`.
        return bind(parent);
    }

    @NonNull
    public static YitAuctionViewAuctionProductFeedBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each lookup that returns null sets `missingId` and breaks out of this labelled block.
        // The return inside runs only when all nine views were found, so reaching the throw below
        // always has `missingId` assigned.
        missingId: {
            id = R.id.countdown_auction_product_feed;
            // The generic result is inferred from the variable's type, so a view with this id but
            // another class throws `ClassCastException` rather than yielding null.
            CountDownLayout countdownAuctionProductFeed = rootView.findViewById(id);
            if (countdownAuctionProductFeed == null) {
                missingId = "countdownAuctionProductFeed";
                break missingId;
            }

            id = R.id.iv_auction_product_feed_image;
            ScaleImageView ivAuctionProductFeedImage = rootView.findViewById(id);
            if (ivAuctionProductFeedImage == null) {
                missingId = "ivAuctionProductFeedImage";
                break missingId;
            }

            id = R.id.tv_auction_product_feed_count;
            TextView tvAuctionProductFeedCount = rootView.findViewById(id);
            if (tvAuctionProductFeedCount == null) {
                missingId = "tvAuctionProductFeedCount";
                break missingId;
            }

            id = R.id.tv_auction_product_feed_price;
            TextView tvAuctionProductFeedPrice = rootView.findViewById(id);
            if (tvAuctionProductFeedPrice == null) {
                missingId = "tvAuctionProductFeedPrice";
                break missingId;
            }

            id = R.id.tv_auction_product_feed_price_guess;
            TextView tvAuctionProductFeedPriceGuess = rootView.findViewById(id);
            if (tvAuctionProductFeedPriceGuess == null) {
                missingId = "tvAuctionProductFeedPriceGuess";
                break missingId;
            }

            id = R.id.tv_auction_product_feed_price_tag;
            TextView tvAuctionProductFeedPriceTag = rootView.findViewById(id);
            if (tvAuctionProductFeedPriceTag == null) {
                missingId = "tvAuctionProductFeedPriceTag";
                break missingId;
            }

            id = R.id.tv_auction_product_feed_state;
            TextView tvAuctionProductFeedState = rootView.findViewById(id);
            if (tvAuctionProductFeedState == null) {
                missingId = "tvAuctionProductFeedState";
                break missingId;
            }

            id = R.id.tv_auction_product_feed_state_time;
            TextView tvAuctionProductFeedStateTime = rootView.findViewById(id);
            if (tvAuctionProductFeedStateTime == null) {
                missingId = "tvAuctionProductFeedStateTime";
                break missingId;
            }

            id = R.id.tv_auction_product_title;
            AppCompatTextView tvAuctionProductTitle = rootView.findViewById(id);
            if (tvAuctionProductTitle == null) {
                missingId = "tvAuctionProductTitle";
                break missingId;
            }

            return new YitAuctionViewAuctionProductFeedBinding((View) rootView, countdownAuctionProductFeed,
                    ivAuctionProductFeedImage, tvAuctionProductFeedCount, tvAuctionProductFeedPrice,
                    tvAuctionProductFeedPriceGuess, tvAuctionProductFeedPriceTag, tvAuctionProductFeedState,
                    tvAuctionProductFeedStateTime, tvAuctionProductTitle);
        }
        // For example, if only `tv_auction_product_feed_price` is absent, the first four lookups
        // pass and the message ends with `tvAuctionProductFeedPrice`.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
