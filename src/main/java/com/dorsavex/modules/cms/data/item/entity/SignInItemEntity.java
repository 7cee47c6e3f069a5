package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.modules.cms.model.item.CmsItem;

/**
 * The check-in floor (a floor of its own, one row): its cover image with the cover's link, and
 * the check-in button's spm.
 */
public class SignInItemEntity extends CmsItem {

    private final String coverImgUrl;
    private final String coverLink;
    private final String coverSpm;
    private final String signInSpm;

    public SignInItemEntity(String coverImgUrl, String coverLink, String coverSpm, String signInSpm) {
        super(21);
        this.coverImgUrl = coverImgUrl;
        this.coverLink = coverLink;
        this.coverSpm = coverSpm;
        this.signInSpm = signInSpm;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public String getCoverSpm() {
        return coverSpm;
    }

    public String getSignInSpm() {
        return signInSpm;
    }
}
