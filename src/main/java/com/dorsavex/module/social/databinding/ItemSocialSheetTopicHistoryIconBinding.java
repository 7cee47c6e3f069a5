/*
 * Keeps a CardTopicView as the binding's root, and getRoot returns it typed as that widget, so
 * callers avoid casting.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.social.publish.widget.CardTopicView;

public final class ItemSocialSheetTopicHistoryIconBinding implements ViewBinding {
    @NonNull
    private CardTopicView rootView;

    @NonNull
    @Override
    public CardTopicView getRoot() {
        return rootView;
    }
}
