package com.milania.common.modules.share.model;

import com.google.gson.JsonObject;

/** A screenshot to share: the page it shows and the picture file, as JSON for the share screen. */
public class ShareContent {
    private final String pageUrl;
    private final String imagePath;

    public ShareContent(String pageUrl, String imagePath) {
        this.pageUrl = pageUrl;
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        JsonObject o = new JsonObject();
        o.addProperty("pageUrl", pageUrl);
        o.addProperty("imagePath", imagePath);
        return o.toString();
    }
}
