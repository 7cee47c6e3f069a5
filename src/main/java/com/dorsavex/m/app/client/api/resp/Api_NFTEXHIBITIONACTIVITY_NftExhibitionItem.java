/*
 * Wraps a display item as a type string plus a dynamic entity and converts it to and from a Gson
 * JsonObject. When reading, the generic Api_DynamicEntity is built first, then its nested entity
 * object is parsed again into the single-item or series-item class according to the entity's
 * typeName. serialize hands itemDetail to that object's own serialize, so the shape of the detail
 * in the output depends on that class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * nft展览商品信息
 *
 */
public class Api_NFTEXHIBITIONACTIVITY_NftExhibitionItem implements JsonSerializable {
    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 实体类型
     */
    public String itemType;
    /**
     * 实体详情
     */
    public Api_DynamicEntity itemDetail;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        if (itemType != null) {
            __result.addProperty("itemType", itemType);
        }
        if (itemDetail != null) {
            __result.add("itemDetail", itemDetail.serialize());
        }
        return __result;
    }

    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionItem deserialize(JsonObject __valueParent) {
        if (__valueParent == null || __valueParent.isJsonNull() || __valueParent.size() == 0) {
            return null;
        }
        final Api_NFTEXHIBITIONACTIVITY_NftExhibitionItem __result = new Api_NFTEXHIBITIONACTIVITY_NftExhibitionItem();
        JsonElement __value;
        __value = __valueParent.get("itemType");
        if (__value != null && !__value.isJsonNull()) {
            __result.itemType = __value.getAsString();
        }
        __value = __valueParent.get("itemDetail");
        if (__value != null && !__value.isJsonNull()) {
            __result.itemDetail = Api_DynamicEntity.deserialize(__value.getAsJsonObject());
            // This second pass must come after Api_DynamicEntity.deserialize, since it reads
            // typeName from the object that call produced.
            JsonElement __entityValueParent = __value.getAsJsonObject().get("entity");
            if (__entityValueParent != null && !__entityValueParent.isJsonNull()) {
                // The choice rests on itemDetail.typeName, not on the itemType read above; any
                // name other than the two shown leaves entity as Api_DynamicEntity.deserialize set
                // it.
                if ("NftExhibitionSingleItem".equals(__result.itemDetail.typeName)) {
                    __result.itemDetail.entity = Api_NFTEXHIBITIONACTIVITY_NftExhibitionSingleItem.deserialize(__entityValueParent.getAsJsonObject());
                } else if ("NftExhibitionSeriesItem".equals(__result.itemDetail.typeName)) {
                    __result.itemDetail.entity = Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem.deserialize(__entityValueParent.getAsJsonObject());
                }
            }
        }
        return __result;
    }
}
