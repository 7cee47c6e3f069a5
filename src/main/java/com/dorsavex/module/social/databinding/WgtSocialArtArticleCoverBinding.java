/*
 * Keeps a View as the root of this binding and returns it from getRoot, matching the interface's
 * View type.
 */
package com.dorsavex.module.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtSocialArtArticleCoverBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
