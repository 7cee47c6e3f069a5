/*
 * Reads and writes a list of dynamic entities whose nested "entity" payload is parsed into a
 * concrete type. Each element is first parsed as an Api_DynamicEntity; then its raw "entity"
 * object is parsed again as Api_NodeSOCIAL_LiveVideo when the type name matches. serialize writes
 * each non-null entity through its own serialize. Elements that are JSON null or have no entity
 * payload are skipped, so the list can be shorter than the JSON array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetLivingRoomListResponse implements JsonSerializable {
    public java.util.List<Api_DynamicEntity> dynamicEntityList;
    /**
     * A null or empty string returns null. A non-object top-level value makes getAsJsonObject
     * throw.
     */
    public static Api_NodeSOCIAL_GetLivingRoomListResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // A null list omits the key, and an empty list writes "dynamicEntityList": [].
        if (dynamicEntityList != null) {
            com.google.gson.JsonArray json_dynamicEntityList_array=new com.google.gson.JsonArray();
            for (Api_DynamicEntity i:dynamicEntityList) {
                if (i!= null) {
                    json_dynamicEntityList_array.add(i.serialize());
                }
            }
            json.add("dynamicEntityList",json_dynamicEntityList_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetLivingRoomListResponse deserialize(JsonObject json) {
        // An empty object {} returns null rather than a response with a null list.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetLivingRoomListResponse obj=new Api_NodeSOCIAL_GetLivingRoomListResponse();
        JsonElement dynamicEntityList_ele= json.get("dynamicEntityList");
        if(dynamicEntityList_ele!=null&&!dynamicEntityList_ele.isJsonNull()) {
            JsonArray dynamicEntityList_array_ele= dynamicEntityList_ele.getAsJsonArray();
            int dynamicEntityList_array_ele_length = dynamicEntityList_array_ele.size();
            obj.dynamicEntityList=new java.util.ArrayList<Api_DynamicEntity>(dynamicEntityList_array_ele_length);
            for(int i2=0;i2<dynamicEntityList_array_ele_length;i2++) {
                JsonElement tmprefele= dynamicEntityList_array_ele.get(i2);
                JsonObject dynamicEntityList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    dynamicEntityList_ele_tmp=null;
                } else {
                    dynamicEntityList_ele_tmp = dynamicEntityList_array_ele.get(i2).getAsJsonObject();
                }
                if(dynamicEntityList_ele_tmp==null||dynamicEntityList_ele_tmp.isJsonNull()){
                    continue;
                }
                // The base fields are parsed first because the branch below reads typeName from
                // this result.
                Api_DynamicEntity obj_tmp = Api_DynamicEntity.deserialize(dynamicEntityList_ele_tmp);
                JsonElement obj_ele_tmp=dynamicEntityList_ele_tmp.getAsJsonObject().get("entity");
                // An element without an "entity" key, or with a null one, is dropped entirely even
                // though its base fields were parsed. An empty object {} is dropped here as well.
                if(obj_ele_tmp==null||obj_ele_tmp.isJsonNull()){
                    continue;
                }
                // The nested entity's concrete type is chosen by the type name
                String entity_type=obj_tmp.typeName;
                // Only "LiveVideo" replaces entity with a parsed Api_NodeSOCIAL_LiveVideo. For any
                // other type name, including null, entity keeps whatever
                // Api_DynamicEntity.deserialize set, and the element is still added.
                if("LiveVideo".equals(entity_type)) {
                    obj_tmp.entity=Api_NodeSOCIAL_LiveVideo.deserialize(obj_ele_tmp.getAsJsonObject());
                }
                obj.dynamicEntityList.add(obj_tmp);
            }
        }
        return obj;
    }
}
