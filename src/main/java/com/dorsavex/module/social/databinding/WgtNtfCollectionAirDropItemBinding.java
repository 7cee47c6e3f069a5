/*
 * Holds this binding's FrameLayout root; getRoot returns that field, typed as FrameLayout, to
 * satisfy the ViewBinding interface.
 */
package com.dorsavex.module.social.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtNtfCollectionAirDropItemBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
