package com.milania.common.modules.ad.data.model;

import com.dorsavex.m.app.client.api.resp.Api_AD_Creative;

/**
 * One loaded creative of an ad unit: the ad and material it belongs to, the creative (size, link,
 * tracking code), where its image is cached, and how many seconds it shows in a carousel.
 */
public class AdCreativeInfo {
    private int adUnitId;
    private int adId;
    private String materialId;
    private String cachePath;
    private float showDuration;
    private Api_AD_Creative creative;

    public AdCreativeInfo(int adUnitId, int adId, String materialId, Api_AD_Creative creative, String cachePath, float showDuration) {
        this.adUnitId = adUnitId;
        this.adId = adId;
        this.materialId = materialId;
        this.creative = creative;
        this.cachePath = cachePath;
        this.showDuration = showDuration;
    }

    public int getAdUnitId() {
        return adUnitId;
    }

    public int getAdId() {
        return adId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getCachePath() {
        return cachePath;
    }

    public float getShowDuration() {
        return showDuration;
    }

    public Api_AD_Creative getCreative() {
        return creative;
    }
}
