/*
 * Carries the state of a sharing task: progress counters, a status, an end time, two images, a
 * link and a nested rules block. Deserialization copies each present, non-null key and passes
 * image, rarityIcon and ruleInfo to their own deserialize methods. serialize mirrors this by
 * calling each nested object's serialize and skipping null references. The two counts and endTime
 * are primitives, so they are always written and read as 0 when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ShareMomentFeedsTaskInfo implements JsonSerializable {
    public String title;
    public int shareCount;
    /**
     * Neither count is checked against the other here, so a shareCount above shareTotal passes
     * through unchanged.
     */
    public int shareTotal;
    public String taskStatus;
    /**
     * Held as a long, so a 13-digit value fits where an int would overflow.
     */
    public long endTime;
    public Api_NodeSOCIAL_ImageInfo image;
    public String nftName;
    public Api_NodeSOCIAL_ImageInfo rarityIcon;
    public String pageLink;
    public Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules ruleInfo;

    public static Api_NodeSOCIAL_ShareMomentFeedsTaskInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null references are left out rather than written as JSON null, so a reader sees those
        // keys as absent.
        JsonObject jsonObject = new JsonObject();
        if(title != null) {
            jsonObject.addProperty("title", title);
        }
        jsonObject.addProperty("shareCount", shareCount);
        jsonObject.addProperty("shareTotal", shareTotal);
        if(taskStatus != null) {
            jsonObject.addProperty("taskStatus", taskStatus);
        }
        jsonObject.addProperty("endTime", endTime);
        if(image != null) {
            jsonObject.add("image", image.serialize());
        }
        if(nftName != null) {
            jsonObject.addProperty("nftName", nftName);
        }
        if(rarityIcon != null) {
            jsonObject.add("rarityIcon", rarityIcon.serialize());
        }
        if(pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        if(ruleInfo != null) {
            jsonObject.add("ruleInfo", ruleInfo.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ShareMomentFeedsTaskInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentFeedsTaskInfo result = new Api_NodeSOCIAL_ShareMomentFeedsTaskInfo();
        {
            JsonElement e = json.get("title");
            if(e != null && (!e.isJsonNull())) {
                result.title = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("shareCount");
            if(e != null && (!e.isJsonNull())) {
                result.shareCount = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("shareTotal");
            if(e != null && (!e.isJsonNull())) {
                result.shareTotal = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("taskStatus");
            if(e != null && (!e.isJsonNull())) {
                result.taskStatus = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("endTime");
            if(e != null && (!e.isJsonNull())) {
                result.endTime = e.getAsLong();
            }
        }
        {
            JsonElement e = json.get("image");
            if(e != null && (!e.isJsonNull())) {
                // A non-object value here, such as a string, makes getAsJsonObject throw; only
                // absence or JSON null is tolerated.
                result.image = Api_NodeSOCIAL_ImageInfo.deserialize(e.getAsJsonObject());
            }
        }
        {
            JsonElement e = json.get("nftName");
            if(e != null && (!e.isJsonNull())) {
                result.nftName = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("rarityIcon");
            if(e != null && (!e.isJsonNull())) {
                // Decoded with the same type and the same deserializer as image.
                result.rarityIcon = Api_NodeSOCIAL_ImageInfo.deserialize(e.getAsJsonObject());
            }
        }
        {
            JsonElement e = json.get("pageLink");
            if(e != null && (!e.isJsonNull())) {
                result.pageLink = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("ruleInfo");
            if(e != null && (!e.isJsonNull())) {
                // An empty object decodes to null because the rules deserializer rejects {}, so
                // ruleInfo also stays null in that case.
                result.ruleInfo = Api_NodeSOCIAL_ShareMomentFeedsTaskInfoRules.deserialize(e.getAsJsonObject());
            }
        }
        return result;
    }
}
