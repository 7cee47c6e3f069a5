/*
 * Maps a shared feed card for an art product to and from Gson JSON. The card holds a title, an
 * image list, a single image URL, a price string, a list of string attributes and a link URL. The
 * String deserialize parses text into a JsonObject for the second overload, which fills each field
 * only when its key is present and non-null. The two lists treat null entries differently: null
 * entries in images are dropped on read and on write, while null entries in attrList keep their
 * position in both directions. Every field is a reference, so serialize leaves out any that are
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ShareMomentFeedsProductArt implements JsonSerializable {
    public List<String> attrList;
    public String imageUrl;
    public List<Api_NodePRODUCT_Images> images;
    public String linkUrl;
    public String price;
    public String title;

    public static Api_NodeSOCIAL_ShareMomentFeedsProductArt deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_NodeSOCIAL_ShareMomentFeedsProductArt deserialize(JsonObject obj) {
        // Null input and an empty object both return null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentFeedsProductArt model = new Api_NodeSOCIAL_ShareMomentFeedsProductArt();
        JsonElement jsonElement = obj.get("title");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            model.title = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = obj.get("images");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            JsonArray array2 = jsonElement2.getAsJsonArray();
            int len = array2.size();
            model.images = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Null image slots are skipped, so the images list may be shorter than the JSON
                // array.
                JsonObject ele = array2.get(i).isJsonNull() ? null : array2.get(i).getAsJsonObject();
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
            // price is read with getAsString, so a numeric JSON value such as 12.5 becomes the
            // string "12.5".
            model.price = jsonElement4.getAsString();
        }
        JsonElement jsonElement5 = obj.get("attrList");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            JsonArray array = jsonElement5.getAsJsonArray();
            int len2 = array.size();
            model.attrList = new ArrayList<>(len2);
            for (int i2 = 0; i2 < len2; i2++) {
                // Unlike images, null attributes keep their slot: i2 always equals the current
                // list size here, so add(i2, null) appends, and ["red", null, "L"] becomes a
                // three-element list with null in the middle.
                if (array.get(i2).isJsonNull()) {
                    model.attrList.add(i2, null);
                } else {
                    model.attrList.add(array.get(i2).getAsString());
                }
            }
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
        // Null image entries are left out, so a list containing a null writes a shorter array, and
        // a null list leaves out the key.
        if (this.images != null) {
            JsonArray array2 = new JsonArray();
            for (Api_NodePRODUCT_Images jsonSerializable : this.images) {
                if (jsonSerializable != null) {
                    array2.add(jsonSerializable.serialize());
                }
            }
            json.add("images", array2);
        }
        String str2 = this.imageUrl;
        if (str2 != null) {
            json.addProperty("imageUrl", str2);
        }
        String str3 = this.price;
        if (str3 != null) {
            json.addProperty("price", str3);
        }
        // Attributes are written in list order, one primitive per element, or a JSON null for a null element.
        if (this.attrList != null) {
            JsonArray array = new JsonArray();
            for (String str4 : this.attrList) {
                array.add(str4 == null ? JsonNull.INSTANCE : new JsonPrimitive(str4));
            }
            json.add("attrList", array);
        }
        String str5 = this.linkUrl;
        if (str5 != null) {
            json.addProperty("linkUrl", str5);
        }
        return json;
    }
}
