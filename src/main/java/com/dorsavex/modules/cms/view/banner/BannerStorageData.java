/*
 * Serializable record of one banner module's rotation state, keyed by moduleIdentity; Banner
 * copies each of its fields into the shared AllBannerStorageData when a page is selected.
 */
package com.dorsavex.modules.cms.view.banner;

import java.io.Serializable;

public class BannerStorageData implements Serializable {
    /**
     * AllBannerStorageData matches records on this value, and its put ignores a record whose
     * identity is null.
     */
    private String moduleIdentity;
    private String pageIdentity;
    private String md5;
    private boolean enableRotation;
    /**
     * Banner saves a record only when enableRotation is true and this flag is false.
     */
    private boolean fixed;
    private int lastExposedUnfixedIndex;

    public int getLastExposedUnfixedIndex() {
        return lastExposedUnfixedIndex;
    }

    public String getMd5() {
        return md5;
    }

    public String getModuleIdentity() {
        return moduleIdentity;
    }

    public String getPageIdentity() {
        return pageIdentity;
    }

    public boolean isEnableRotation() {
        return enableRotation;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setEnableRotation(boolean enableRotation) {
        this.enableRotation = enableRotation;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setLastExposedUnfixedIndex(int lastExposedUnfixedIndex) {
        this.lastExposedUnfixedIndex = lastExposedUnfixedIndex;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModuleIdentity(String moduleIdentity) {
        this.moduleIdentity = moduleIdentity;
    }

    public void setPageIdentity(String pageIdentity) {
        this.pageIdentity = pageIdentity;
    }
}
