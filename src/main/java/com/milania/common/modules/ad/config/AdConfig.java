package com.milania.common.modules.ad.config;

/**
 * The ad units' settings. No unit has a dislike reason id set, so a "不感兴趣" goes by unit and ad
 * only.
 */
public class AdConfig {

    public static String getDislikeId(int adUnitId) {
        return null;
    }
}
