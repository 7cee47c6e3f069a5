/*
 * Keeps an ImageView as the root view and returns it from getRoot to satisfy the ViewBinding
 * interface.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TagStartBinding implements ViewBinding {
    @NonNull
    private ImageView rootView;

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }
}
