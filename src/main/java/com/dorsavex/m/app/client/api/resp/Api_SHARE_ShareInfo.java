/*
 * Holds a share response and converts it to and from Gson JSON trees. The string deserialize
 * parses text and hands the resulting object to the JsonObject deserialize, which copies each
 * known key into a fresh instance. serialize walks the fields back into a new JsonObject, and
 * nested share types are handled by their own serialize and deserialize. Int fields are always
 * written, while strings, nested objects and the channel list are written only when non-null. A
 * key missing on input therefore comes back as 0 for ints but stays absent for the rest.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SHARE_ShareInfo implements JsonSerializable{
    /**
     * Null entries are dropped both when reading and when writing, so the list can be shorter than
     * the JSON array it came from.
     */
    public List<Api_SHARE_ShareChannel> channelList;
    public int status;
    public Api_SHARE_ShareUser sharerInfo;
    public int canShareToMoment;
    public int directShare;
    public Api_SHARE_ReportEntity reportInfo;
    public String h5Url;
    public String xcxUrl;
    public String weiboContent;
    public Api_SHARE_ShareCodeV3 shareCode;
    public String directLinkUrl;
    public int xcxWithShareTickets;

    /**
     * Null or empty text gives null without parsing. Text whose top level is not an object makes
     * getAsJsonObject throw an IllegalStateException instead of returning null.
     */
    public static Api_SHARE_ShareInfo deserialize(String jsonStr){
    if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (channelList != null) {
            JsonArray jsonArray= new JsonArray();
            for (Api_SHARE_ShareChannel ele : channelList) {
                if(ele!=null) jsonArray.add(ele.serialize());
            }
            result.add("channelList", jsonArray);
        }
        // Written even when the field still holds its default, so an unset status appears as 0.
        result.addProperty("status", status);
        if (shareCode != null) {
            result.add("shareCode", shareCode.serialize());
        }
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
        if (directLinkUrl != null) {
            result.addProperty("directLinkUrl", directLinkUrl);
        }
        result.addProperty("canShareToMoment", canShareToMoment);
        return result;
    }

    /**
     * An empty object such as {} gives null, not an instance holding defaults. Any key that is
     * missing or JSON null leaves its field at 0 or null.
     */
    public static Api_SHARE_ShareInfo deserialize(JsonObject json){
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SHARE_ShareInfo result = new Api_SHARE_ShareInfo();
        JsonElement jEle;
        jEle = json.get("channelList");
        if(jEle != null && !jEle.isJsonNull()){
            JsonArray jsonArray = jEle.getAsJsonArray();
            int arraySize = jsonArray.size();
            result.channelList = new ArrayList<Api_SHARE_ShareChannel>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                // Example: [{...}, null, {...}] yields a two-element list. A non-null entry that
                // is not an object, such as a string, makes getAsJsonObject throw.
                JsonObject ele = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(ele != null && !ele.isJsonNull()) result.channelList.add(Api_SHARE_ShareChannel.deserialize(ele));
            }
        }
        jEle = json.get("status");
        if(jEle != null && !jEle.isJsonNull()){
            // getAsInt also accepts a numeric string such as "5", while text that is not a number
            // throws NumberFormatException.
            result.status = jEle.getAsInt();
        }
        jEle = json.get("shareCode");
        if(jEle != null && !jEle.isJsonNull()){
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
        jEle = json.get("directLinkUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.directLinkUrl = jEle.getAsString();
        }
        jEle = json.get("canShareToMoment");
        if(jEle != null && !jEle.isJsonNull()){
            result.canShareToMoment = jEle.getAsInt();
        }
        return result;
    }
}
