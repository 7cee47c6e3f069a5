/*
 * Stores a LinearLayout as this binding's root, and getRoot returns it typed as LinearLayout so
 * callers skip a cast.
 */
package com.dorsavex.module.social.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtNtfCollectionDetailItemCollectionBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
