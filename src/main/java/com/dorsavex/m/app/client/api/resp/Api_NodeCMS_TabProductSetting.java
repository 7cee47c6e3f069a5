/*
 * Converts two int settings and a boolean between a JSON object and public fields. serialize
 * always writes all three keys, so its output is never empty and always deserializes back to an
 * instance. A missing or JSON null key leaves the field at 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_TabProductSetting implements JsonSerializable {
    public int singleRowCount;
    public int rowCount;
    public boolean showBrand;


    public static Api_NodeCMS_TabProductSetting deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        root.addProperty("singleRowCount", singleRowCount);

        root.addProperty("rowCount", rowCount);

        root.addProperty("showBrand", showBrand);

        return root;
    }

    public static Api_NodeCMS_TabProductSetting deserialize(JsonObject root) {
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabProductSetting api = new Api_NodeCMS_TabProductSetting();
        JsonElement singleRowCount_ = root.get("singleRowCount");
        if (singleRowCount_ != null && !singleRowCount_.isJsonNull())
            api.singleRowCount = singleRowCount_.getAsInt();

        JsonElement rowCount_ = root.get("rowCount");
        if (rowCount_ != null && !rowCount_.isJsonNull())
            api.rowCount = rowCount_.getAsInt();

        JsonElement showBrand_ = root.get("showBrand");
        // getAsBoolean on a string or number uses Boolean.parseBoolean, so "true" gives true but 1
        // or "yes" gives false.
        if (showBrand_ != null && !showBrand_.isJsonNull())
            api.showBrand = showBrand_.getAsBoolean();

        return api;
    }

}
