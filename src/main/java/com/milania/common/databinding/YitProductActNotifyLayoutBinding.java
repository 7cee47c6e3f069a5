/*
 * Exposes a RectangleTextView as this view binding's root, and getRoot returns the stored field
 * unchanged.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RectangleTextView;

public final class YitProductActNotifyLayoutBinding implements ViewBinding {

    @NonNull
    private RectangleTextView rootView;

    @NonNull
    @Override
    public RectangleTextView getRoot() {
        return rootView;
    }

}
