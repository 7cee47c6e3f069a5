/*
 * Keeps a plain View as the root and returns it from getRoot for the ViewBinding interface.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtEvaluateBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
