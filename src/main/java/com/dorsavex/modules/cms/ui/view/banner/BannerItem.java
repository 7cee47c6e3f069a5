package com.dorsavex.modules.cms.ui.view.banner;

/**
 * One page of a {@link Banner}: its id and the spm that the banner records when the page is bound.
 * The floors' page models extend it.
 */
public class BannerItem {

    private long id;
    private String spm;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}
