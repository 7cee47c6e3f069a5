/*
 * Holds a plain View as the root of a view binding and returns that field from getRoot.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitShopFollowViewProductBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
