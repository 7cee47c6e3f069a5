/*
 * Binds the general deposit guide dialog layout, whose RectangleLayout root contains one required
 * RectangleTextView. Both inflate overloads end in bind: the one-argument form passes no parent
 * and no attach, and the other inflates the root, attaches it on request and binds it. bind throws
 * a NullPointerException naming rtvConfirmGeneralDepositGuide when that view is absent.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;

@SuppressWarnings("unused")
public final class YitAuctionLayoutGeneralDepositGuideDialogBinding implements ViewBinding {
    @NonNull
    private final RectangleLayout rootView;

    /**
     * Held as RectangleTextView, so the view under rtv_confirm_general_deposit_guide must be of
     * that class or a subclass, or the generic findViewById assignment throws ClassCastException.
     */
    @NonNull
    public final RectangleTextView confirmButton;

    private YitAuctionLayoutGeneralDepositGuideDialogBinding(@NonNull RectangleLayout rootView,
            @NonNull RectangleTextView confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public RectangleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutGeneralDepositGuideDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YitAuctionLayoutGeneralDepositGuideDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws from addView; the one-argument overload
        // avoids that by passing false.
        View root = inflater.inflate(R.layout.yit_auction_layout_general_deposit_guide_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutGeneralDepositGuideDialogBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.rtv_confirm_general_deposit_guide;
            missingId = "rtvConfirmGeneralDepositGuide";
            RectangleTextView confirmButton = rootView.findViewById(id);
            if (confirmButton != null) {
                return new YitAuctionLayoutGeneralDepositGuideDialogBinding((RectangleLayout) rootView, confirmButton);
            } else {
                break missingId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
