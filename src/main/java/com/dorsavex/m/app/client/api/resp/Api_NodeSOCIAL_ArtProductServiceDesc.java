/*
 * Converts a service description (a type, an icon and a list of text strings) between Gson objects
 * and public fields. Unlike the object lists in the sibling nodes, the text list keeps nulls in
 * place in both directions, so the position of each entry survives a round trip.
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

public class Api_NodeSOCIAL_ArtProductServiceDesc implements JsonSerializable {
    public String type;
    public List<String> text;
    public String icon;

    public static Api_NodeSOCIAL_ArtProductServiceDesc deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

	@Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(type != null)jsonObject.addProperty("type", type);

        if(text != null){
            JsonArray temp_text_JsonArray = new JsonArray();
            for(String temp_text_node : text){
                // Null strings become JsonNull instead of being dropped, so ["a", null] serializes
                // as ["a",null] with the same length.
                temp_text_JsonArray.add(temp_text_node == null ? JsonNull.INSTANCE : new JsonPrimitive(temp_text_node));
            }
            jsonObject.add("text", temp_text_JsonArray);
        }
        if(icon != null)jsonObject.addProperty("icon", icon);

        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductServiceDesc deserialize(JsonObject rootJsonObject){
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductServiceDesc mNode = new Api_NodeSOCIAL_ArtProductServiceDesc();
        //type:string
        JsonElement jsonElement = rootJsonObject.get("type");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.type = jsonElement.getAsString();
        //text:string
        jsonElement = rootJsonObject.get("text");
        // A missing or JSON-null text key leaves the list null, not empty.
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            mNode.text = new ArrayList<String>(size);

            for(int index = 0;index < size; index++){
                // A number or boolean element is turned into its text by getAsString, so 3 becomes
                // "3".
                if(!jsonArray.get(index).isJsonNull()){
                    String _text_bean = jsonArray.get(index).getAsString();
                    mNode.text.add(_text_bean);
                }else{
                    // Here index always equals the list's current size, because every earlier
                    // iteration added exactly one entry, so add(index, null) appends. For [null,
                    // "b"] the list becomes [null, "b"] with both positions kept.
                    mNode.text.add(index,null);
                }
            }
        }
        //icon:string
        jsonElement = rootJsonObject.get("icon");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.icon = jsonElement.getAsString();

        return mNode;
    }
}
