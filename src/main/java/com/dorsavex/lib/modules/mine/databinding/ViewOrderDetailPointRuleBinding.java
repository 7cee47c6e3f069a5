/*
 * Implements ViewBinding by returning the RelativeLayout kept in its single root field from
 * getRoot, with no child views bound.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderDetailPointRuleBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
