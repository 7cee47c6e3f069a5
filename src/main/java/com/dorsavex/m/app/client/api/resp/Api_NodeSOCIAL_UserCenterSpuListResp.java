/*
 * Carries an integer count and a list of product summaries between JSON and Java objects.
 * serialize writes count unconditionally and turns each non-null element into a JsonObject through
 * that element's own serialize; deserialize reads count and rebuilds the list entry by entry
 * through Api_NodePRODUCT_SpuSimpleInfo.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_UserCenterSpuListResp implements JsonSerializable {

    /**
     * Read from its own key and never compared with list.size(), so the two values can disagree.
     */
    public int count;
    public List<Api_NodePRODUCT_SpuSimpleInfo> list;

    public static Api_NodeSOCIAL_UserCenterSpuListResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        
        obj.addProperty("count", count);
        // A null list omits the key while an empty list writes [], and deserialize keeps that
        // difference by leaving list null or creating an empty list.
        if (list != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodePRODUCT_SpuSimpleInfo element : list) {
                if (element != null) {
                    arr.add(element.serialize());
                }
            }
            obj.add("list", arr);
        }

        return obj;
    }

    public static Api_NodeSOCIAL_UserCenterSpuListResp deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_NodeSOCIAL_UserCenterSpuListResp value = new Api_NodeSOCIAL_UserCenterSpuListResp();

        {
            JsonElement fieldVal = obj.get("count");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.count = fieldVal.getAsInt();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("list");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                JsonArray arr = fieldVal.getAsJsonArray();
                // This local is the array length, not value.count; it only pre-sizes the list, and
                // JSON null entries are skipped below, so [a, null, b] yields a two-element list.
                int count = arr.size();
                value.list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    JsonObject element;
                    if (arr.get(i).isJsonNull()) {
                        element = null;
                    } else {
                        // An entry that is a string, number or array makes getAsJsonObject throw
                        // and fails the whole call.
                        element = arr.get(i).getAsJsonObject();
                    }
                    if (element != null && !element.isJsonNull()) {
                        value.list.add(Api_NodePRODUCT_SpuSimpleInfo.deserialize(element));
                    }
                }
            }
        }
            
        return value;
    }
}
