/*
 * Maps a JSON object whose "value" key holds an array of topic entity objects to and from a Java
 * list. Each element is handed to Api_TOPICSEARCH_TopicEntity's own serialize and deserialize.
 * Text input goes through the String overload, which parses the text and passes the resulting
 * object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_TOPICSEARCH_TopicEntity_ArrayResp implements JsonSerializable {

    /**
     * Stays null when the key is absent or JSON null, but becomes an empty list for an empty
     * array, so callers must tell these two cases apart.
     */
    public List<Api_TOPICSEARCH_TopicEntity> value;




    /**
     * Returns null for null or empty text; otherwise malformed text, or a top level that is not an
     * object, makes the parser or getAsJsonObject throw.
     */
    public static Api_TOPICSEARCH_TopicEntity_ArrayResp deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        if( value != null)
        {
            JsonArray arr =new JsonArray();
            // Null entries are dropped, so a list of three with one null serializes to an array of
            // two.
            for (Api_TOPICSEARCH_TopicEntity entity : value){
                if(entity != null) {
                    arr.add(entity.serialize());
                }
            }
            json.add("value", arr);
        }
        return json;
    }

    public static Api_TOPICSEARCH_TopicEntity_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_TOPICSEARCH_TopicEntity_ArrayResp obj = new Api_TOPICSEARCH_TopicEntity_ArrayResp();
        JsonElement e = null;
        e = json.get("value");
        if( e != null && !e.isJsonNull())
        {

            JsonArray arr =e.getAsJsonArray();
            int size=arr.size();
            obj.value = new ArrayList<>(size);
            for(int i=0;i<size;i++){
                JsonObject childJson = arr.get(i).getAsJsonObject();
                if (childJson == null || childJson.isJsonNull()) {
                    continue;
                }
                Api_TOPICSEARCH_TopicEntity  child = Api_TOPICSEARCH_TopicEntity.deserialize(childJson);
                obj.value.add(child);
            }
        }

        return obj;
    }

}
