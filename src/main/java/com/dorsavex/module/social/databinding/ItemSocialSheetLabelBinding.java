/*
 * Keeps a TextView as the binding's root view; getRoot returns it typed as TextView rather than
 * plain View.
 */
package com.dorsavex.module.social.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialSheetLabelBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }
}
