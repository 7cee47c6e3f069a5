/*
 * Describes one entry in the notice layer and converts it to and from a Gson JsonObject. Plain
 * fields map one to one. The dynamicEntity object is read in two steps: first
 * Api_DynamicEntity.deserialize supplies typeName, then the object's "entity" key is read again
 * and converted with the class chosen by that typeName. Four type names are recognised, each tied
 * to one of the layer payload classes in this package.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * <pre>
 *  浮层不同类型数据的类型区分 以entity属性的具体类型区分 (dynamicEntity.typeName) 
 *  1. ActivityNoticeLayerDiscount  --> entity 是 Api_NodePRODUCT_ActivityNoticeLayerDiscount 的实例
 *  2. ActivityNoticeLayerFlashSale --> entity 是 Api_NodePRODUCT_ActivityNoticeLayerFlashSale 的实例
 *  3. ActivityNoticeLayerOrderActivity --> entity 是 Api_NodePRODUCT_ActivityNoticeLayerOrderActivity 的实例
 *  4. ActivityNoticeLayerGroupBuy --> entity 是 Api_NodePRODUCT_ActivityNoticeLayerGroupBuy 的实例
 * </pre>
 */
public class Api_NodePRODUCT_ActivityNoticeLayerItem implements JsonSerializable {
    public String tag;
    public Api_NodeCOMMON_TextInfo title;
    public String timeDesc;
    public boolean showVipAdvanceBuyIcon;
    public Api_DynamicEntity dynamicEntity;
    
    public static Api_NodePRODUCT_ActivityNoticeLayerItem deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(tag != null) jsonObject.addProperty("tag", tag);
        if(title != null) jsonObject.add("title", title.serialize());
        if(timeDesc != null) jsonObject.addProperty("timeDesc", timeDesc);
        // Always written, so a serialized item is never the empty object that deserialize maps to
        // null.
        jsonObject.addProperty("showVipAdvanceBuyIcon", showVipAdvanceBuyIcon);
        // Serializing the payload is left to Api_DynamicEntity, so this method does not pick a
        // payload class.
        if(dynamicEntity != null) jsonObject.add("dynamicEntity", dynamicEntity.serialize());
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeLayerItem deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeLayerItem entity = new Api_NodePRODUCT_ActivityNoticeLayerItem();
        JsonElement jsonElement = jsonObject.get("tag");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.tag = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("title");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.title = Api_NodeCOMMON_TextInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("timeDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.timeDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("showVipAdvanceBuyIcon");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.showVipAdvanceBuyIcon = jsonElement.getAsBoolean();
        }
        jsonElement = jsonObject.get("dynamicEntity");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // Must run before the branch below, because the branch reads typeName from the object
            // this call returns.
            entity.dynamicEntity = Api_DynamicEntity.deserialize(jsonElement.getAsJsonObject());
            // Reuses the local variable for the nested "entity" value; no other key is read after
            // this, so the outer value is no longer needed.
            jsonElement = jsonElement.getAsJsonObject().get("entity");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                // Putting the literal on the left keeps a null typeName from throwing. For a
                // typeName that matches none of the four names, this method assigns nothing to
                // entity.
                if("ActivityNoticeLayerDiscount".equals(entity.dynamicEntity.typeName)) {
                    entity.dynamicEntity.entity = Api_NodePRODUCT_ActivityNoticeLayerDiscount.deserialize(jsonElement.getAsJsonObject());                
                } else if("ActivityNoticeLayerFlashSale".equals(entity.dynamicEntity.typeName)) {
                    entity.dynamicEntity.entity = Api_NodePRODUCT_ActivityNoticeLayerFlashSale.deserialize(jsonElement.getAsJsonObject());                
                } else if("ActivityNoticeLayerOrderActivity".equals(entity.dynamicEntity.typeName)) {
                    // This class reads no keys, so any non-empty object gives a bare instance and
                    // {} gives null.
                    entity.dynamicEntity.entity = Api_NodePRODUCT_ActivityNoticeLayerOrderActivity.deserialize(jsonElement.getAsJsonObject());                
                } else if("ActivityNoticeLayerGroupBuy".equals(entity.dynamicEntity.typeName)) {
                    entity.dynamicEntity.entity = Api_NodePRODUCT_ActivityNoticeLayerGroupBuy.deserialize(jsonElement.getAsJsonObject());                
                }
            }
        }
        return entity;
    }
    
}
