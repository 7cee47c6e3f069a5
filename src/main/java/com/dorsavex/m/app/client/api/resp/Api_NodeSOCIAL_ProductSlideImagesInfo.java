/*
 * Converts a product slide gallery, made of a list of image entries plus one thumbnail URL, to and
 * from Gson JSON. Text goes through the String deserialize into the JsonObject overload, which
 * builds the image list element by element through Api_NodePRODUCT_Images.deserialize. serialize
 * mirrors this and writes only the fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ProductSlideImagesInfo implements JsonSerializable {
    public List<Api_NodePRODUCT_Images> images;
    public String thumbnailUrl;

    public static Api_NodeSOCIAL_ProductSlideImagesInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_ProductSlideImagesInfo deserialize(JsonObject obj) {
        // Null input and an empty object both return null instead of an empty model.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ProductSlideImagesInfo model = new Api_NodeSOCIAL_ProductSlideImagesInfo();
        JsonElement jsonElement = obj.get("images");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray array = jsonElement.getAsJsonArray();
            int len = array.size();
            // The list is presized to the JSON length, but JSON null elements are skipped, so [a,
            // null, b] yields a list of two and the later entries shift down one position.
            model.images = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject ele = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (ele != null && !ele.isJsonNull()) {
                    model.images.add(Api_NodePRODUCT_Images.deserialize(ele));
                }
            }
        }
        JsonElement jsonElement2 = obj.get("thumbnailUrl");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            model.thumbnailUrl = jsonElement2.getAsString();
        }
        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list leaves out the images key; null entries are dropped, so the written array
        // can be shorter than the list.
        if (this.images != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_Images jsonSerializable : this.images) {
                if (jsonSerializable != null) {
                    array.add(jsonSerializable.serialize());
                }
            }
            json.add("images", array);
        }
        String str = this.thumbnailUrl;
        if (str != null) {
            json.addProperty("thumbnailUrl", str);
        }
        return json;
    }
}
