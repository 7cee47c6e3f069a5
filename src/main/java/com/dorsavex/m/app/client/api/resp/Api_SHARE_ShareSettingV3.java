/*
 * Holds a versioned share setting and converts it to and from Gson JSON trees, including nested
 * channels, share code, sharer, report and action entries. The string deserialize parses text and
 * defers to the JsonObject deserialize, which fills a fresh instance key by key; each nested value
 * goes through that type's own deserialize. serialize reverses this using the nested serialize
 * methods. pageId, status, directShare and xcxWithShareTickets are always written, and everything
 * else only when non-null. Both object lists drop null entries on read and on write.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SHARE_ShareSettingV3 implements JsonSerializable{
    public int pageId;
    /**
     * JSON null entries are skipped on read and null elements on write, so [{...}, null] becomes a
     * one-element list.
     */
    public List<Api_SHARE_ShareChannel> channelList;
    public int status;
    public Api_SHARE_ShareCodeV3 shareCode;
    public int directShare;
    public int xcxWithShareTickets;
    public Api_SHARE_ShareUser sharerInfo;
    public Api_SHARE_ReportEntity reportInfo;
    public String h5Url;
    public String xcxUrl;
    public String weiboContent;
    /**
     * Follows the same null-skipping rule as channelList.
     */
    public List<Api_SHARE_Action> actionList;
    public String directLinkUrl;

    /**
     * Null or empty text gives null. Other text must parse to a JSON object, or Gson throws.
     */
    public static Api_SHARE_ShareSettingV3 deserialize(String jsonStr){
    if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Always present in the output, and 0 when never set.
        result.addProperty("pageId", pageId);
        if (channelList != null) {
            JsonArray jsonArray= new JsonArray();
            for (Api_SHARE_ShareChannel ele : channelList) {
                if(ele!=null) jsonArray.add(ele.serialize());
            }
            result.add("channelList", jsonArray);
        }
        result.addProperty("status", status);
        if (shareCode != null) {
            result.add("shareCode", shareCode.serialize());
        }
        // These two ints are written unconditionally, so a missing value turns into 0 after a
        // round trip.
        result.addProperty("directShare", directShare);
        result.addProperty("xcxWithShareTickets", xcxWithShareTickets);
        if (sharerInfo != null) {
            result.add("sharerInfo", sharerInfo.serialize());
        }
        if (reportInfo != null) {
            result.add("reportInfo", reportInfo.serialize());
        }
        if (h5Url != null) {
            result.addProperty("h5Url", h5Url);
        }
        if (xcxUrl != null) {
            result.addProperty("xcxUrl", xcxUrl);
        }
        if (weiboContent != null) {
            result.addProperty("weiboContent", weiboContent);
        }
        if (actionList != null) {
            JsonArray jsonArray= new JsonArray();
            for (Api_SHARE_Action ele : actionList) {
                // A null action is left out, so the written array can be shorter than the list.
                if(ele!=null) jsonArray.add(ele.serialize());
            }
            result.add("actionList", jsonArray);
        }
        if (directLinkUrl != null) {
            result.addProperty("directLinkUrl", directLinkUrl);
        }
        return result;
    }

    public static Api_SHARE_ShareSettingV3 deserialize(JsonObject json){
        // {} yields null instead of an instance holding defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SHARE_ShareSettingV3 result = new Api_SHARE_ShareSettingV3();
        JsonElement jEle;
        jEle = json.get("pageId");
        if(jEle != null && !jEle.isJsonNull()){
            // A missing or JSON-null key leaves the field at its default. A value that cannot be
            // read as an int throws.
            result.pageId = jEle.getAsInt();
        }
        jEle = json.get("channelList");
        if(jEle != null && !jEle.isJsonNull()){
            JsonArray jsonArray = jEle.getAsJsonArray();
            int arraySize = jsonArray.size();
            result.channelList = new ArrayList<Api_SHARE_ShareChannel>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                // A non-null entry that is not an object, such as a number, makes getAsJsonObject
                // throw.
                JsonObject ele = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(ele != null && !ele.isJsonNull()) result.channelList.add(Api_SHARE_ShareChannel.deserialize(ele));
            }
        }
        jEle = json.get("status");
        if(jEle != null && !jEle.isJsonNull()){
            result.status = jEle.getAsInt();
        }
        jEle = json.get("shareCode");
        if(jEle != null && !jEle.isJsonNull()){
            // Parsed with Api_SHARE_ShareCodeV3, as in Api_SHARE_ShareInfo.
            result.shareCode = Api_SHARE_ShareCodeV3.deserialize(jEle.getAsJsonObject());
        }
        jEle = json.get("directShare");
        if(jEle != null && !jEle.isJsonNull()){
            result.directShare = jEle.getAsInt();
        }
        jEle = json.get("xcxWithShareTickets");
        if(jEle != null && !jEle.isJsonNull()){
            result.xcxWithShareTickets = jEle.getAsInt();
        }
        jEle = json.get("sharerInfo");
        if(jEle != null && !jEle.isJsonNull()){
            result.sharerInfo = Api_SHARE_ShareUser.deserialize(jEle.getAsJsonObject());
        }
        jEle = json.get("reportInfo");
        if(jEle != null && !jEle.isJsonNull()){
            result.reportInfo = Api_SHARE_ReportEntity.deserialize(jEle.getAsJsonObject());
        }
        jEle = json.get("h5Url");
        if(jEle != null && !jEle.isJsonNull()){
            result.h5Url = jEle.getAsString();
        }
        jEle = json.get("xcxUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.xcxUrl = jEle.getAsString();
        }
        jEle = json.get("weiboContent");
        if(jEle != null && !jEle.isJsonNull()){
            result.weiboContent = jEle.getAsString();
        }
        jEle = json.get("actionList");
        if(jEle != null && !jEle.isJsonNull()){
            JsonArray jsonArray = jEle.getAsJsonArray();
            int arraySize = jsonArray.size();
            result.actionList = new ArrayList<Api_SHARE_Action>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                // Same rule as channelList: JSON null entries are dropped and other non-objects
                // throw.
                JsonObject ele = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(ele != null && !ele.isJsonNull()) result.actionList.add(Api_SHARE_Action.deserialize(ele));
            }
        }
        jEle = json.get("directLinkUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.directLinkUrl = jEle.getAsString();
        }
        return result;
    }
}
