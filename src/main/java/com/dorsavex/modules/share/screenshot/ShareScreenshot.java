package com.dorsavex.modules.share.screenshot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milania.utils.StringUtils;

/**
 * A screenshot to share, read from the JSON the screenshot sheet sends (its page's link,
 * "pageUrl", and the picture file, "imagePath"); empty JSON gives empty paths.
 */
public class ShareScreenshot {
    private String sourcePath = "";
    private String localImagePath = "";

    public ShareScreenshot(String json) {
        if (StringUtils.isEmpty(json)) {
            return;
        }
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            if (o.has("pageUrl") && !o.get("pageUrl").isJsonNull()) {
                sourcePath = o.get("pageUrl").getAsString();
            }
            if (o.has("imagePath") && !o.get("imagePath").isJsonNull()) {
                localImagePath = o.get("imagePath").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not a screenshot: both paths stay empty
        }
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getLocalImagePath() {
        return localImagePath;
    }
}
