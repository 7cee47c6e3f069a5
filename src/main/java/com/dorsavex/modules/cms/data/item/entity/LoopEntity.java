package com.dorsavex.modules.cms.data.item.entity;

/**
 * One slide of a banner floor: its image and link, the text and link of the corner label (the
 * first slide's is the banner's), the ad monitor url that its first showing reports, and whether
 * it stays in place when the banner rotates.
 */
public class LoopEntity extends CMSItemEntity {

    private final String h5link2Name;
    private final String h5link2;
    private final String monitorUrl;
    private final boolean fixed;
    private int lastExposedUnfixedIndex;

    public LoopEntity(String imageUrl, String detailLink, String spm, String h5link2Name, String h5link2,
                      String monitorUrl, boolean fixed) {
        super(imageUrl, detailLink, spm);
        this.h5link2Name = h5link2Name;
        this.h5link2 = h5link2;
        this.monitorUrl = monitorUrl;
        this.fixed = fixed;
    }

    public String getH5link2Name() {
        return h5link2Name;
    }

    public String getH5link2() {
        return h5link2;
    }

    public String getMonitorUrl() {
        return monitorUrl;
    }

    public boolean isFixed() {
        return fixed;
    }

    public int getLastExposedUnfixedIndex() {
        return lastExposedUnfixedIndex;
    }

    public void setLastExposedUnfixedIndex(int lastExposedUnfixedIndex) {
        this.lastExposedUnfixedIndex = lastExposedUnfixedIndex;
    }
}
