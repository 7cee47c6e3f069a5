/*
 * Reads and writes a state string, two Api_NodeCOMMON_TextInfo texts and a mixed list of cards
 * through Gson. Each list element is wrapped in Api_DynamicEntity: deserialize first builds the
 * wrapper from the element, then reads its entity key and picks one of three card classes by the
 * wrapper's typeName, storing the result back on the wrapper. Serialize writes each non-null
 * wrapper through the wrapper's own serialize, so the outgoing JSON form of a card is defined by
 * Api_DynamicEntity, not here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSHOPPINGCART_VipUpgradeActivityInfo implements JsonSerializable {
    public static Api_NodeSHOPPINGCART_VipUpgradeActivityInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public String state;
    public Api_NodeCOMMON_TextInfo title;
    public Api_NodeCOMMON_TextInfo desc;
    /**
     * After deserialize, each wrapper's entity holds one of the three card classes, or is left as
     * Api_DynamicEntity.deserialize set it when the type name is not recognised.
     */
    public List<Api_DynamicEntity> cardList;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        if (state != null) {
            json_object_obj.addProperty("state", state);
        }
        if (title != null) {
            json_object_obj.add("title", title.serialize());
        }
        if (desc != null) {
            json_object_obj.add("desc", desc.serialize());
        }
        // A null list leaves the key out, while an empty list writes "cardList": [], which reads
        // back as an empty ArrayList rather than null.
        if (cardList != null) {
            JsonArray json_object_array_cardList = new JsonArray();
            for (Api_DynamicEntity item : cardList) {
                // Null wrappers are dropped, so a list of three with one null serializes as an
                // array of two.
                if (item != null) {
                    json_object_array_cardList.add(item.serialize());
                }
            }
            json_object_obj.add("cardList", json_object_array_cardList);
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_VipUpgradeActivityInfo deserialize(JsonObject json_object) {
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_VipUpgradeActivityInfo obj = new Api_NodeSHOPPINGCART_VipUpgradeActivityInfo();
        JsonElement json_object_state = json_object.get("state");
        if (json_object_state != null && !json_object_state.isJsonNull()) {
            obj.state = json_object_state.getAsString();
        }
        JsonElement json_object_title = json_object.get("title");
        if (json_object_title != null && !json_object_title.isJsonNull()) {
            obj.title = Api_NodeCOMMON_TextInfo.deserialize(json_object_title.getAsJsonObject());
        }
        JsonElement json_object_desc = json_object.get("desc");
        if (json_object_desc != null && !json_object_desc.isJsonNull()) {
            obj.desc = Api_NodeCOMMON_TextInfo.deserialize(json_object_desc.getAsJsonObject());
        }
        JsonElement json_object_cardList = json_object.get("cardList");
        if (json_object_cardList != null && !json_object_cardList.isJsonNull()) {
            JsonArray json_object_array_cardList = json_object_cardList.getAsJsonArray();
            int array_size = json_object_array_cardList.size();
            // The capacity is the array length, but the list can end up shorter because JSON-null
            // elements and elements without an entity are skipped.
            obj.cardList = new ArrayList<>(array_size);
            for (int i = 0; i < array_size; ++i) {
                // A JSON null element becomes null and is skipped, while an element that is a
                // string or a number makes getAsJsonObject throw.
                JsonObject json_object_array_cardList_item = json_object_array_cardList.get(i).isJsonNull() ? null : json_object_array_cardList.get(i).getAsJsonObject();
                if (json_object_array_cardList_item != null && !json_object_array_cardList_item.isJsonNull()) {
                    Api_DynamicEntity dynamic_entity = Api_DynamicEntity.deserialize(json_object_array_cardList_item);
                    JsonElement json_object_entity = json_object_array_cardList_item.getAsJsonObject().get("entity");
                    // Only elements that carry a non-null entity are added; for example [null, an
                    // element with no entity, an element with an entity] produces a one-element
                    // list.
                    if (json_object_entity != null && !json_object_entity.isJsonNull()) {
                        // The concrete card type is chosen by the entity's type name
                        if ("VipUpgradeActivityCouponCard".equals(dynamic_entity.typeName)) {
                            dynamic_entity.entity = Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard.deserialize(json_object_entity.getAsJsonObject());
                        }
                        else if ("VipUpgradeActivityAwardCouponCard".equals(dynamic_entity.typeName)) {
                            dynamic_entity.entity = Api_NodeSHOPPINGCART_VipUpgradeActivityAwardCouponCard.deserialize(json_object_entity.getAsJsonObject());
                        }
                        else if ("VipUpgradeActivityAwardVipRightsCard".equals(dynamic_entity.typeName)) {
                            dynamic_entity.entity = Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard.deserialize(json_object_entity.getAsJsonObject());
                        }
                        // An element with an unrecognised typeName still reaches this add, without
                        // any card class assigned by the branches above. A recognised type whose
                        // entity is {} gets entity set to null by that card's deserialize.
                        obj.cardList.add(dynamic_entity);
                    }
                }
            }
        }
        return obj;
    }
}
