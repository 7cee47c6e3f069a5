/*
 * View binding that exposes only its root YitRelativeLayout through getRoot, with no child view
 * references.
 */
package com.dorsavex.lib.modules.mine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitRelativeLayout;

public final class ItemUserProfileTipBinding implements ViewBinding {
    @NonNull
    private YitRelativeLayout rootView;


    @NonNull
    @Override
    public YitRelativeLayout getRoot() {
        return rootView;
    }
}
