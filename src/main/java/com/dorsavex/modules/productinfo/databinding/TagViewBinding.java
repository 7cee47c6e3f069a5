/*
 * Keeps a TextView as the root view and returns it from getRoot to satisfy the ViewBinding
 * interface.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TagViewBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
