/*
 * Keeps a RecyclerView as this binding's root; getRoot returns it with the RecyclerView type so
 * callers need no cast.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSocialSheetTopicHistoryBinding implements ViewBinding {
    @NonNull
    private RecyclerView rootView;

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
