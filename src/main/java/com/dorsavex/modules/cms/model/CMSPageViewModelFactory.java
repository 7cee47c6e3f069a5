/*
 * Creates CMSPageViewModel instances that carry the page id given to the factory.
 */
package com.dorsavex.modules.cms.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CMSPageViewModelFactory implements ViewModelProvider.Factory {

    private String pageId;

    public CMSPageViewModelFactory(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Ignores modelClass and always builds a CMSPageViewModel, so this factory only serves
     * requests for that type.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new CMSPageViewModel(this.pageId);
    }
}
