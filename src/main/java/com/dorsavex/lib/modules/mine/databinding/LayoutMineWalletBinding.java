/*
 * View binding that exposes only its root LinearLayout through getRoot, with no child view
 * references.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMineWalletBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
