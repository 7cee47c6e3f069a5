package com.milania.common.adapter.model;

/**
 * A list entry that carries its own view type, for the adapters that pick a row by it.
 */
public class AdapterItem {

    protected int viewType;

    public AdapterItem() {
    }

    public AdapterItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
