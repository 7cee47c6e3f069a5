/*
 * Implements ViewBinding by returning the LinearLayout kept in its single root field from getRoot,
 * with no child views bound.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMineOrderlistCommentTipBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
