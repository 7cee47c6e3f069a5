/*
 * Implements ViewBinding by returning the plain View kept in its single root field from getRoot,
 * with no child views bound.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderDetailAddressBinding implements ViewBinding {
    @NonNull
    private View root;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
