/*
 * Holds a level description and a list of link strings and converts both to and from Gson trees,
 * with text passing through the string deserialize into the tree deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_VipZoneEntrance  implements JsonSerializable {

    public String levelDesc;

    public List<String> linkDesc;



    public static Api_NodeUSER_VipZoneEntrance deserialize(String json) {
        // Only null and zero-length text return null; other non-object text throws.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        if (levelDesc != null) {
            output.addProperty("levelDesc", levelDesc);
        }

        // Null strings in linkDesc are dropped on output, so ["a", null] is written as ["a"].
        if (linkDesc != null) {
            JsonArray jsonElements = new JsonArray();
            for (String json : linkDesc) {
                if (json != null) {
                    jsonElements.add(new JsonPrimitive(json));
                }
            }
            output.add("linkDesc", jsonElements);
        }

        return output;
    }

    public static Api_NodeUSER_VipZoneEntrance deserialize(JsonObject element) {
        // Both fields are reference types, so a fresh instance serializes to {}, and that {}
        // deserializes back to null here.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeUSER_VipZoneEntrance object = new Api_NodeUSER_VipZoneEntrance();
        
        JsonElement memberLevelDesc = element.get("levelDesc");
        if (memberLevelDesc != null && !memberLevelDesc.isJsonNull()) {
            object.levelDesc = (memberLevelDesc.getAsString());
        }
        
        JsonElement memberLinkDesc = element.get("linkDesc");
        if (memberLinkDesc != null && !memberLinkDesc.isJsonNull()) {
            JsonArray arrayElement = memberLinkDesc.getAsJsonArray();
            int size = arrayElement.size();
            object.linkDesc = new ArrayList<>(size);
            for (int position = 0; position < size; position++) {
                String subElement = null;
                // Unlike serialize, null array entries are kept here.
                if (arrayElement.get(position).isJsonNull()) {
                    subElement =  null;
                } else {
                    // Numbers and booleans come back as their text, while an object entry makes
                    // getAsString throw.
                    subElement = arrayElement.get(position).getAsString();
                }
                if (subElement != null) {
                    object.linkDesc.add(subElement);
                } else {
                    // No entries are skipped, so the list size equals position at this point and
                    // the insert lands at the end; for ["a", null, "b"], position 1 meets a list
                    // of size 1.
                    object.linkDesc.add(position,null);
                }
            }
        }
        
        return object;
    }

}
