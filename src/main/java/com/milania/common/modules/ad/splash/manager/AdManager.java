package com.milania.common.modules.ad.splash.manager;

import android.content.Context;

import com.milania.common.modules.ad.data.model.AdCreativeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ads of the app's ad units (the welcome screen's splash, the mine tab's banner, ...): the
 * creatives loaded for each unit, and the user's "不感兴趣" on one. Ads come from the ad service;
 * none is reachable in this build, so a request loads no creative and every unit has no ad.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Map<Integer, List<AdCreativeInfo>> creatives = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAds(Context context, Integer[] unitIds) {
        // No ad service answers here: nothing is loaded for the units.
    }

    /** The unit's loaded creatives (a new list; empty when none). */
    public synchronized List<AdCreativeInfo> getCreativeInfos(Context context, int adUnitId) {
        List<AdCreativeInfo> list = creatives.get(adUnitId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public boolean hasAd(Context context, int adUnitId) {
        return !getCreativeInfos(context, adUnitId).isEmpty();
    }

    /** The user doesn't want the ad: its creatives leave the unit. */
    public synchronized void dislike(Context context, int adUnitId, int adId) {
        List<AdCreativeInfo> list = creatives.get(adUnitId);
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAdId() == adId) {
                list.remove(i);
            }
        }
    }

    /** As dislike(context, adUnitId, adId), with the unit's dislike reason and the creative's material. */
    public void dislike(Context context, String dislikeId, String materialId, int adUnitId, int adId) {
        dislike(context, adUnitId, adId);
    }
}
