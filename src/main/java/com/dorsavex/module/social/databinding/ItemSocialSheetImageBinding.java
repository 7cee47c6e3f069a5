/*
 * Keeps a CardView as the root of a view binding, and getRoot returns that field through the
 * ViewBinding interface.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialSheetImageBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
