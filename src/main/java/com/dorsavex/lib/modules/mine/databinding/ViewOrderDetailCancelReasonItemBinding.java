/*
 * Implements ViewBinding by returning the FrameLayout kept in its single root field from getRoot,
 * with no child views bound.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderDetailCancelReasonItemBinding implements ViewBinding {
    @NonNull
    private FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
