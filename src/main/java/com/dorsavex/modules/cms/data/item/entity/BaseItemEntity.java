package com.dorsavex.modules.cms.data.item.entity;

/**
 * An entry of a CMS floor filled from one item of the page data (T): each kind reads the fields it
 * shows in bindData; the link a tap opens and the entry's spm are set beside it. Text getters give
 * "" for a missing value.
 */
public abstract class BaseItemEntity<T> {

    private String detailLink;
    private String spm;

    /** Fills the entry from its item. */
    public void bind(T item) {
        bindData(item);
    }

    protected abstract void bindData(T item);

    public String getDetailLink() {
        return safeString(detailLink);
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public String getSpm() {
        return safeString(spm);
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    protected static String safeString(String value) {
        return value == null ? "" : value;
    }
}
