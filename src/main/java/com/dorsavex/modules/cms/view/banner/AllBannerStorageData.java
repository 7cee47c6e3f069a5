/*
 * Keeps one BannerStorageData per module identity in a serializable list, which Banner loads from
 * and saves back to ObjectStorage. put removes the first entry with the same module identity and
 * appends the new one, so a replaced record moves to the end, and get returns the first match
 * found by a linear scan; every method is synchronized on the instance.
 */
package com.dorsavex.modules.cms.view.banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllBannerStorageData implements Serializable {

    private List<BannerStorageData> bannerStorageDataList;

    public synchronized BannerStorageData get(String moduleIdentity){
        if (moduleIdentity == null || bannerStorageDataList == null) {
            return null;
        }

        for (BannerStorageData b : bannerStorageDataList) {
            if (b != null && moduleIdentity.equals(b.getModuleIdentity())) {
                return b;
            }
        }

        return null;
    }

    /**
     * Once a list has been set, the field itself is returned rather than a copy, so changes made
     * through it show up in later get and put calls; the empty list returned while nothing is set
     * is not kept.
     */
    public synchronized List<BannerStorageData> getBannerStorageDataList(){
        if (bannerStorageDataList == null) {
            return new ArrayList<>();
        }
        return bannerStorageDataList;
    }

    public synchronized void put(BannerStorageData data){
        if (data == null || data.getModuleIdentity() == null) {
            return;
        }

        if (bannerStorageDataList == null) {
            bannerStorageDataList = new ArrayList<>();
        }

        int removeIndex = -1;
        for (int i=0;i<bannerStorageDataList.size();i++){
            BannerStorageData b = bannerStorageDataList.get(i);
            if (b != null && data.getModuleIdentity().equals(b.getModuleIdentity())) {
                removeIndex = i;
                break;
            }
        }

        if (removeIndex >= 0) {
            bannerStorageDataList.remove(removeIndex);
        }

        bannerStorageDataList.add(data);
    }

    public synchronized void setBannerStorageDataList(List<BannerStorageData> bannerStorageDataList) {
        this.bannerStorageDataList = bannerStorageDataList;
    }
}
