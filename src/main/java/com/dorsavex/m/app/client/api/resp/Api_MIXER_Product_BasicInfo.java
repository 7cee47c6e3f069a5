/*
 * Maps a product's basic info, a string code and four integer ids, to and from a flat Gson
 * JsonObject. The String deserialize parses and defers to the JsonObject deserialize, and
 * serialize emits the same keys, so the two form a round trip apart from how absent values are
 * handled.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_Product_BasicInfo implements JsonSerializable {
    public String code;

    public int categoryId;

    public int brandId;

    public int channelId;

    public int trialFromSpuId;


    public static Api_MIXER_Product_BasicInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();

        // code is left out when null rather than written as JSON null.
        if (code != null) {
            root.addProperty("code", code);
        }

        // The int fields are always written, and one that is absent or null in the input comes
        // back as 0: {"code":"A1"} serializes as
        // {"code":"A1","categoryId":0,"brandId":0,"channelId":0,"trialFromSpuId":0}.
        root.addProperty("categoryId", categoryId);

        root.addProperty("brandId", brandId);

        root.addProperty("channelId", channelId);

        root.addProperty("trialFromSpuId", trialFromSpuId);

        return root;
    }

    public static Api_MIXER_Product_BasicInfo deserialize(JsonObject root) {

        if (root == null || root.isJsonNull()) return null;

        Api_MIXER_Product_BasicInfo ret = new Api_MIXER_Product_BasicInfo();

        JsonElement codeJE = root.get("code");
        if (codeJE != null && !codeJE.isJsonNull()) {
            ret.code = codeJE.getAsString();
        }

        JsonElement categoryIdJE = root.get("categoryId");
        if (categoryIdJE != null && !categoryIdJE.isJsonNull()) {
            // getAsInt is applied to whatever primitive is present, so a numeric string such as
            // "12" is read as 12.
            ret.categoryId = categoryIdJE.getAsInt();
        }

        JsonElement brandIdJE = root.get("brandId");
        if (brandIdJE != null && !brandIdJE.isJsonNull()) {
            ret.brandId = brandIdJE.getAsInt();
        }

        JsonElement channelIdJE = root.get("channelId");
        if (channelIdJE != null && !channelIdJE.isJsonNull()) {
            ret.channelId = channelIdJE.getAsInt();
        }

        JsonElement trialFromSpuIdJE = root.get("trialFromSpuId");
        if (trialFromSpuIdJE != null && !trialFromSpuIdJE.isJsonNull()) {
            ret.trialFromSpuId = trialFromSpuIdJE.getAsInt();
        }

        return ret;
    }
}
