/*
 * Maps a shared feed card for an auction product to and from Gson JSON. The card holds a title, an
 * image list, an image URL, a price string, an int count and a link URL. The String deserialize
 * parses text and passes the object to the JsonObject overload, which copies each present,
 * non-null key and decodes image entries through Api_NodePRODUCT_Images.deserialize. serialize
 * writes the fields back in the same key order and leaves out null references. count is the only
 * field without a null state, so it is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ShareMomentFeedsProductAuction implements JsonSerializable {
    public int count;
    public String imageUrl;
    public List<Api_NodePRODUCT_Images> images;
    public String linkUrl;
    public String price;
    public String title;

    public static Api_NodeSOCIAL_ShareMomentFeedsProductAuction deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_ShareMomentFeedsProductAuction deserialize(JsonObject obj) {
        // Null input and an empty object both return null instead of an empty model.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentFeedsProductAuction model = new Api_NodeSOCIAL_ShareMomentFeedsProductAuction();
        JsonElement jsonElement = obj.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            model.title = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = obj.get("images");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            JsonArray array = jsonElement2.getAsJsonArray();
            int len = array.size();
            model.images = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Null image slots are skipped, so [a, null, b] produces a two-element list.
                JsonObject ele = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (ele != null && !ele.isJsonNull()) {
                    model.images.add(Api_NodePRODUCT_Images.deserialize(ele));
                }
            }
        }
        JsonElement jsonElement3 = obj.get("imageUrl");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            model.imageUrl = jsonElement3.getAsString();
        }
        JsonElement jsonElement4 = obj.get("price");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            // price stays a string, so a numeric JSON value is kept as its text form, such as
            // "12.5".
            model.price = jsonElement4.getAsString();
        }
        JsonElement jsonElement5 = obj.get("count");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            // count must be numeric; a missing count stays 0, and serialize then writes it out as
            // 0.
            model.count = jsonElement5.getAsInt();
        }
        JsonElement jsonElement6 = obj.get("linkUrl");
        if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
            model.linkUrl = jsonElement6.getAsString();
        }
        return model;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        String str = this.title;
        if (str != null) {
            json.addProperty("title", str);
        }
        // A null list leaves out the images key, and null entries are dropped from the written
        // array.
        if (this.images != null) {
            JsonArray array = new JsonArray();
            for (Api_NodePRODUCT_Images jsonSerializable : this.images) {
                if (jsonSerializable != null) {
                    array.add(jsonSerializable.serialize());
                }
            }
            json.add("images", array);
        }
        String str2 = this.imageUrl;
        if (str2 != null) {
            json.addProperty("imageUrl", str2);
        }
        String str3 = this.price;
        if (str3 != null) {
            json.addProperty("price", str3);
        }
        json.addProperty("count", Integer.valueOf(this.count));
        String str4 = this.linkUrl;
        if (str4 != null) {
            json.addProperty("linkUrl", str4);
        }
        return json;
    }
}
