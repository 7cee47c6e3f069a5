/*
 * Binds a hint layout that is inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. inflate adds the layout's views to the parent
 * and then binds the parent. bind then finds the rtv_continue_pay RectangleTextView and the
 * tv_ladder_deposit_hint text view by id and fails on the first one missing.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionItemLadderDepositHintBinding implements ViewBinding {

    /**
     * Typed as View rather than a layout class, because it holds whatever parent was passed to
     * inflate or bind.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final RectangleTextView rtvContinuePay;
    @NonNull
    public final AppCompatTextView tvLadderDepositHint;

    private YitAuctionItemLadderDepositHintBinding(@NonNull View view, @NonNull RectangleTextView rectangleTextView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = view;
        this.rtvContinuePay = rectangleTextView;
        this.tvLadderDepositHint = appCompatTextView;
    }

    /**
     * The two-argument inflate attaches the inflated views to viewGroup, so there is no attach
     * flag. A null parent throws NullPointerException with the message parent before anything is
     * inflated. Binding the parent means the root returned by getRoot is the caller's own
     * container.
     */
    @NonNull
    public static YitAuctionItemLadderDepositHintBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.yit_auction_item_ladder_deposit_hint, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Searches the passed view and its descendants. rtv_continue_pay is checked first, so it is
     * the name reported when both ids are missing.
     */
    @NonNull
    public static YitAuctionItemLadderDepositHintBinding bind(@NonNull View view) {
        String str;
        RectangleTextView rectangleTextView = (RectangleTextView) view.findViewById(R.id.rtv_continue_pay);
        if (rectangleTextView != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_ladder_deposit_hint);
            if (appCompatTextView != null) {
                return new YitAuctionItemLadderDepositHintBinding(view, rectangleTextView, appCompatTextView);
            }
            str = "tvLadderDepositHint";
        } else {
            str = "rtvContinuePay";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
