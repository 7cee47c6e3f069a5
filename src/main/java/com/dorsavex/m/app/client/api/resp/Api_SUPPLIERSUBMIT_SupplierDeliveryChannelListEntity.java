/*
 * Holds a list of delivery channel entities and converts it to and from a Gson JsonObject under
 * the single key "deliveryChannelEntityList". The string deserialize parses text and passes the
 * root object to the JsonObject deserialize. That method rebuilds each element through
 * Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity.deserialize, and serialize goes the other way
 * through each element's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierDeliveryChannelListEntity implements JsonSerializable {
    public List<Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity> deliveryChannelEntityList;

    /**
     * Deserialize entity from json string.
     */
    public static Api_SUPPLIERSUBMIT_SupplierDeliveryChannelListEntity deserialize(String jsonString) {
        // Null or zero-length text yields null instead of an entity; text that is not valid JSON,
        // or whose root is not an object, makes the parse or getAsJsonObject throw.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject model = new JsonObject();
        // A null list leaves the key out entirely, while an empty list writes []; null elements
        // are skipped, so a list [a, null, b] serializes as a two-element array.
        if (deliveryChannelEntityList != null) {
            JsonArray array = new JsonArray();
            for (Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity tmp : deliveryChannelEntityList) {
                if (tmp != null) {
                    array.add(tmp.serialize());
                }
            }
            model.add("deliveryChannelEntityList", array);
        }
        return model;
    }

    /**
     * Deserialize entity from JsonObject.
     */
    public static Api_SUPPLIERSUBMIT_SupplierDeliveryChannelListEntity
            deserialize(JsonObject jsonModel) {
        // A missing or JSON-null key leaves the list null, matching what serialize writes for a
        // null list.
        if (jsonModel == null || jsonModel.isJsonNull()) {
            return null;
        }

        Api_SUPPLIERSUBMIT_SupplierDeliveryChannelListEntity entity = new Api_SUPPLIERSUBMIT_SupplierDeliveryChannelListEntity();
        {
            JsonElement deliveryChannelEntityListJsonElement = jsonModel.get("deliveryChannelEntityList");
            if (deliveryChannelEntityListJsonElement != null
                    && !deliveryChannelEntityListJsonElement.isJsonNull()) {
                JsonArray array = deliveryChannelEntityListJsonElement.getAsJsonArray();
                int len = array.size();
                // The list is presized to the array length, and each element must be a JSON
                // object, because getAsJsonObject throws on anything else.
                entity.deliveryChannelEntityList = new ArrayList<Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity>(len);
                for (int i = 0; i < len; i++) {
                    JsonObject tmpJsonElement = array.get(i).getAsJsonObject();
                    if (tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
                        entity.deliveryChannelEntityList.add(Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity.deserialize(tmpJsonElement));
                    }
                }
            }
        }

        return entity;
    }


}
