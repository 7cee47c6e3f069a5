/*
 * Carries a paging request for the next batch of live rooms and converts it to and from Gson JSON.
 * The batch is bounded by the room numbers at the head and tail of the list the caller already
 * holds, plus a wanted count. serialize omits null room numbers but always writes amount, and the
 * JsonObject deserialize copies back whatever keys are present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_QueryNextLiveRoomsReq implements JsonSerializable {
    /**
     * 列表头部的直播间Id
     */
    public String headRoomNo;
    /**
     * 列表尾部的直播间Id
     */
    public String tailRoomNo;
    /**
     * 数量
     */
    public int amount;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_QueryNextLiveRoomsReq deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (headRoomNo != null) { object.addProperty("headRoomNo", headRoomNo); }
        if (tailRoomNo != null) { object.addProperty("tailRoomNo", tailRoomNo); }
        // amount is always written, even when 0, so serialize never produces {} and a round trip
        // through deserialize always gives an instance rather than null.
        object.addProperty("amount", amount);
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_QueryNextLiveRoomsReq deserialize(JsonObject source) {
        // {} gives null; an object holding only amount gives an instance with both room numbers
        // null.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_QueryNextLiveRoomsReq object = new Api_LIVEVIDEO_QueryNextLiveRoomsReq();
        {
            JsonElement field = source.get("headRoomNo");
            if (field != null && !field.isJsonNull()) {
                object.headRoomNo = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("tailRoomNo");
            if (field != null && !field.isJsonNull()) {
                object.tailRoomNo = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("amount");
            if (field != null && !field.isJsonNull()) {
                // A missing or null amount stays 0; a quoted number such as "20" is still read as
                // 20 by getAsInt.
                object.amount = field.getAsInt();
            }
        }
        return object;
    }
}
