/*
 * Exposes a ConstraintLayout as this view binding's root, and getRoot returns the stored field
 * unchanged, typed as ConstraintLayout.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitSrlClassicsHeaderWithSpaceBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
