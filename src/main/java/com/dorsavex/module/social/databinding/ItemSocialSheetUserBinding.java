/*
 * Keeps a RelativeLayout as this binding's root view, returned by getRoot with its concrete type
 * instead of plain View.
 */
package com.dorsavex.module.social.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialSheetUserBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
