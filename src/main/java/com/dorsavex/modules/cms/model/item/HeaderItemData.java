package com.dorsavex.modules.cms.model.item;

/**
 * A floor's header row (view type 0): title, subtitle and the "more" link, with its style.
 */
public class HeaderItemData extends CmsItem {

    private final String title;
    private final String subtitle;
    private final String moreLink;
    private final Style style;

    public HeaderItemData(String title, String subtitle, String moreLink, Style style) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        this.moreLink = moreLink;
        this.style = style;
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

    public Style getStyle() {
        return style;
    }

    /** The header's background and the style of its "more" text (and of its title). */
    public static class Style {
        public Background background;
        public TextStyle moreText;
        public TextStyle titleText;
    }

    public static class Background {
        public String color;

        public Background(String color) {
            this.color = color;
        }
    }

    public static class TextStyle {
        public String color;
        public int textSize;

        public TextStyle(String color, int textSize) {
            this.color = color;
            this.textSize = textSize;
        }
    }
}
