/*
 * Bundles a live room entity with a user signature, a subscription flag and an integer stored
 * under "intimacy", and converts the bundle to and from a Gson JsonObject. The nested room is
 * handed to the room class's own serialize and deserialize, so the room's rules for nulls, empty
 * objects and lists also apply inside this wrapper.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_LiveRoomExtentionEntity implements JsonSerializable{

    public Api_LIVEVIDEO_LiveRoomEntity roomEntity ;
    public String userSig ;
    public boolean subscribed ;
    /** @deprecated */
    @Deprecated
    public int intimacy ;

    @Override
    public JsonObject serialize(){
        JsonObject jo = new JsonObject();

        if(this.roomEntity != null){
            jo.add("roomEntity", this.roomEntity.serialize());
        }
        if(this.userSig != null){
            jo.addProperty("userSig", this.userSig);
        }
        // subscribed and intimacy are primitives, so both are always written, and an absent key
        // reads back as false or 0.
        jo.addProperty("subscribed", this.subscribed);
        // Being deprecated does not remove this field from the JSON: it is still written here and
        // read back below.
        jo.addProperty("intimacy", this.intimacy);

        return jo;
    }

    public static Api_LIVEVIDEO_LiveRoomExtentionEntity deserialize(String json){

        JsonObject jo ;
        if (json != null && json.length() != 0){
            JsonParser jsonParser = new JsonParser();
            jo = jsonParser.parse(json).getAsJsonObject();;
        }else{
            jo = null;
        }

        return deserialize(jo);
    }

    public static Api_LIVEVIDEO_LiveRoomExtentionEntity deserialize(JsonObject jo){

        // As with the room, "{}" returns null, but any object with at least one key produces a
        // wrapper.
        if(jo == null || jo.isJsonNull() || jo.size() == 0)
            return null;

        Api_LIVEVIDEO_LiveRoomExtentionEntity obj = new Api_LIVEVIDEO_LiveRoomExtentionEntity();

        JsonElement je_roomEntity = jo.get("roomEntity");
        if(je_roomEntity != null && !je_roomEntity.isJsonNull()){
            // An empty "roomEntity":{} makes the room's deserialize return null, so roomEntity
            // stays null exactly as if the key were absent, while the wrapper itself is still
            // returned.
            obj.roomEntity = Api_LIVEVIDEO_LiveRoomEntity.deserialize(je_roomEntity.getAsJsonObject()) ;
        }
        JsonElement je_userSig = jo.get("userSig");
        if(je_userSig != null && !je_userSig.isJsonNull()){
            obj.userSig = je_userSig.getAsString() ;
        }
        JsonElement je_subscribed = jo.get("subscribed");
        if(je_subscribed != null && !je_subscribed.isJsonNull()){
            obj.subscribed = je_subscribed.getAsBoolean() ;
        }
        JsonElement je_intimacy = jo.get("intimacy");
        if(je_intimacy != null && !je_intimacy.isJsonNull()){
            obj.intimacy = je_intimacy.getAsInt() ;
        }

        return obj;
    }
}
