/*
 * Converts a record with a numeric id, a nick string and a list of type strings to and from Gson's
 * JSON tree. deserialize(String) parses the text and passes the object to deserialize(JsonObject),
 * which copies each key that is present and not null into a new instance. serialize builds the
 * reverse tree. Null entries in types are kept in both directions, so a round trip keeps each
 * element at its position.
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

public class Api_USER_InternalUserTypeResult implements JsonSerializable {
    /**
     * serialize always writes this field, so an unset id goes out as 0. A missing or null "id" on
     * input also leaves 0, so the two cases look the same.
     */
    public long id;
    public String nick;
    public List<String> types;

    /**
     * Null or zero-length text returns null without parsing. Malformed JSON, or a top-level array
     * or primitive, makes Gson throw instead of returning null.
     */
    public static Api_USER_InternalUserTypeResult deserialize(String jsonString) {
        if(jsonString == null || jsonString.length()==0){
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObj = parser.parse(jsonString).getAsJsonObject();

        return deserialize(jsonObj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();

        jsonObj.addProperty("id", id);
        if(nick!=null){
            jsonObj.addProperty("nick", nick);
        }
        if(types!=null){
            JsonArray typesArray = new JsonArray();
            for(String typesItem : types){
                typesArray.add(typesItem == null ? JsonNull.INSTANCE : new JsonPrimitive(typesItem));
            }
            jsonObj.add("types", typesArray);
        }

        return jsonObj;
    }

    public static Api_USER_InternalUserTypeResult deserialize(JsonObject jsonObj) {
        // There is no empty-object check here, so {} gives an instance with id 0 and a null nick
        // and types, not a null result.
        if(jsonObj==null||jsonObj.isJsonNull()){
            return null;
        }

        Api_USER_InternalUserTypeResult obj = new Api_USER_InternalUserTypeResult();

        JsonElement jsonid = jsonObj.get("id");
        if(jsonid!=null && !jsonid.isJsonNull()){
            obj.id = jsonid.getAsLong();
        }

        JsonElement jsonnick = jsonObj.get("nick");
        if(jsonnick!=null && !jsonnick.isJsonNull()){
            obj.nick = jsonnick.getAsString();
        }

        JsonElement jsontypes = jsonObj.get("types");
        if(jsontypes!=null && !jsontypes.isJsonNull()){
            JsonArray array = jsontypes.getAsJsonArray();
            int size = array.size();
            obj.types = new ArrayList<String>(size);
            for (int i = 0; i < size; ++i) {
                if (array.get(i) != null && !array.get(i).isJsonNull()) {
                    obj.types.add(array.get(i).getAsString());
                } else {
                    // The list already holds i items at this point, so inserting at i appends the
                    // null at its own slot; for example ["a", null, "b"] becomes [a, null, b].
                    obj.types.add(i, null);
                }
            }
        }

        return obj;
    }

}
