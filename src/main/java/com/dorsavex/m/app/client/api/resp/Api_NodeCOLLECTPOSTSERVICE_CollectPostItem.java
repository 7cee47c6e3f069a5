/*
 * Maps one collected-post item, with nested image, tag and product records, between Gson JSON
 * trees and public fields. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads each key into its field and hands nested objects to the
 * nested types' own deserialize. serialize rebuilds the tree, calling each nested value's
 * serialize. Null strings and null nested values are left out, while id, containsVideo,
 * specialNumber and spuId are always written. The two lists treat null entries differently: URL
 * strings keep them as JSON null, tag records drop them.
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

public class Api_NodeCOLLECTPOSTSERVICE_CollectPostItem implements JsonSerializable {
    public int id;
    public String collectType;
    public String postType;
    public Api_NodeBASEIMAGEINFO_BaseImageInfo baseImageInfo;
    public String title;
    public String subTitle;
    public boolean containsVideo;
    public String duration;
    public String linkUrl;
    public String lectureNumber;
    public int specialNumber;
    public List<String> thumbnailUrlList;
    public List<Api_NodeTAGBRIEF_TagBrief> tagBriefList;
    public int spuId;
    public Api_NodePRODUCT_ProductInfo spuInfo;

    /**
     * Returns null for null or empty text; otherwise the parsed value must be an object, or
     * getAsJsonObject throws IllegalStateException.
     */
    public static Api_NodeCOLLECTPOSTSERVICE_CollectPostItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // id is a primitive and always written, so an unset id appears as 0.
        object.addProperty("id", this.id);
        if (this.collectType != null) {
            object.addProperty("collectType", this.collectType);
        }
        if (this.postType != null) {
            object.addProperty("postType", this.postType);
        }
        if (this.baseImageInfo != null) {
            object.add("baseImageInfo", this.baseImageInfo.serialize());
        }
        if (this.title != null) {
            object.addProperty("title", this.title);
        }
        if (this.subTitle != null) {
            object.addProperty("subTitle", this.subTitle);
        }
        object.addProperty("containsVideo", this.containsVideo);
        if (this.duration != null) {
            object.addProperty("duration", this.duration);
        }
        if (this.linkUrl != null) {
            object.addProperty("linkUrl", this.linkUrl);
        }
        if (this.lectureNumber != null) {
            object.addProperty("lectureNumber", this.lectureNumber);
        }
        object.addProperty("specialNumber", this.specialNumber);
        // Null URLs become JSON null so each position is kept; e.g. ["a", null] serializes to
        // ["a", null], and an empty list to [].
        if (this.thumbnailUrlList != null) {
            JsonArray array = new JsonArray();
            for (String item : this.thumbnailUrlList) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("thumbnailUrlList", array);
        }
        if (this.tagBriefList != null) {
            JsonArray array = new JsonArray();
            // Null tags are skipped, so the array can be shorter than the list: [t1, null, t2]
            // gives two elements.
            for (Api_NodeTAGBRIEF_TagBrief item : this.tagBriefList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("tagBriefList", array);
        }
        object.addProperty("spuId", this.spuId);
        if (this.spuInfo != null) {
            object.add("spuInfo", this.spuInfo.serialize());
        }
        return object;
    }

    public static Api_NodeCOLLECTPOSTSERVICE_CollectPostItem deserialize(JsonObject object) {
        // Null or {} yields null, not an empty item.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }
        Api_NodeCOLLECTPOSTSERVICE_CollectPostItem resp = new Api_NodeCOLLECTPOSTSERVICE_CollectPostItem();
        JsonElement subObject;
        // Any key that is absent or JSON null leaves its field at the default: null, 0 or false.
        subObject = object.get("id");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.id = subObject.getAsInt();
            }
        subObject = object.get("collectType");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.collectType = subObject.getAsString();
            }
        subObject = object.get("postType");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.postType = subObject.getAsString();
            }
        subObject = object.get("baseImageInfo");
            // The value must be a JSON object; getAsJsonObject throws IllegalStateException for
            // any other kind.
            if (subObject != null && !subObject.isJsonNull()) {
                resp.baseImageInfo = Api_NodeBASEIMAGEINFO_BaseImageInfo.deserialize(subObject.getAsJsonObject());
            }
        subObject = object.get("title");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.title = subObject.getAsString();
            }
        subObject = object.get("subTitle");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.subTitle = subObject.getAsString();
            }
        subObject = object.get("containsVideo");
            // getAsBoolean on a string reads "true" in any letter case as true and everything else
            // as false, so the string "1" gives false.
            if (subObject != null && !subObject.isJsonNull()) {
                resp.containsVideo = subObject.getAsBoolean();
            }
        subObject = object.get("duration");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.duration = subObject.getAsString();
            }
        subObject = object.get("linkUrl");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.linkUrl = subObject.getAsString();
            }
        subObject = object.get("lectureNumber");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.lectureNumber = subObject.getAsString();
            }
        subObject = object.get("specialNumber");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.specialNumber = subObject.getAsInt();
            }
        subObject = object.get("thumbnailUrlList");
            if (subObject != null && !subObject.isJsonNull()) {
                    JsonArray array = subObject.getAsJsonArray();
                    int length = array.size();
                    resp.thumbnailUrlList = new ArrayList<>(length);
                    // Each pass adds exactly one entry, so add(i, null) inserts at the current
                    // end, the same as appending; ["a", null, "b"] becomes a three-entry list with
                    // null in the middle.
                    for (int i = 0; i < length; i++) {
                        if (array.get(i).isJsonNull()) {
                            resp.thumbnailUrlList.add(i, null);
                        } else {
                            resp.thumbnailUrlList.add(array.get(i).getAsString());
                        }
                    }
            }
        subObject = object.get("tagBriefList");
            if (subObject != null && !subObject.isJsonNull()) {
                    JsonArray array = subObject.getAsJsonArray();
                    int length = array.size();
                    resp.tagBriefList = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        // JSON null elements are dropped, so indexes shift: [x, null, y] yields
                        // two tags. A non-object element makes getAsJsonObject throw
                        // IllegalStateException.
                        JsonObject tmp = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                        if (tmp == null || tmp.isJsonNull()) {
                            continue;
                        }
                        resp.tagBriefList.add(Api_NodeTAGBRIEF_TagBrief.deserialize(tmp));
                    }
            }
        subObject = object.get("spuId");
            if (subObject != null && !subObject.isJsonNull()) {
                resp.spuId = subObject.getAsInt();
            }
        subObject = object.get("spuInfo");
            // spuId and spuInfo are read separately; nothing here checks that they refer to the
            // same product.
            if (subObject != null && !subObject.isJsonNull()) {
                resp.spuInfo = Api_NodePRODUCT_ProductInfo.deserialize(subObject.getAsJsonObject());
            }
        return resp;
    }
}
