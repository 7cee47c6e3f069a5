/*
 * Implements ViewBinding whose root is typed only as View, so getRoot offers no layout-specific
 * type to callers.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchFilterBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
