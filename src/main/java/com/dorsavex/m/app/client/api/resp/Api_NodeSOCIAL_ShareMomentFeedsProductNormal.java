/*
 * Holds one product entry of a shared-moment feed and converts it to and from a Gson JsonObject. A
 * raw string is parsed and passed to the JsonObject overload. That overload copies each key only
 * when it is present and not JSON null, so missing keys leave fields null. serialize writes back
 * only the non-null fields and rebuilds the images array from each non-null element's own
 * serialize. Every field here is a reference, so an instance with nothing set serializes to {},
 * and that reads back as null rather than as an empty instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ShareMomentFeedsProductNormal implements JsonSerializable {
    public String title;
    public List<Api_NodePRODUCT_Images> images;
    public String imageUrl;
    public String price;
    public String linkUrl;

    /**
     * Returns null for a null or zero-length string. Any other text is parsed, and text whose
     * top-level value is not an object makes getAsJsonObject throw.
     */
    public static Api_NodeSOCIAL_ShareMomentFeedsProductNormal deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(title != null) {
            jsonObject.addProperty("title", title);
        }
        if(images != null) {
            // Null list entries are dropped, so a list of three with one null entry writes an
            // array of two.
            JsonArray jsonArray = new JsonArray();
            for(Api_NodePRODUCT_Images value : images) {
                if(value != null) {
                    jsonArray.add(value.serialize());
                }
            }
            jsonObject.add("images", jsonArray);
        }
        if(imageUrl != null) {
            jsonObject.addProperty("imageUrl", imageUrl);
        }
        if(price != null) {
            jsonObject.addProperty("price", price);
        }
        if(linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ShareMomentFeedsProductNormal deserialize(JsonObject json) {
        // An empty object counts as no value: {} returns null, not a blank instance.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentFeedsProductNormal result = new Api_NodeSOCIAL_ShareMomentFeedsProductNormal();
        {
            JsonElement e = json.get("title");
            if(e != null && (!e.isJsonNull())) {
                result.title = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("images");
            if(e != null && (!e.isJsonNull())) {
                JsonArray jsonArray = e.getAsJsonArray();
                int size = jsonArray.size();
                // The list is sized for every element, but skipped elements add nothing, so
                // [{...}, null] gives capacity 2 and one entry.
                result.images = new ArrayList<>(size);
                for(int i = 0; i < size; i++) {
                    // JSON null elements become null and are skipped. Any other non-object
                    // element, such as a string, makes getAsJsonObject throw.
                    JsonObject o = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if(o != null && (!o.isJsonNull())) {
                        result.images.add(Api_NodePRODUCT_Images.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement e = json.get("imageUrl");
            if(e != null && (!e.isJsonNull())) {
                result.imageUrl = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("price");
            if(e != null && (!e.isJsonNull())) {
                // getAsString also accepts a number, so a price sent as 12.5 is stored as the text
                // 12.5.
                result.price = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("linkUrl");
            if(e != null && (!e.isJsonNull())) {
                result.linkUrl = e.getAsString();
            }
        }
        return result;
    }
}
