package com.milania.common.modules.ad.splash.manager;

import android.content.Context;

/**
 * Splash (launch) ads: the welcome screen asks for the ad units it may show. Ads come from the ad
 * service; none is reachable in this build, so a request loads no creative and no splash ad opens.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAds(Context context, Integer[] unitIds) {
        // No ad service answers here: nothing is loaded for the units.
    }
}
