/*
 * Carries the image and color strings for one banner and converts them to and from a Gson JSON
 * tree. serialize writes only non-null fields. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies each present, non-null key back into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_AuctionPlayMethodBanner implements
        JsonSerializable {
    public String mainBannerImg;

    public String horizontalCoverImg;

    public String verticalCoverImg;

    public String homePageCoverImg;

    public String horizontalColor;

    /**
     * Null or empty text returns null. Any other text is parsed by Gson, and a top level that is
     * not an object throws IllegalStateException.
     */
    public static Api_NodeAMCLIENT_AuctionPlayMethodBanner deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Keys are omitted for null fields, so a fully empty banner serializes to "{}", which
        // deserialize turns back into null rather than an empty instance.
        if (mainBannerImg != null) {
            result.addProperty("mainBannerImg", mainBannerImg);
        }
        if (horizontalCoverImg != null) {
            result.addProperty("horizontalCoverImg", horizontalCoverImg);
        }
        if (verticalCoverImg != null) {
            result.addProperty("verticalCoverImg", verticalCoverImg);
        }
        if (homePageCoverImg != null) {
            result.addProperty("homePageCoverImg", homePageCoverImg);
        }
        if (horizontalColor != null) {
            result.addProperty("horizontalColor", horizontalColor);
        }
        return result;
    }

    public static Api_NodeAMCLIENT_AuctionPlayMethodBanner deserialize(JsonObject elem) {
        // A keyless object returns null, so callers must handle null even when the JSON was
        // present.
        if (elem == null || elem.isJsonNull() || elem.size() == 0) {
            return null;
        }
        Api_NodeAMCLIENT_AuctionPlayMethodBanner result = new Api_NodeAMCLIENT_AuctionPlayMethodBanner();
        JsonElement subElem = null;
        subElem = elem.get("mainBannerImg");
        // An absent key or JSON null leaves mainBannerImg null. A nested object or array under
        // this key makes getAsString throw.
        if (subElem != null && !subElem.isJsonNull()) {
            result.mainBannerImg = (subElem.getAsString());
        }
        subElem = elem.get("horizontalCoverImg");
        if (subElem != null && !subElem.isJsonNull()) {
            result.horizontalCoverImg = (subElem.getAsString());
        }
        subElem = elem.get("verticalCoverImg");
        if (subElem != null && !subElem.isJsonNull()) {
            result.verticalCoverImg = (subElem.getAsString());
        }
        subElem = elem.get("homePageCoverImg");
        if (subElem != null && !subElem.isJsonNull()) {
            result.homePageCoverImg = (subElem.getAsString());
        }
        subElem = elem.get("horizontalColor");
        if (subElem != null && !subElem.isJsonNull()) {
            result.horizontalColor = (subElem.getAsString());
        }
        return result;
    }

}
