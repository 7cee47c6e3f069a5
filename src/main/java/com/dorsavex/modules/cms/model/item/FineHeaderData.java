package com.dorsavex.modules.cms.model.item;

/**
 * The title bar of one category of a category floor (view type 35): its title and subtitle in the
 * text colour on the background colour, and the link the bar opens (none: no "more").
 */
public class FineHeaderData extends CmsItem {

    private final String title;
    private final String subtitle;
    private final String moreLink;
    private final String backgroundColor;
    private final String textColor;

    public FineHeaderData(String title, String subtitle, String moreLink, String backgroundColor, String textColor) {
        super(35);
        this.title = title;
        this.subtitle = subtitle;
        this.moreLink = moreLink;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }
}
