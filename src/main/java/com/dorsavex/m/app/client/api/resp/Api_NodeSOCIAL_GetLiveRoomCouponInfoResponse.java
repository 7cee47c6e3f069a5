/*
 * Wraps a single list of coupon entries and converts it to and from a Gson JSON tree. The string
 * deserialize parses text and delegates to the JsonObject deserialize, which builds each entry
 * with Api_NodeCOUPON_LiveVideoCouponResponse.deserialize. serialize writes each non-null entry
 * through its own serialize. JSON-null elements are skipped on input, so a round trip keeps the
 * non-null coupons in order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse implements JsonSerializable {
    public java.util.List<Api_NodeCOUPON_LiveVideoCouponResponse> list;
    /**
     * A null or empty string returns null. A non-object top-level value makes getAsJsonObject
     * throw.
     */
    public static Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // A null list leaves "list" out entirely, so an empty object {} is produced, and the
        // JsonObject deserialize turns that back into null.
        if (list != null) {
            com.google.gson.JsonArray json_list_array=new com.google.gson.JsonArray();
            for (Api_NodeCOUPON_LiveVideoCouponResponse i:list) {
                if (i!= null) {
                    // [c1, null, c2] serializes to a two-element array.
                    json_list_array.add(i.serialize());
                }
            }
            json.add("list",json_list_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse deserialize(JsonObject json) {
        // Empty objects return null, so a response with no "list" key at all is indistinguishable
        // from a missing one.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse obj=new Api_NodeSOCIAL_GetLiveRoomCouponInfoResponse();
        JsonElement list_ele= json.get("list");
        if(list_ele!=null&&!list_ele.isJsonNull()) {
            JsonArray list_array_ele= list_ele.getAsJsonArray();
            int list_array_ele_length = list_array_ele.size();
            // An empty array yields an empty list, not null.
            obj.list=new java.util.ArrayList<Api_NodeCOUPON_LiveVideoCouponResponse>(list_array_ele_length);
            for(int i2=0;i2<list_array_ele_length;i2++) {
                JsonElement tmprefele= list_array_ele.get(i2);
                JsonObject list_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    list_ele_tmp=null;
                } else {
                    // A non-object element makes getAsJsonObject throw, which fails the whole
                    // call.
                    list_ele_tmp = list_array_ele.get(i2).getAsJsonObject();
                }
                if(list_ele_tmp==null||list_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.list.add(Api_NodeCOUPON_LiveVideoCouponResponse.deserialize(list_ele_tmp));
            }
        }
        return obj;
    }
}
