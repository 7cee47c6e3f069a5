/*
 * Reads and writes a response holding a list of dynamic entities, each with a type name and an
 * entity object. The JsonObject deserialize builds each item with the entity type's deserialize.
 * It then replaces the item's entity with a concrete card parsed by the card class that matches
 * the type name. serialize writes each non-null item through that item's own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_dislikeEntityAndRefill_Resp implements JsonSerializable {

     // 要刷新的Card    
    public List<Api_DynamicEntity> dynamicEntityList; 

    public static Api_NodeUSERREC_dislikeEntityAndRefill_Resp deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        JsonElement el = new JsonParser().parse(value);
        JsonObject jo = el.getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        if (this.dynamicEntityList != null) {
            JsonArray array = new JsonArray();
            Api_DynamicEntity value;
            // Null items are skipped when writing, so the output array can be shorter than the
            // list.
            for (int i = 0, c = this.dynamicEntityList.size(); i < c; i++) {
                value = this.dynamicEntityList.get(i);
                if (value != null) {
                    array.add(value.serialize());
                }
            }
            jo.add("dynamicEntityList", array);
        }
        return jo;
    }

    public static Api_NodeUSERREC_dislikeEntityAndRefill_Resp deserialize(JsonObject jo) {
        // An empty object {} returns null rather than a response with no list.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;
        Api_NodeUSERREC_dislikeEntityAndRefill_Resp returnObj = new Api_NodeUSERREC_dislikeEntityAndRefill_Resp();
        JsonElement el;
        JsonObject childJo;
        JsonElement childEl;
        el = jo.get("dynamicEntityList");
        if (el != null && (!el.isJsonNull())) {
            JsonArray array = el.getAsJsonArray();
            int len = array.size();
            // The list can end up shorter than the array, because null slots and items whose
            // entity key is missing or null are skipped.
            returnObj.dynamicEntityList = new ArrayList(len);
            Api_DynamicEntity value;
            for (int i = 0; i < len; i++) {
                childEl = array.get(i);
                if (childEl == null || childEl.isJsonNull()) continue;
                // A non-object item makes getAsJsonObject throw, which aborts the whole response.
                childJo = childEl.getAsJsonObject();
                if (childJo == null || childJo.isJsonNull()) continue;
                value = Api_DynamicEntity.deserialize(childJo);
                //返回的json中的entiy与type表里面的对应的类名进行绑定
                childEl = childJo.getAsJsonObject().get("entity");
                // An item without an entity is not added at all, even though it was already parsed
                // above.
                if (childEl == null || childEl.isJsonNull()) continue;
                // Seven type names are matched exactly and case-sensitively with equals. Any other
                // name, such as "imagecard", leaves entity unassigned here, and the item is still
                // added.
                if ("ImageCard".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_ImageCard.deserialize(childEl.getAsJsonObject());
                } else if ("BrandCard".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_BrandCard.deserialize(childEl.getAsJsonObject());
                } else if ("TopicCard".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_TopicCard.deserialize(childEl.getAsJsonObject());
                } else if ("ProductCard".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_ProductCard.deserialize(childEl.getAsJsonObject());
                } else if ("ContentPGCCard".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_ContentPGCCard.deserialize(childEl.getAsJsonObject());
                } else if ("ContentUGCCard".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_ContentUGCCard.deserialize(childEl.getAsJsonObject());
                } else if ("LiveVideo".equals(value.typeName)) {
                    value.entity = Api_NodeUSERREC_LiveVideo.deserialize(childEl.getAsJsonObject());
                }
                // Items are appended in array order, so the items that are kept stay in their
                // original order.
                returnObj.dynamicEntityList.add(value);
            }
        }
        return returnObj;
    }
}
