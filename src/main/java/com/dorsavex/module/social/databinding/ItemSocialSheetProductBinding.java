/*
 * Keeps a CardProductView as the binding's root, and getRoot narrows the ViewBinding return type
 * to that widget class.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.social.publish.widget.CardProductView;

public final class ItemSocialSheetProductBinding implements ViewBinding {
    @NonNull
    private CardProductView rootView;

    @NonNull
    @Override
    public CardProductView getRoot() {
        return rootView;
    }
}
