/*
 * Holds a LinearLayout as the binding's root; getRoot returns that field typed as LinearLayout
 * through the ViewBinding contract.
 */
package com.dorsavex.module.social.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtNtfCollectionDownloadBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
