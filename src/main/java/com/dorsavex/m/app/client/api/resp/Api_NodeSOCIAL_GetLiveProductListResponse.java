/*
 * Carries two independent lists converted to and from a Gson JSON tree: product entries under
 * "list" and activity entries under "activeInfoList". Both follow the same rules. serialize writes
 * a key only when its list is non-null and drops null entries. deserialize leaves the field null
 * when the key is absent or JSON null, creates an empty list for an empty array, and skips
 * JSON-null elements. Each entry is converted by its own class's serialize or deserialize, and
 * either key can be present while the other stays null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetLiveProductListResponse implements JsonSerializable {
    public java.util.List<Api_NodeSOCIAL_LiveVideoProductInfo> list;
    public java.util.List<Api_NodeSOCIAL_LiveVideoActiveInfo> activeInfoList;
    /**
     * A null or empty string returns null. Otherwise the parsed top-level value must be an object,
     * or getAsJsonObject throws.
     */
    public static Api_NodeSOCIAL_GetLiveProductListResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // A null list omits the key, while an empty list writes "list": [], which reads back as an
        // empty list rather than null.
        if (list != null) {
            com.google.gson.JsonArray json_list_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIAL_LiveVideoProductInfo i:list) {
                if (i!= null) {
                    // Null entries are dropped, so [p1, null, p2] writes two products.
                    json_list_array.add(i.serialize());
                }
            }
            json.add("list",json_list_array);
        }
        if (activeInfoList != null) {
            com.google.gson.JsonArray json_activeInfoList_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIAL_LiveVideoActiveInfo i:activeInfoList) {
                if (i!= null) {
                    json_activeInfoList_array.add(i.serialize());
                }
            }
            json.add("activeInfoList",json_activeInfoList_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetLiveProductListResponse deserialize(JsonObject json) {
        // An empty object {} returns null instead of a response with both lists null.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetLiveProductListResponse obj=new Api_NodeSOCIAL_GetLiveProductListResponse();
        JsonElement list_ele= json.get("list");
        if(list_ele!=null&&!list_ele.isJsonNull()) {
            JsonArray list_array_ele= list_ele.getAsJsonArray();
            int list_array_ele_length = list_array_ele.size();
            // The capacity equals the array size, but the final size can be smaller because
            // JSON-null elements are skipped.
            obj.list=new java.util.ArrayList<Api_NodeSOCIAL_LiveVideoProductInfo>(list_array_ele_length);
            for(int i3=0;i3<list_array_ele_length;i3++) {
                JsonElement tmprefele= list_array_ele.get(i3);
                JsonObject list_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    list_ele_tmp=null;
                } else {
                    // An element that is not an object, for example a number, makes
                    // getAsJsonObject throw, and the whole response is lost.
                    list_ele_tmp = list_array_ele.get(i3).getAsJsonObject();
                }
                if(list_ele_tmp==null||list_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.list.add(Api_NodeSOCIAL_LiveVideoProductInfo.deserialize(list_ele_tmp));
            }
        }
        JsonElement activeInfoList_ele= json.get("activeInfoList");
        // This runs after the product list is built. If an activity element throws here, obj is
        // never returned, so the already-parsed products are discarded too.
        if(activeInfoList_ele!=null&&!activeInfoList_ele.isJsonNull()) {
            JsonArray activeInfoList_array_ele= activeInfoList_ele.getAsJsonArray();
            int activeInfoList_array_ele_length = activeInfoList_array_ele.size();
            // As with the product list, [a1, null] gives a list of size 1 despite a capacity of 2.
            obj.activeInfoList=new java.util.ArrayList<Api_NodeSOCIAL_LiveVideoActiveInfo>(activeInfoList_array_ele_length);
            for(int i4=0;i4<activeInfoList_array_ele_length;i4++) {
                JsonElement tmprefele= activeInfoList_array_ele.get(i4);
                JsonObject activeInfoList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    activeInfoList_ele_tmp=null;
                } else {
                    activeInfoList_ele_tmp = activeInfoList_array_ele.get(i4).getAsJsonObject();
                }
                if(activeInfoList_ele_tmp==null||activeInfoList_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.activeInfoList.add(Api_NodeSOCIAL_LiveVideoActiveInfo.deserialize(activeInfoList_ele_tmp));
            }
        }
        return obj;
    }
}
