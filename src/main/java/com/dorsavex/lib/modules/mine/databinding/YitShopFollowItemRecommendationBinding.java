/*
 * Holds a CardView as the root of a view binding and returns that field unchanged from getRoot, as
 * stored.
 */
package com.dorsavex.lib.modules.mine.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class YitShopFollowItemRecommendationBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

}
