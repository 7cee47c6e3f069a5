/*
 * Converts an entry holding a spuId, a page link, an extrapayload string and a nested
 * Api_NodeSOCIAL_ArtProductInfo to and from a JSON object keyed by the field names. The nested
 * info goes through that class's own serialize and deserialize. The String deserialize only
 * screens out null or empty text before parsing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry implements JsonSerializable {
    public int spuId;

    public String pageLink;

    public String extrapayload;

    public Api_NodeSOCIAL_ArtProductInfo artSpuInfo;

    public static Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // spuId is always written, 0 included, so serialize never returns {}; on reading, an
        // absent spuId also yields 0.
        object.addProperty("spuId", this.spuId);
        if (this.pageLink != null) {
            object.addProperty("pageLink", this.pageLink);
        }
        if (this.extrapayload != null) {
            object.addProperty("extrapayload", this.extrapayload);
        }
        if (this.artSpuInfo != null) {
            object.add("artSpuInfo", this.artSpuInfo.serialize());
        }
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry deserialize(JsonObject jsonObject) {
        // Null or empty objects give null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry();
        JsonElement spuId = jsonObject.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            returnObject.spuId = spuId.getAsInt();
        }
        JsonElement pageLink = jsonObject.get("pageLink");
        if (pageLink != null && !pageLink.isJsonNull()) {
            returnObject.pageLink = pageLink.getAsString();
        }
        JsonElement extrapayload = jsonObject.get("extrapayload");
        if (extrapayload != null && !extrapayload.isJsonNull()) {
            returnObject.extrapayload = extrapayload.getAsString();
        }
        JsonElement artSpuInfo = jsonObject.get("artSpuInfo");
        if (artSpuInfo != null && !artSpuInfo.isJsonNull()) {
            // artSpuInfo must be a JSON object when present; any other non-null kind makes
            // getAsJsonObject throw and aborts the whole read.
            JsonObject element = artSpuInfo.getAsJsonObject();
            returnObject.artSpuInfo = Api_NodeSOCIAL_ArtProductInfo.deserialize(element);
        }
        return returnObject;
    }
}
