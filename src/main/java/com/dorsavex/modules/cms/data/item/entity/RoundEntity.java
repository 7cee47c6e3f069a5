package com.dorsavex.modules.cms.data.item.entity;

/**
 * One slide of a rounded banner floor: its image and link, and the ad monitor url that its first
 * showing reports.
 */
public class RoundEntity extends CMSItemEntity {

    private final String monitorUrl;

    public RoundEntity(String imageUrl, String detailLink, String spm, String monitorUrl) {
        super(imageUrl, detailLink, spm);
        this.monitorUrl = monitorUrl;
    }

    public String getMonitorUrl() {
        return monitorUrl;
    }
}
