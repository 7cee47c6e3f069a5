/*
 * Reads a segment's style sheet and HTML from the gateway's JSON into getters for the preview
 * page.
 */
package com.dorsavex.lib.modules.post.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A content segment as the preview page (PreviewSegActivity) shows it: its style sheet and its HTML.
 */
public class SegContent {
    private String cssContent;
    private String htmlContent;

    public String getCssContent() {
        return cssContent;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public static SegContent deserialize(JsonObject json) {
        // A null object gives null, not an empty segment.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        SegContent content = new SegContent();
        // Each field is read only when present and not JSON null, so an absent one leaves its
        // getter null.
        JsonElement css = json.get("cssContent");
        if (css != null && !css.isJsonNull()) {
            content.cssContent = css.getAsString();
        }
        JsonElement html = json.get("htmlContent");
        if (html != null && !html.isJsonNull()) {
            content.htmlContent = html.getAsString();
        }
        return content;
    }
}
