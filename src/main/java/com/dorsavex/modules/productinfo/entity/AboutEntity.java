/*
 * Holds an image address, a link address and an spm string for one entry. Each getter turns an
 * unset or null field into an empty string, so callers never get null from it.
 */
package com.dorsavex.modules.productinfo.entity;

public class AboutEntity {

    private String imageurl;
    private String linkurl;
    private String spm;

    public String getImageurl() {
        return imageurl == null ? "" : imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getLinkurl() {
        return linkurl == null ? "" : linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getSpm() {
        return spm == null ? "" : spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}
