/*
 * Converts a spuId, an extrapayload string and a nested Api_NodeSOCIAL_ArtProductInfo to and from
 * a JSON object whose keys equal the field names. The String deserialize parses the text and hands
 * the object to the JsonObject overload, which reads it field by field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct implements JsonSerializable {
    public int spuId;

    public String extrapayload;

    public Api_NodeSOCIAL_ArtProductInfo artSpuInfo;

    public static Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Written even when 0, so the output is never {} and never deserializes to null.
        object.addProperty("spuId", this.spuId);
        if (this.extrapayload != null) {
            object.addProperty("extrapayload", this.extrapayload);
        }
        if (this.artSpuInfo != null) {
            object.add("artSpuInfo", this.artSpuInfo.serialize());
        }
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct deserialize(JsonObject jsonObject) {
        // Null or empty objects give null; missing or JSON-null keys leave null or 0 in the new
        // instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_BriefArtProduct();
        JsonElement spuId = jsonObject.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            returnObject.spuId = spuId.getAsInt();
        }
        JsonElement extrapayload = jsonObject.get("extrapayload");
        if (extrapayload != null && !extrapayload.isJsonNull()) {
            returnObject.extrapayload = extrapayload.getAsString();
        }
        JsonElement artSpuInfo = jsonObject.get("artSpuInfo");
        if (artSpuInfo != null && !artSpuInfo.isJsonNull()) {
            // A non-object value here makes getAsJsonObject throw.
            JsonObject element = artSpuInfo.getAsJsonObject();
            returnObject.artSpuInfo = Api_NodeSOCIAL_ArtProductInfo.deserialize(element);
        }
        return returnObject;
    }
}
