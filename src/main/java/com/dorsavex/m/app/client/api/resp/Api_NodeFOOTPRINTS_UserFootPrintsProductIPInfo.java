/*
 * Converts one footprint entry, a view time plus a list of viewed items, between fields and a Gson
 * JsonObject. Parsing goes from text to JsonObject to fields. Each list element is passed to
 * Api_Node_UserFootPrintsProductIPInfoList for its own conversion.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo implements JsonSerializable {

    public static Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo deserialize(String string) {
        if(string == null || string.length() == 0) {return null;}

        JsonElement element = new JsonParser().parse(string);
        return deserialize(element.getAsJsonObject());
    }

    public Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo() {
    }

    /**
     * Kept as the raw string from the JSON; no date parsing is applied to it.
     */
    public String viewTime;
    public List<Api_Node_UserFootPrintsProductIPInfoList> viewList;

    @Override
    public JsonObject serialize() {
        JsonObject node = new JsonObject();
        {
            if (this.viewTime != null) {
                node.addProperty("viewTime", viewTime);
            }
        }
        {
            if (this.viewList != null) {
                // Null elements are dropped, so a list of three that holds one null serializes to
                // a JSON array of two.
                JsonArray array = new JsonArray();
                for(Api_Node_UserFootPrintsProductIPInfoList objectT : this.viewList) {
                    if(objectT != null) {
                        array.add(objectT.serialize());
                    }
                }
                node.add("viewList", array);
            }
        }
        return node;
    }

    public static Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo deserialize(JsonObject node) {
        if(node == null || node.isJsonNull() || node.size() == 0) {return null;}

        Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo object = new Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo();
        {
            JsonElement fieldNode = node.get("viewTime");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.viewTime = fieldNode.getAsString();
            }
        }

        {
            JsonElement fieldNode = node.get("viewList");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                JsonArray array = fieldNode.getAsJsonArray();
                int size = array.size();
                // Capacity is the JSON array size, but the list can end up shorter because JSON
                // null elements are skipped.
                object.viewList = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    // A JSON null becomes Java null and is skipped by the check below; any other
                    // element that is not an object makes getAsJsonObject throw.
                    JsonObject objectT = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
                    if(objectT != null && !objectT.isJsonNull()) {
                        object.viewList.add(Api_Node_UserFootPrintsProductIPInfoList.deserialize(objectT));
                    }
                }
            }
        }

        // A key absent from the JSON leaves its field null.
        return object;
    }
}
