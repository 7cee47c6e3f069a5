/*
 * Holds a FrameLayout root view and hands it back through getRoot, meeting the ViewBinding
 * contract for this layout.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutProductDetailDefaultBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
