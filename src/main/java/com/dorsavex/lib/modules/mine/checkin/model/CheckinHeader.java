package com.dorsavex.lib.modules.mine.checkin.model;

/**
 * A section header of the check-in page: its title, subtitle and "more" link (with the link's
 * text). The page gives it no tracking code.
 */
public class CheckinHeader {
    private final String title;
    private final String subTitle;
    private final String moreLink;
    private final String moreText;
    private String spm;

    public CheckinHeader(String title, String subTitle, String moreLink, String moreText) {
        this.title = title;
        this.subTitle = subTitle;
        this.moreLink = moreLink;
        this.moreText = moreText;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public String getSpm() {
        return spm;
    }
}
