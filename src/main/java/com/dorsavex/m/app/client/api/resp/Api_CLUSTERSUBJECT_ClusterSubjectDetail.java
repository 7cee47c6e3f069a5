/*
 * Models a subject detail made of an int id, display strings, a thumbnail, tag briefs, a total
 * count, a list of items and an spm string, all converted to and from Gson objects. Nested values
 * are handed in both directions to Api_BASEIMAGEINFO_BaseImageInfo, Api_TAGBRIEF_TagBrief and
 * Api_CLUSTERSUBJECT_ClusterSubjectItem, each through its own serialize and static
 * deserialize(JsonObject). Strings, the thumbnail and the lists are written only when non-null,
 * while id and total are always written. Reading starts from text, goes through the JsonObject
 * overload and fills fields one key at a time, leaving missing keys at null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CLUSTERSUBJECT_ClusterSubjectDetail implements JsonSerializable {
    public int id;

    public String title;

    public String subtitle;

    public Api_BASEIMAGEINFO_BaseImageInfo thumb;

    public String desc;

    public String spuDetailDisplayType;

    public List<Api_TAGBRIEF_TagBrief> tagBriefs;

    public int total;

    public List<Api_CLUSTERSUBJECT_ClusterSubjectItem> items;

    public String spm;

    /**
     * 反序列化单个对象
     */
    public static Api_CLUSTERSUBJECT_ClusterSubjectDetail deserialize(String jsonStr) {
        // Empty text returns null. Anything else is parsed and must have an object at its root.
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // id is written even when it is 0, so a default instance still carries "id":0 and
        // "total":0.
        jsonObject.addProperty("id", id);

        if (title != null) {
            jsonObject.addProperty("title", title);
        }

        if (subtitle != null) {
            jsonObject.addProperty("subtitle", subtitle);
        }

        if (thumb != null) {
            jsonObject.add("thumb", thumb.serialize());
        }

        if (desc != null) {
            jsonObject.addProperty("desc", desc);
        }

        if (spuDetailDisplayType != null) {
            jsonObject.addProperty("spuDetailDisplayType", spuDetailDisplayType);
        }

        // Null tags are skipped, so the written array can be shorter than the list. An empty list
        // still writes "tagBriefs":[].
        if (tagBriefs != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_TAGBRIEF_TagBrief listElement : tagBriefs) {
                if (listElement != null) {
                    jsonArray.add(listElement.serialize());
                }
            }
            jsonObject.add("tagBriefs", jsonArray);
        }

        // total is written from its own field and is not derived from items, so it can differ from
        // the number of entries written.
        jsonObject.addProperty("total", total);

        if (items != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_CLUSTERSUBJECT_ClusterSubjectItem listElement : items) {
                if (listElement != null) {
                    jsonArray.add(listElement.serialize());
                }
            }
            jsonObject.add("items", jsonArray);
        }

        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }

        return jsonObject;
    }

    public static Api_CLUSTERSUBJECT_ClusterSubjectDetail deserialize(JsonObject jsonObject) {
        // An empty object still yields an instance with every field null or 0, since there is no
        // size check.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_CLUSTERSUBJECT_ClusterSubjectDetail result = new Api_CLUSTERSUBJECT_ClusterSubjectDetail();

        JsonElement idObj = jsonObject.get("id");
        if (idObj != null && !idObj.isJsonNull()) {
            result.id = idObj.getAsInt();
        }

        JsonElement titleObj = jsonObject.get("title");
        if (titleObj != null && !titleObj.isJsonNull()) {
            result.title = titleObj.getAsString();
        }

        JsonElement subtitleObj = jsonObject.get("subtitle");
        if (subtitleObj != null && !subtitleObj.isJsonNull()) {
            result.subtitle = subtitleObj.getAsString();
        }

        JsonElement thumbObj = jsonObject.get("thumb");
        if (thumbObj != null && !thumbObj.isJsonNull()) {
            // The thumbnail value must be a JSON object when it is present and not null. Whatever
            // its reader returns is stored in thumb.
            result.thumb = Api_BASEIMAGEINFO_BaseImageInfo.deserialize(thumbObj.getAsJsonObject());
        }

        JsonElement descObj = jsonObject.get("desc");
        if (descObj != null && !descObj.isJsonNull()) {
            result.desc = descObj.getAsString();
        }

        JsonElement spuDetailDisplayTypeObj = jsonObject.get("spuDetailDisplayType");
        if (spuDetailDisplayTypeObj != null && !spuDetailDisplayTypeObj.isJsonNull()) {
            result.spuDetailDisplayType = spuDetailDisplayTypeObj.getAsString();
        }

        JsonElement tagBriefsObj = jsonObject.get("tagBriefs");
        if (tagBriefsObj != null && !tagBriefsObj.isJsonNull()) {
            JsonArray jsonArray = tagBriefsObj.getAsJsonArray();
            int length = jsonArray.size();
            result.tagBriefs = new ArrayList<Api_TAGBRIEF_TagBrief>(length);
            for (int i = 0; i < length; i++) {
                // Each tag element must be an object. The tag reader's result is added without a
                // null check.
                JsonObject listElement = jsonArray.get(i).getAsJsonObject();
                if (listElement != null && !listElement.isJsonNull()) {
                    result.tagBriefs.add(Api_TAGBRIEF_TagBrief.deserialize(listElement));
                }
            }
        }

        JsonElement totalObj = jsonObject.get("total");
        if (totalObj != null && !totalObj.isJsonNull()) {
            // A missing total leaves 0, so a reader cannot tell an absent count from a zero one.
            result.total = totalObj.getAsInt();
        }

        JsonElement itemsObj = jsonObject.get("items");
        if (itemsObj != null && !itemsObj.isJsonNull()) {
            JsonArray jsonArray = itemsObj.getAsJsonArray();
            int length = jsonArray.size();
            result.items = new ArrayList<Api_CLUSTERSUBJECT_ClusterSubjectItem>(length);
            for (int i = 0; i < length; i++) {
                // Item elements follow the same rule as tags: each must be an object, and its
                // parsed item is appended in array order.
                JsonObject listElement = jsonArray.get(i).getAsJsonObject();
                if (listElement != null && !listElement.isJsonNull()) {
                    result.items.add(Api_CLUSTERSUBJECT_ClusterSubjectItem.deserialize(listElement));
                }
            }
        }

        JsonElement spmObj = jsonObject.get("spm");
        if (spmObj != null && !spmObj.isJsonNull()) {
            result.spm = spmObj.getAsString();
        }

        return result;
    }
}
