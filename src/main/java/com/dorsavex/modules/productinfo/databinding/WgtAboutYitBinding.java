/*
 * Holds a LoadImageView root view and hands it back through getRoot, meeting the ViewBinding
 * contract for this layout.
 */
package com.dorsavex.modules.productinfo.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.LoadImageView;

public final class WgtAboutYitBinding implements ViewBinding {
    @NonNull
    private LoadImageView rootView;

    @Override
    @NonNull
    public LoadImageView getRoot() {
        return this.rootView;
    }
}
