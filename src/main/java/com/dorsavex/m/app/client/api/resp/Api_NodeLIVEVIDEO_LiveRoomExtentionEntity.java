/*
 * Wraps a live room entity together with a user signature string, a subscription flag, an int
 * intimacy value and a flag for another live room, and converts them to and from a Gson
 * JsonObject. serialize nests roomEntity's own serialize output and deserialize(JsonObject) calls
 * LiveRoomEntity.deserialize, so one call writes or rebuilds the whole room tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLIVEVIDEO_LiveRoomExtentionEntity implements JsonSerializable {
    public Api_NodeLIVEVIDEO_LiveRoomEntity roomEntity;
    public String userSig;
    public boolean subscribed;
    public int intimacy;
    public boolean hasOtherLivingRoom;

    public static Api_NodeLIVEVIDEO_LiveRoomExtentionEntity deserialize(String data) {
        // Null or empty text returns null, and a root that is not an object makes getAsJsonObject
        // throw.
        if (data == null || data.length() == 0) {
            return null;
        }
        JsonElement jsonTree = new JsonParser().parse(data);
        JsonObject jsonObject = jsonTree.getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if (roomEntity != null) {
            jsonObject.add("roomEntity", roomEntity.serialize());
        }

        if (userSig != null) {
            jsonObject.addProperty("userSig", userSig);
        }

        // The three primitives are always written, so the output is never empty even when
        // roomEntity and userSig are null.
        jsonObject.addProperty("subscribed", Boolean.valueOf(subscribed));

        jsonObject.addProperty("intimacy", Integer.valueOf(intimacy));

        jsonObject.addProperty("hasOtherLivingRoom", Boolean.valueOf(hasOtherLivingRoom));

        return jsonObject;
    }

    public static Api_NodeLIVEVIDEO_LiveRoomExtentionEntity deserialize(JsonObject jsonObject) {
        // Null, JSON null and {} return null, so callers must handle a null result.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeLIVEVIDEO_LiveRoomExtentionEntity object = new Api_NodeLIVEVIDEO_LiveRoomExtentionEntity();

        JsonElement roomEntityJSON = jsonObject.get("roomEntity");
        if (roomEntityJSON != null && !roomEntityJSON.isJsonNull()) {
            // A roomEntity of {} becomes null here, because LiveRoomEntity.deserialize returns
            // null for empty objects.
            object.roomEntity = Api_NodeLIVEVIDEO_LiveRoomEntity.deserialize(roomEntityJSON.getAsJsonObject());
        }

        JsonElement userSigJSON = jsonObject.get("userSig");
        if (userSigJSON != null && !userSigJSON.isJsonNull()) {
            object.userSig = userSigJSON.getAsString();
        }

        JsonElement subscribedJSON = jsonObject.get("subscribed");
        if (subscribedJSON != null && !subscribedJSON.isJsonNull()) {
            object.subscribed = subscribedJSON.getAsBoolean();
        }

        JsonElement intimacyJSON = jsonObject.get("intimacy");
        if (intimacyJSON != null && !intimacyJSON.isJsonNull()) {
            // Missing or JSON null values leave the primitive defaults, 0 for intimacy and false
            // for the two flags.
            object.intimacy = intimacyJSON.getAsInt();
        }

        JsonElement hasOtherLivingRoomJSON = jsonObject.get("hasOtherLivingRoom");
        if (hasOtherLivingRoomJSON != null && !hasOtherLivingRoomJSON.isJsonNull()) {
            object.hasOtherLivingRoom = hasOtherLivingRoomJSON.getAsBoolean();
        }

        return object;
    }
}
