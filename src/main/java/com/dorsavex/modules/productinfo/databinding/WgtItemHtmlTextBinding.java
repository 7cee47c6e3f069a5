/*
 * Keeps a FrameLayout as the root view and returns it from getRoot to satisfy the ViewBinding
 * interface.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtItemHtmlTextBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
