/*
 * Converts one lot group between Java fields and a Gson JsonObject, in both directions. serialize
 * builds the object from the fields that are set, and deserialize(String) parses the text and
 * hands it to deserialize(JsonObject). The nested group info and header title go through their own
 * classes' serialize and deserialize, and each skuInfos element goes through
 * Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos. A JSON key must therefore be changed in both
 * methods. Api_NodeAUCTIONCLIENT_LotGroupTrunkInfo calls these methods for each entry of its
 * lotGroupMappingList.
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

public class Api_NodeAUCTIONCLIENT_LotGroupMapping implements JsonSerializable {
    //上去一个返回的对象 Api_NodeAUCTIONCLIENT_LotGroupBasicInfo groupBasicInfo
    public Api_NodeAUCTIONCLIENT_LotGroupBasicInfo groupBasicInfo;

    //上去一个返回的数组 int skuIds
    public int[] skuIds;

    //上去一个返回的数组Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos skuInfos
    public List<Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos> skuInfos;

    //上去一个返回的对象Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle headerTitle
    public Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle  headerTitle;

    /**
     * Null or empty text gives null. Other text is parsed, and a top-level value that is not a
     * JSON object makes getAsJsonObject throw instead of returning null.
     */
    public static Api_NodeAUCTIONCLIENT_LotGroupMapping deserialize(String jsonStr) {
    if (jsonStr == null || jsonStr.length() == 0) {
    return null;
    }
    return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // A null field leaves its key out entirely rather than writing JSON null.
        if (groupBasicInfo == null){
        } else {
            o.add("groupBasicInfo", groupBasicInfo.serialize());
        }
        if (skuIds == null){
        } else {
            JsonArray arr = new JsonArray();
            for (int skuId : skuIds) {
                arr.add(new JsonPrimitive(skuId));
            }

            o.add("skuIds", arr);
        }
        if (skuInfos == null){
        } else {
            JsonArray arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos item : skuInfos) {
                // Null list entries are dropped, so a list of three items with one null is written
                // as a two-element array.
                if (item == null) {
                } else {
                    arr.add(item.serialize());
                }
            }

            o.add("skuInfos", arr);
        }
        if(headerTitle==null){
        }else {
            o.add("headerTitle",headerTitle.serialize());
        }
        return o;
    }

    public static Api_NodeAUCTIONCLIENT_LotGroupMapping deserialize(JsonObject o) {
        // An empty object {} returns null, not an instance with all fields unset. The caller must
        // null-check the result.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_LotGroupMapping v = new Api_NodeAUCTIONCLIENT_LotGroupMapping();
        JsonElement e;
        e = o.get("groupBasicInfo");
        if (e == null || e.isJsonNull()) {
        } else {
            v.groupBasicInfo = Api_NodeAUCTIONCLIENT_LotGroupBasicInfo.deserialize(e.getAsJsonObject());
        }
        e = o.get("skuIds");
        if (e == null || e.isJsonNull()) {
        } else {
            JsonArray arr = e.getAsJsonArray();
            // The int array takes the JSON array's exact length, so every element must convert to
            // an int. A null element is not skipped here, unlike in skuInfos.
            v.skuIds = new int[arr.size()];
            for (int i = 0; i < v.skuIds.length; i++)
                v.skuIds[i] = arr.get(i).getAsInt();
        }
        e = o.get("skuInfos");
        if (e == null || e.isJsonNull()) {
        } else {
            JsonArray arr = e.getAsJsonArray();
            v.skuInfos = new ArrayList<Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos>(arr.size());
            for (int i = 0; i < arr.size(); i++) {
                // Null elements are skipped, so the list can be shorter than the JSON array. An
                // element given as {} is still added, but as the null that the element's
                // deserialize returns, so [null, {}] yields a list holding one null.
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) {
                } else {
                    v.skuInfos.add(Api_NodeAUCTIONCLIENT_LotGroupMappingSkuInfos.deserialize(obj));
                }
            }
        }
        e = o.get("headerTitle");
        if (e == null || e.isJsonNull()) {
        } else {
            v.headerTitle = Api_NodeAUCTIONCLIENT_LotGroupHeaderTitle.deserialize(e.getAsJsonObject());
        }
        return v;
    }
}
