/*
 * Converts a list of live-video products, plus an activity name and a venue link, to and from Gson
 * JSON trees. The string deserialize parses and delegates to the JsonObject deserialize. That
 * method rebuilds each list entry through the product type's deserialize, while serialize calls
 * each product's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * SOCIAL_LiveVideoProductList
 */

public class Api_NodeSOCIAL_LiveVideoProductList implements JsonSerializable {

    // list
    public List<Api_NodeSOCIAL_LiveVideoProductInfo> list;

    // activityName
    public String activityName;

    // venuePageLinkUrl
    public String venuePageLinkUrl;

    /**
     * A null or empty string returns null without parsing. Malformed text or a non-object top
     * level makes Gson throw.
     */
    public static Api_NodeSOCIAL_LiveVideoProductList deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // A null list omits "list", and null entries are skipped. An instance with every field
        // null therefore serializes to {}, which deserialize turns back into null rather than an
        // empty instance.
        if (list != null) {
            JsonArray tmpJsonArray = new JsonArray();
            for (Api_NodeSOCIAL_LiveVideoProductInfo item : list) {
                if (item != null) {
                    tmpJsonArray.add(item.serialize());
                }
            }
            json.add("list", tmpJsonArray);
        }
        
        if (activityName != null) {
            json.addProperty("activityName", activityName);
        }
        
        if (venuePageLinkUrl != null) {
            json.addProperty("venuePageLinkUrl", venuePageLinkUrl);
        }
        
        return json;
    }

    /**
     * Null or zero-size input returns null. Absent or JSON-null keys leave the matching field
     * null.
     */
    public static Api_NodeSOCIAL_LiveVideoProductList deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_LiveVideoProductList responseData = new Api_NodeSOCIAL_LiveVideoProductList();

        JsonElement list_element = json.get("list");
        if(list_element != null && !list_element.isJsonNull()){
            JsonArray list_element_json_array = list_element.getAsJsonArray();
            responseData.list = new ArrayList<>(list_element_json_array.size());
            for(int i= 0, len = list_element_json_array.size();i<len;++i){
                // JSON null entries are skipped, and a non-object entry makes getAsJsonObject
                // throw.
                JsonObject list_element_item_json_object = list_element_json_array.get(i).isJsonNull() ? null : list_element_json_array.get(i).getAsJsonObject();
                if(list_element_item_json_object != null && !list_element_item_json_object.isJsonNull()){
                    // The product deserialize returns null for an empty object, so an entry of {}
                    // adds a null element to the list.
                    responseData.list.add(Api_NodeSOCIAL_LiveVideoProductInfo.deserialize(list_element_item_json_object));
                }
            }
        }
            
        JsonElement activityName_element = json.get("activityName");
        if(activityName_element != null && !activityName_element.isJsonNull()){
            responseData.activityName = activityName_element.getAsString();
        }

        JsonElement venuePageLinkUrl_element = json.get("venuePageLinkUrl");
        if(venuePageLinkUrl_element != null && !venuePageLinkUrl_element.isJsonNull()){
            responseData.venuePageLinkUrl = venuePageLinkUrl_element.getAsString();
        }

        return responseData;
    }

}
