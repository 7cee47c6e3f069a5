/*
 * Holds a LinearLayout as the root of a view binding and returns that field unchanged from
 * getRoot.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitShopFollowItemEmptyBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
