package com.dorsavex.modules.cms.model.item;

/**
 * A floor's footer row (view type 1): a button text and the link it opens.
 */
public class FooterData extends CmsItem {

    private final String title;
    private final String moreLink;
    private final boolean topPadding;

    public FooterData(String title, String moreLink, boolean topPadding) {
        super(1);
        this.title = title;
        this.moreLink = moreLink;
        this.topPadding = topPadding;
    }

    public String getTitle() {
        return title;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public boolean hasTopPadding() {
        return topPadding;
    }
}
