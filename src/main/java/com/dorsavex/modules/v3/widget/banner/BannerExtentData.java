/*
 * Serializable holder for one banner module's state: whether rotation is on, whether it is fixed,
 * the last exposed unfixed index, the module and page identities and a page MD5 string. It has
 * only plain getters and setters, with no checks on their values.
 */
package com.dorsavex.modules.v3.widget.banner;

import java.io.Serializable;

public class BannerExtentData implements Serializable {

    private boolean mEnableRotation;
    private boolean mFixed;
    /**
     * Stays 0 until the setter is called.
     */
    private int mLastExposeUnfixedIndex;
    /**
     * Must be non-empty, or AllBannerExtentData.put ignores this object.
     */
    private String mModuleIdentity;
    private String mPageIdentity;
    private String mPageMD5;

    public int getLastExposeUnfixedIndex() {
        return mLastExposeUnfixedIndex;
    }

    public String getModuleIdentity() {
        return mModuleIdentity;
    }

    public String getPageIdentity() {
        return mPageIdentity;
    }

    public String getPageMD5() {
        return mPageMD5;
    }

    public boolean isEnableRotation() {
        return mEnableRotation;
    }

    public boolean isFixed() {
        return mFixed;
    }

    public void setEnableRotation(boolean mEnableRotation) {
        this.mEnableRotation = mEnableRotation;
    }

    public void setFixed(boolean mFixed) {
        this.mFixed = mFixed;
    }

    public void setLastExposeUnfixedIndex(int lastExposeUnfixedIndex) {
        this.mLastExposeUnfixedIndex = lastExposeUnfixedIndex;
    }

    public void setModuleIdentity(String moduleIdentity) {
        this.mModuleIdentity = moduleIdentity;
    }

    public void setPageIdentity(String pageIdentity) {
        this.mPageIdentity = pageIdentity;
    }

    public void setPageMD5(String pageMD5) {
        this.mPageMD5 = pageMD5;
    }
}
