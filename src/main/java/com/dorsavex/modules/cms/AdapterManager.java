package com.dorsavex.modules.cms;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.List;

/**
 * Holds the one delegate adapter of a CMS page's list and puts the modules' sections into it.
 */
public class AdapterManager {

    private final DelegateAdapter delegateAdapter;

    public AdapterManager(VirtualLayoutManager layoutManager) {
        this.delegateAdapter = new DelegateAdapter(layoutManager);
    }

    public DelegateAdapter getDelegateAdapter() {
        return delegateAdapter;
    }

    /** Replaces the sections shown with these, in order. */
    public void setAdapters(List<DelegateAdapter.Adapter> adapters) {
        delegateAdapter.setAdapters(adapters);
    }
}
