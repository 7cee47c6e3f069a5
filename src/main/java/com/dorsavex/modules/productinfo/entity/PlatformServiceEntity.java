/*
 * Describes one platform service entry with a title, a subtitle, inner and outer icon addresses
 * and a link. It implements Serializable, and its getters return fields exactly as stored, so
 * unset values come back null. That differs from AboutEntity, whose getters replace null with an
 * empty string.
 */
package com.dorsavex.modules.productinfo.entity;

import java.io.Serializable;

public class PlatformServiceEntity implements Serializable {

    private String titleString;
    private String subTitleString;
    private String innerIcon;
    private String outerIcon;
    private String link;

    public String getInnerIcon() {
        return innerIcon;
    }

    public String getLink() {
        return link;
    }

    public String getOuterIcon() {
        return outerIcon;
    }

    public String getSubTitleString() {
        return subTitleString;
    }

    public String getTitleString() {
        return titleString;
    }

    public void setInnerIcon(String innerIcon) {
        this.innerIcon = innerIcon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOuterIcon(String outerIcon) {
        this.outerIcon = outerIcon;
    }

    public void setSubTitleString(String subTitleString) {
        this.subTitleString = subTitleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
    }
}
