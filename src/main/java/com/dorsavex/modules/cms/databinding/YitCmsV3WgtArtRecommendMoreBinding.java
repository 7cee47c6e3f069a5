/*
 * Implements ViewBinding by handing back one stored view as its root, holding no other view
 * references.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtArtRecommendMoreBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        // Returns the field directly, with no lookup or inflation on each call.
        return this.rootView;
    }
}
