package com.dorsavex.modules.cms.view.banner;

/**
 * One slide of a Banner: its image, spm and id, and the rotation state that the banner keeps for
 * its module.
 */
public class BannerItem {

    private long id;
    private String imageUrl;
    private String spm;
    private BannerStorageData bannerStorageData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSpm() {
        return spm;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public BannerStorageData getBannerStorageData() {
        return bannerStorageData;
    }

    public void setBannerStorageData(BannerStorageData bannerStorageData) {
        this.bannerStorageData = bannerStorageData;
    }
}
