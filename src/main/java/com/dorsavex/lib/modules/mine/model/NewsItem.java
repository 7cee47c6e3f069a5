package com.dorsavex.lib.modules.mine.model;

/**
 * An activity message of "我的消息": a picture with its title, or rich text, and the page it opens.
 */
public class NewsItem extends DeletableItem {
    private String thumbUrl;
    private String title;
    private String segment;
    private boolean richText;
    private String detailUrl;

    public NewsItem(int viewType, long id, String spm) {
        super(viewType, id, spm);
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSegment() {
        return segment;
    }

    public boolean isRichText() {
        return richText;
    }

    public String getDetailUrl() {
        return detailUrl;
    }
}
