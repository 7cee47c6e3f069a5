/*
 * Holds share settings for a page and converts them to and from Gson JSON trees. Text goes through
 * the string deserialize into the JsonObject deserialize, which fills a fresh instance key by key.
 * serialize builds a new JsonObject from the fields, using the nested types' own serialize and
 * deserialize. Int fields are always written and the other fields only when non-null. Unlike
 * Api_SHARE_ShareInfo and Api_SHARE_ShareSettingV3, channelList here is a list of strings that
 * keeps null entries, and shareCode uses Api_SHARE_ShareCode instead of Api_SHARE_ShareCodeV3.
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

public class Api_SHARE_ShareSetting implements JsonSerializable{
    public int id;
    public int pageId;
    public String pageName;
    public String pageCode;
    public String h5Url;
    public String xcxUrl;
    public String title;
    public String content;
    public String weiboContent;
    public int status;
    public String h5ImageUrl;
    public String xcxImageUrl;
    /**
     * Read and written through Api_SHARE_ShareCode, not the V3 share-code type used by the other
     * share responses.
     */
    public Api_SHARE_ShareCode shareCode;
    /**
     * Plain strings. Null entries are kept in place on both read and write, so positions match the
     * JSON array.
     */
    public List<String> channelList;
    public int directShare;
    public Api_SHARE_ShareUser sharerInfo;
    public String xcxTransferUrl;
    public int xcxWithShareTickets;
    public Api_SHARE_ReportEntity reportInfo;

    /**
     * Empty or null text short-circuits to null. Malformed text, or a top level that is not an
     * object, throws from Gson instead.
     */
    public static Api_SHARE_ShareSetting deserialize(String jsonStr){
    if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonObject json = new JsonParser().parse(jsonStr).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        // Output keys appear in the order of the calls below.
        JsonObject result = new JsonObject();
        // id and pageId are always written, so an unset id appears as 0 instead of being omitted.
        result.addProperty("id", id);
        result.addProperty("pageId", pageId);
        if (pageName != null) {
            result.addProperty("pageName", pageName);
        }
        if (pageCode != null) {
            result.addProperty("pageCode", pageCode);
        }
        if (h5Url != null) {
            result.addProperty("h5Url", h5Url);
        }
        if (xcxUrl != null) {
            result.addProperty("xcxUrl", xcxUrl);
        }
        if (title != null) {
            result.addProperty("title", title);
        }
        if (content != null) {
            result.addProperty("content", content);
        }
        if (weiboContent != null) {
            result.addProperty("weiboContent", weiboContent);
        }
        result.addProperty("status", status);
        if (h5ImageUrl != null) {
            result.addProperty("h5ImageUrl", h5ImageUrl);
        }
        if (xcxImageUrl != null) {
            result.addProperty("xcxImageUrl", xcxImageUrl);
        }
        if (shareCode != null) {
            result.add("shareCode", shareCode.serialize());
        }
        if (channelList != null) {
            JsonArray jsonArray= new JsonArray();
            for (String ele : channelList) {
                // A null entry is written as JSON null instead of being skipped, which keeps
                // indexes aligned with the list.
                jsonArray.add(ele == null ? JsonNull.INSTANCE : new JsonPrimitive(ele));
            }
            result.add("channelList", jsonArray);
        }
        result.addProperty("directShare", directShare);
        if (sharerInfo != null) {
            result.add("sharerInfo", sharerInfo.serialize());
        }
        if (xcxTransferUrl != null) {
            result.addProperty("xcxTransferUrl", xcxTransferUrl);
        }
        result.addProperty("xcxWithShareTickets", xcxWithShareTickets);
        if (reportInfo != null) {
            result.add("reportInfo", reportInfo.serialize());
        }
        return result;
    }

    public static Api_SHARE_ShareSetting deserialize(JsonObject json){
        // Returns null for {} as well as for null. Missing or JSON-null keys leave 0 or null in
        // the matching field.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SHARE_ShareSetting result = new Api_SHARE_ShareSetting();
        JsonElement jEle;
        jEle = json.get("id");
        if(jEle != null && !jEle.isJsonNull()){
            // A missing id leaves 0, which serialize later writes out as 0, so absence is not
            // preserved on a round trip.
            result.id = jEle.getAsInt();
        }
        jEle = json.get("pageId");
        if(jEle != null && !jEle.isJsonNull()){
            result.pageId = jEle.getAsInt();
        }
        jEle = json.get("pageName");
        if(jEle != null && !jEle.isJsonNull()){
            result.pageName = jEle.getAsString();
        }
        jEle = json.get("pageCode");
        if(jEle != null && !jEle.isJsonNull()){
            result.pageCode = jEle.getAsString();
        }
        jEle = json.get("h5Url");
        if(jEle != null && !jEle.isJsonNull()){
            result.h5Url = jEle.getAsString();
        }
        jEle = json.get("xcxUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.xcxUrl = jEle.getAsString();
        }
        jEle = json.get("title");
        if(jEle != null && !jEle.isJsonNull()){
            result.title = jEle.getAsString();
        }
        jEle = json.get("content");
        if(jEle != null && !jEle.isJsonNull()){
            result.content = jEle.getAsString();
        }
        jEle = json.get("weiboContent");
        if(jEle != null && !jEle.isJsonNull()){
            result.weiboContent = jEle.getAsString();
        }
        jEle = json.get("status");
        if(jEle != null && !jEle.isJsonNull()){
            result.status = jEle.getAsInt();
        }
        jEle = json.get("h5ImageUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.h5ImageUrl = jEle.getAsString();
        }
        jEle = json.get("xcxImageUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.xcxImageUrl = jEle.getAsString();
        }
        jEle = json.get("shareCode");
        if(jEle != null && !jEle.isJsonNull()){
            // A shareCode that is present but not an object makes getAsJsonObject throw.
            result.shareCode = Api_SHARE_ShareCode.deserialize(jEle.getAsJsonObject());
        }
        jEle = json.get("channelList");
        if(jEle != null && !jEle.isJsonNull()){
            JsonArray jsonArray = jEle.getAsJsonArray();
            int arraySize = jsonArray.size();
            // Sized to the array length because every entry, null or not, ends up in the list.
            result.channelList = new ArrayList<String>(arraySize);
            for (int i = 0; i < arraySize; i++) {
                // getAsString also turns a number primitive into text, so 3 reads as "3". An
                // object or array entry throws.
                String ele = jsonArray.get(i).isJsonNull()? null : jsonArray.get(i).getAsString();
                if(ele != null && !jsonArray.get(i).isJsonNull()) result.channelList.add(ele);
                else result.channelList.add(i, null);
            }
        }
        jEle = json.get("directShare");
        if(jEle != null && !jEle.isJsonNull()){
            result.directShare = jEle.getAsInt();
        }
        jEle = json.get("sharerInfo");
        if(jEle != null && !jEle.isJsonNull()){
            result.sharerInfo = Api_SHARE_ShareUser.deserialize(jEle.getAsJsonObject());
        }
        jEle = json.get("xcxTransferUrl");
        if(jEle != null && !jEle.isJsonNull()){
            result.xcxTransferUrl = jEle.getAsString();
        }
        jEle = json.get("xcxWithShareTickets");
        if(jEle != null && !jEle.isJsonNull()){
            result.xcxWithShareTickets = jEle.getAsInt();
        }
        jEle = json.get("reportInfo");
        if(jEle != null && !jEle.isJsonNull()){
            result.reportInfo = Api_SHARE_ReportEntity.deserialize(jEle.getAsJsonObject());
        }
        return result;
    }
}
