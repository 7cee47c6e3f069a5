/*
 * Describes a business entry point with an icon, link, type string, title and subtitle, and
 * converts it to and from Gson objects. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which copies each present non-null key and builds the icon through
 * Api_NodeNFT_ImageVO.deserialize; serialize() writes back only the non-null fields, in
 * declaration order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_BusinessEntrance implements JsonSerializable {
 //icon url
public Api_NodeNFT_ImageVO imageVO;
 //跳转链接
public String pageLink;
/**
 * Kept as a raw string; nothing here limits which values are accepted, so any text in the response
 * is stored as is.
 */
public String businessEntranceType;
 public String _vid;
 //标题
public String title;
 //副标题
public String tip;

    public
 static Api_NodeNFT_BusinessEntrance deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Every field is a reference, so an instance with nothing set serializes to {}, which
        // deserialize(JsonObject) turns back into null.
        if (imageVO != null) {
            result.add("imageVO", imageVO.serialize());
         }
        if (pageLink != null) {
            result.addProperty("pageLink", pageLink);
         }
        if (businessEntranceType != null) {
            result.addProperty("businessEntranceType", businessEntranceType);
         }
        if (_vid != null) {
            result.addProperty("_vid", _vid);
         }
        if (title != null) {
            result.addProperty("title", title);
         }
        if (tip != null) {
            result.addProperty("tip", tip);
         }
        return result;
    }

    public static Api_NodeNFT_BusinessEntrance deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeNFT_BusinessEntrance result = new Api_NodeNFT_BusinessEntrance();
        JsonElement jo_imageVO = jo.get("imageVO");
        if (jo_imageVO != null && !jo_imageVO.isJsonNull()) {
            // The icon must arrive as a JSON object; any other non-null type throws from
            // getAsJsonObject and ends the whole parse.
            result.imageVO = Api_NodeNFT_ImageVO.deserialize(jo_imageVO.getAsJsonObject());
         }
        JsonElement jo_pageLink = jo.get("pageLink");
        if (jo_pageLink != null && !jo_pageLink.isJsonNull()) {
            result.pageLink = jo_pageLink.getAsString();
         }
        JsonElement jo_businessEntranceType = jo.get("businessEntranceType");
        if (jo_businessEntranceType != null && !jo_businessEntranceType.isJsonNull()) {
            result.businessEntranceType = jo_businessEntranceType.getAsString();
         }
        JsonElement jo__vid = jo.get("_vid");
        if (jo__vid != null && !jo__vid.isJsonNull()) {
            result._vid = jo__vid.getAsString();
         }
        JsonElement jo_title = jo.get("title");
        if (jo_title != null && !jo_title.isJsonNull()) {
            // getAsString also accepts numbers and booleans, so a title sent as 5 is stored as
            // "5".
            result.title = jo_title.getAsString();
         }
        JsonElement jo_tip = jo.get("tip");
        if (jo_tip != null && !jo_tip.isJsonNull()) {
            result.tip = jo_tip.getAsString();
         }

        return result;
    }

}
