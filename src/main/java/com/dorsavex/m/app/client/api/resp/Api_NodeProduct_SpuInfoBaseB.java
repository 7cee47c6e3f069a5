/*
 * Holds a product's two int identifiers and four display strings and converts them to and from a
 * Gson JsonObject. The String deserialize parses text and delegates to the JsonObject overload,
 * and serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeProduct_SpuInfoBaseB implements JsonSerializable {
    public int spuId;
    public int id;
    public String title;
    public String subTitle;
    public String thumbnailUrl;
    public String sceneImage;

    public static Api_NodeProduct_SpuInfoBaseB deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // spuId and id are always written, even as 0, while each string key appears only when its
        // field is non-null.
        model.addProperty("spuId", spuId);
        model.addProperty("id", id);
        if (title != null) {
            model.addProperty("title", title);
        }
        if (subTitle != null) {
            model.addProperty("subTitle", subTitle);
        }
        if (thumbnailUrl != null) {
            model.addProperty("thumbnailUrl", thumbnailUrl);
        }
        if (sceneImage != null) {
            model.addProperty("sceneImage", sceneImage);
        }
        return model;
    }

    public static Api_NodeProduct_SpuInfoBaseB deserialize(JsonObject model) {
        // {} returns null. An object holding only {"id": 5} yields an instance with id 5, spuId 0
        // and all four strings null.
        if (model == null || model.isJsonNull() || model.size() == 0) {
            return null;
        }
        Api_NodeProduct_SpuInfoBaseB data_model = new Api_NodeProduct_SpuInfoBaseB();
        JsonElement element_spuId = model.get("spuId");
        if (element_spuId != null && !element_spuId.isJsonNull()) {
            // A missing or JSON null key leaves the int at 0. A numeric string such as "12" is
            // accepted, and a non-numeric string throws NumberFormatException.
            data_model.spuId = element_spuId.getAsInt();
        }
        JsonElement element_id = model.get("id");
        if (element_id != null && !element_id.isJsonNull()) {
            data_model.id = element_id.getAsInt();
        }
        JsonElement element_title = model.get("title");
        if (element_title != null && !element_title.isJsonNull()) {
            // getAsString accepts JSON numbers too, so a title of 123 becomes "123". An object
            // value throws.
            data_model.title = element_title.getAsString();
        }
        JsonElement element_subTitle = model.get("subTitle");
        if (element_subTitle != null && !element_subTitle.isJsonNull()) {
            data_model.subTitle = element_subTitle.getAsString();
        }
        JsonElement element_thumbnailUrl = model.get("thumbnailUrl");
        if (element_thumbnailUrl != null && !element_thumbnailUrl.isJsonNull()) {
            data_model.thumbnailUrl = element_thumbnailUrl.getAsString();
        }
        JsonElement element_sceneImage = model.get("sceneImage");
        if (element_sceneImage != null && !element_sceneImage.isJsonNull()) {
            data_model.sceneImage = element_sceneImage.getAsString();
        }
        return data_model;
    }
}
