/*
 * Holds a RelativeLayout root view and hands it back through getRoot, meeting the ViewBinding
 * contract for this layout.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final
class WgtFullCouponBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
