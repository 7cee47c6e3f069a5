/*
 * Exposes a RelativeLayout as this view binding's root, and getRoot returns the stored field
 * unchanged.
 */
package com.milania.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitBaseWidgetTitleBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
