/*
 * Holds one notice or logistics message for its row, with the message id and spm coming from
 * DeletableItem. The constructor sets only those inherited values. Every other field, like
 * RemindContent's label and content, has a getter but no setter and stays null, 0 or false until
 * assigned elsewhere.
 */
package com.dorsavex.lib.modules.mine.model;

import java.util.List;

/**
 * A notice or logistics message: title, subtitle, picture, labelled lines (or rich text), its time
 * and the page it opens.
 */
public class RemindMessage extends DeletableItem {
    private String thumbUrl;
    private String title;
    private String subtitle;
    private String subtitleTag;
    private long time;
    private boolean richText;
    private String segment;
    /**
     * getContents hands back this list as it is, null included, with no empty-list fallback.
     */
    private List<RemindContent> contents;
    private String detailUrl;

    public RemindMessage(int viewType, long id, String spm) {
        super(viewType, id, spm);
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleTag() {
        return subtitleTag;
    }

    public long getTime() {
        return time;
    }

    public boolean isRichText() {
        return richText;
    }

    public String getSegment() {
        return segment;
    }

    public List<RemindContent> getContents() {
        return contents;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    /** One labelled line of a message. */
    public static class RemindContent {
        private String label;
        private String content;

        public String getLabel() {
            return label;
        }

        public String getContent() {
            return content;
        }
    }
}
