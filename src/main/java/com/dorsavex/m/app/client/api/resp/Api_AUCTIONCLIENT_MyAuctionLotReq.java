/*
 * Carries a tab string, a source string and a nested page parameter object, and converts them to
 * and from Gson JSON. serialize() writes the strings only when non-null and turns page into JSON
 * through its own serialize(). deserialize(JsonObject) hands the nested "page" object to
 * Api_AUCTIONCLIENT_PageParameter.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_MyAuctionLotReq implements JsonSerializable {
    /**
     * 拍卖记录标签
     */
    public String auctionRecordTab;
    /**
     * 来源
     */
    public String source;
    /**
     * When null, the "page" key is left out of the serialize() output.
     */
    public Api_AUCTIONCLIENT_PageParameter page;

    /**
     * Null or empty text returns null. Text that is not a JSON object throws from the parser or
     * from getAsJsonObject.
     */
    public static Api_AUCTIONCLIENT_MyAuctionLotReq deserialize(String jsonString) {
        if (null != jsonString && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (null != auctionRecordTab) {
            json.addProperty("auctionRecordTab", auctionRecordTab);
        }
        if (null != source) {
            json.addProperty("source", source);
        }
        if (null != page) {
            json.add("page", page.serialize());
        }
        return json;
    }

    /**
     * No field here is a primitive, so an instance with every field null serializes to {}.
     * Deserializing that returns null rather than an empty instance.
     */
    public static Api_AUCTIONCLIENT_MyAuctionLotReq deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_MyAuctionLotReq ret = new Api_AUCTIONCLIENT_MyAuctionLotReq();
        JsonElement auctionRecordTabElement = json.get("auctionRecordTab");
        if (null != auctionRecordTabElement && !auctionRecordTabElement.isJsonNull()) {
            ret.auctionRecordTab = auctionRecordTabElement.getAsString();
        }
        JsonElement sourceElement = json.get("source");
        if (null != sourceElement && !sourceElement.isJsonNull()) {
            ret.source = sourceElement.getAsString();
        }
        JsonElement pageElement = json.get("page");
        if (null != pageElement && !pageElement.isJsonNull()) {
            // If "page" holds anything but a JSON object, getAsJsonObject throws
            // IllegalStateException before the nested deserializer runs.
            ret.page = Api_AUCTIONCLIENT_PageParameter.deserialize(pageElement.getAsJsonObject());
        }
        return ret;
    }
}
