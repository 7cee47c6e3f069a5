/*
 * Holds a TextView as the root of a view binding and returns that field unchanged from getRoot.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitShopFollowItemCollectionLabelBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

}
