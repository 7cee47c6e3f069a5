/*
 * Holds a ConstraintLayout root view and hands it back through getRoot, meeting the ViewBinding
 * contract for this layout, unchanged.
 */
package com.dorsavex.modules.productinfo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WgtOfflineHintBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
