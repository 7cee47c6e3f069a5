/*
 * Wraps a bottom bar whose root must be a `RelativeLayout`, exposing its left and right
 * `LinearLayout` groups. `inflate` creates the views unattached and adds them to the parent only
 * when asked. `bind` then works on the new view. Three ids must resolve, including `v_line`,
 * although that view is not kept in a field.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionViewBottomOperationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout left;

    @NonNull
    public final LinearLayout llRightBtns;

    private YitAuctionViewBottomOperationBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout left,
            @NonNull LinearLayout llRightBtns, @NonNull View vLine) {
        this.rootView = rootView;
        this.left = left;
        this.llRightBtns = llRightBtns;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionViewBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Passing the root with attach set to false lets the root supply layout parameters while
        // the returned view stays the layout's own root for `bind`.
        View view = inflater.inflate(R.layout.yit_auction_view_bottom_operation, root, false);
        // The root may be null only when `attachToParent` is false; otherwise `addView` is called
        // on null.
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }


    @NonNull
    public static YitAuctionViewBottomOperationBinding bind(@NonNull View view) {
        int id;
        String missingId;
        missingId: {
            id = R.id.ll_left;
            LinearLayout left = view.findViewById(id);
            if (left == null) {
                missingId = "left";
                break missingId;
            }

            // Lookups stop at the first missing id, so later ids are not checked once one fails.
            id = R.id.ll_right_btns;
            LinearLayout llRightBtns = view.findViewById(id);
            if (llRightBtns == null) {
                missingId = "llRightBtns";
                break missingId;
            }

            id = R.id.v_line;
            View vLine = view.findViewById(id);
            if (vLine == null) {
                missingId = "vLine";
                break missingId;
            }

            // The cast requires the bound view to be a `RelativeLayout`; binding any other view
            // type throws `ClassCastException`.
            return new YitAuctionViewBottomOperationBinding((RelativeLayout) view, left, llRightBtns, vLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
