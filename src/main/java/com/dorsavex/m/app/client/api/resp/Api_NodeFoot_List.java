/*
 * Holds a count and a list of footprint entries and converts them to and from Gson JSON.
 * Api_NodeFOOTPRINTS_Resp calls this class for its userFootprints part. This class in turn calls
 * Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo once for each row.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeFoot_List implements JsonSerializable {

    public static Api_NodeFoot_List deserialize(String string) {
        if(string == null || string.length() == 0) {return null;}

        JsonElement element = new JsonParser().parse(string);
        return deserialize(element.getAsJsonObject());
    }

    public Api_NodeFoot_List() {
    }

    /**
     * total is stored as sent and is never checked against rows.size(); a missing key leaves it at
     * 0.
     */
    public int total;
    public List<Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo> rows;

    @Override
    public JsonObject serialize() {
        JsonObject node = new JsonObject();
        {
            // total is always written, so it comes out as 0 even when the input had no total key.
            node.addProperty("total", total);
        }
        {
            if (this.rows != null) {
                JsonArray array = new JsonArray();
                for(Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo objectT : this.rows) {
                    if(objectT != null) {
                        array.add(objectT.serialize());
                    }
                }
                node.add("rows", array);
            }
        }
        return node;
    }

    public static Api_NodeFoot_List deserialize(JsonObject node) {
        if(node == null || node.isJsonNull() || node.size() == 0) {return null;}

        Api_NodeFoot_List object = new Api_NodeFoot_List();
        {
            JsonElement fieldNode = node.get("total");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.total = fieldNode.getAsInt();
            }
        }

        {
            JsonElement fieldNode = node.get("rows");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                JsonArray array = fieldNode.getAsJsonArray();
                int size = array.size();
                object.rows = new ArrayList<>(size);
                for (int index = 0; index < size; ++index) {
                    JsonObject objectT = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
                    if(objectT != null && !objectT.isJsonNull()) {
                        // The row deserializer returns null for an empty object, so an element {}
                        // adds a null entry, while a JSON null element is skipped. For example,
                        // [{}, null] gives rows equal to [null].
                        object.rows.add(Api_NodeFOOTPRINTS_UserFootPrintsProductIPInfo.deserialize(objectT));
                    }
                }
            }
        }

        return object;
    }
}
