package com.dorsavex.modules.cms.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The CMS page's live values: a MutableLiveData that a fragment observes with observeData.
 */
public class CMSLiveData<T> extends MutableLiveData<T> {

    /** Observes the value for as long as the owner is started. */
    public void observeData(LifecycleOwner owner, Observer<T> observer) {
        observe(owner, observer);
    }
}
