/*
 * Serializable store of BannerExtentData, keyed by module identity in a ConcurrentHashMap. put
 * ignores null data and empty identities, and replaces any earlier entry with the same identity.
 * get returns null for an empty key or an unknown module. getExtentDataList returns a copy of the
 * values.
 */
package com.dorsavex.modules.v3.widget.banner;

import com.milania.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AllBannerExtentData implements Serializable {

    private ConcurrentHashMap<String, BannerExtentData> mExtentDataMap = new ConcurrentHashMap<>();

    public BannerExtentData get(String moduleIdentity) {
        if (StringUtils.isEmpty(moduleIdentity) || mExtentDataMap.isEmpty()) {
            return null;
        } else {
            return mExtentDataMap.get(moduleIdentity);
        }
    }

    public List<BannerExtentData> getExtentDataList() {
        // A new list, so changing it does not change the map; its order is not defined.
        return new ArrayList<>(mExtentDataMap.values());
    }

    public void put(BannerExtentData extentData) {
        if (extentData == null)
            return;
        String moduleIdentity = extentData.getModuleIdentity();
        if (StringUtils.isEmpty(moduleIdentity))
            return;
        // A second entry with the same identity replaces the first.
        mExtentDataMap.put(moduleIdentity, extentData);
    }
}
