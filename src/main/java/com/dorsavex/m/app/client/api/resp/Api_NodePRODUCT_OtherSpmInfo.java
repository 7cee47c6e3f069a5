/*
 * Bundles four spm strings, for the order activity, flash sale, detail and choose points, and
 * converts them to and from a Gson JsonObject. Each field maps to a key of the same name.
 * serialize writes only the non-null ones. deserialize(String) parses text and then defers to
 * deserialize(JsonObject), which copies each key that is present and not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Spm点
 */
public class Api_NodePRODUCT_OtherSpmInfo implements JsonSerializable {
    /**
     * 订单活动spm
     */
    public String promotionalOrderActivitySpm;
    /**
     * 限时抢购spm
     */
    public String promotionalFlashSaleSpm;
    /**
     * 详情spm
     */
    public String detailSpm;
    /**
     * 选择spm
     */
    public String chooseSpm;

    public Api_NodePRODUCT_OtherSpmInfo() {
    }

    /**
     * Null or empty text yields null, and non-object JSON makes getAsJsonObject throw.
     */
    public static Api_NodePRODUCT_OtherSpmInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // With every field null the result is {}, and deserialize turns {} back into null rather
        // than an empty instance.
        JsonObject jsonObject = new JsonObject();
        if (this.promotionalOrderActivitySpm != null) {
            jsonObject.addProperty("promotionalOrderActivitySpm", this.promotionalOrderActivitySpm);
        }

        if (this.promotionalFlashSaleSpm != null) {
            jsonObject.addProperty("promotionalFlashSaleSpm", this.promotionalFlashSaleSpm);
        }

        if (this.detailSpm != null) {
            jsonObject.addProperty("detailSpm", this.detailSpm);
        }

        if (this.chooseSpm != null) {
            jsonObject.addProperty("chooseSpm", this.chooseSpm);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_OtherSpmInfo deserialize(JsonObject jsonObject) {
        // Keys not read below are ignored. Any present key gives an instance even if its value is
        // JSON null, since only the size is tested; for example {"detailSpm": null} yields an
        // instance with all four fields null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_OtherSpmInfo ret = new Api_NodePRODUCT_OtherSpmInfo();
        {
            JsonElement p = jsonObject.get("promotionalOrderActivitySpm");
            if (p != null && !p.isJsonNull()) {
                // A numeric or boolean value is accepted and stored as its string form via
                // getAsString.
                ret.promotionalOrderActivitySpm = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("promotionalFlashSaleSpm");
            if (p != null && !p.isJsonNull()) {
                ret.promotionalFlashSaleSpm = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("detailSpm");
            if (p != null && !p.isJsonNull()) {
                ret.detailSpm = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("chooseSpm");
            if (p != null && !p.isJsonNull()) {
                ret.chooseSpm = p.getAsString();
            }
        }
        return ret;
    }
}
