/*
 * Models one item that can be shared to a moment feed, with product ids, a share flag and a
 * productInfo whose payload can take one of three product shapes. The JsonObject deserializer
 * reads the plain fields first. It then decodes productInfo generically and replaces its entity
 * with a typed object chosen by the typeName string. serialize always writes the three ints and
 * the boolean, so zero and false are emitted, and a round trip cannot tell an absent id from 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ShareMomentFeedsSharableItem implements JsonSerializable {
    public String type;
    public int spuId;
    public int skuId;
    public int activityId;
    public Api_DynamicEntity productInfo;
    public boolean isShared;

    public static Api_NodeSOCIAL_ShareMomentFeedsSharableItem deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(type != null) {
            jsonObject.addProperty("type", type);
        }
        jsonObject.addProperty("spuId", spuId);
        jsonObject.addProperty("skuId", skuId);
        jsonObject.addProperty("activityId", activityId);
        // productInfo is handed whole to its own serialize; this method does not write entity
        // itself.
        if(productInfo != null) {
            jsonObject.add("productInfo", productInfo.serialize());
        }
        jsonObject.addProperty("isShared", isShared);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ShareMomentFeedsSharableItem deserialize(JsonObject json) {
        // {} returns null. A caller that adds the result to a list without a check, as the
        // sharable-products response does, then stores a null entry.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentFeedsSharableItem result = new Api_NodeSOCIAL_ShareMomentFeedsSharableItem();
        {
            JsonElement e = json.get("type");
            if(e != null && (!e.isJsonNull())) {
                result.type = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("spuId");
            if(e != null && (!e.isJsonNull())) {
                // getAsInt also parses numeric strings, so "42" yields 42, while non-numeric text
                // throws NumberFormatException.
                result.spuId = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("skuId");
            if(e != null && (!e.isJsonNull())) {
                result.skuId = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("activityId");
            if(e != null && (!e.isJsonNull())) {
                result.activityId = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("productInfo");
            if(e != null && (!e.isJsonNull())) {
                // Must run first: the typeName tested below is read from the object this call
                // returns.
                result.productInfo = Api_DynamicEntity.deserialize(e.getAsJsonObject());
                // the concrete entity type is chosen by the dynamic entity's typeName
                JsonElement productInfoElement = e.getAsJsonObject().get("entity");
                if(productInfoElement != null && (!productInfoElement.isJsonNull())) {
                    // Matching is exact and case-sensitive. A typeName that matches none of the
                    // three names leaves entity as the generic pass set it.
                    if("ShareMomentFeedsProductArt".equals(result.productInfo.typeName)) {
                        result.productInfo.entity = Api_NodeSOCIAL_ShareMomentFeedsProductArt.deserialize(productInfoElement.getAsJsonObject());
                    } else if("ShareMomentFeedsProductAuction".equals(result.productInfo.typeName)) {
                        result.productInfo.entity = Api_NodeSOCIAL_ShareMomentFeedsProductAuction.deserialize(productInfoElement.getAsJsonObject());
                    } else if("ShareMomentFeedsProductNormal".equals(result.productInfo.typeName)) {
                        result.productInfo.entity = Api_NodeSOCIAL_ShareMomentFeedsProductNormal.deserialize(productInfoElement.getAsJsonObject());
                    }
                }
            }
        }
        {
            JsonElement e = json.get("isShared");
            if(e != null && (!e.isJsonNull())) {
                // Absent or null leaves isShared false, which serialize then writes out as false.
                result.isShared = e.getAsBoolean();
            }
        }
        return result;
    }
}
