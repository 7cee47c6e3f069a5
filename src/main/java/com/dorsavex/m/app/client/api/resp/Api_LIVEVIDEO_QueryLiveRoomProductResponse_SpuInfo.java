/*
 * Maps one product entry to and from JSON: an spu id, a rank, an isInLive flag and nested stock
 * and price details handled by Api_PRODUCT_StockPrice3. serialize writes the three primitive
 * fields every time and the nested object only when it is set. The JsonObject overload of
 * deserialize reads back each present, non-null key, and the string overload parses the text and
 * delegates to it. Api_LIVEVIDEO_LiveRoomTinyEntity uses this class for its spuInfoList elements.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo
        implements JsonSerializable {

    public int spuId;

    public int rank;

    public boolean isInLive;

    public Api_PRODUCT_StockPrice3 spuInfo;

    public static Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo deserialize(
            String body) {
        if (body == null || body.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonobj = parser.parse(body).getAsJsonObject();
        Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo ret = deserialize(
                jsonobj);
        return ret;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonobj = new JsonObject();
        // The three primitives are always written, so a serialized instance has at least three
        // keys and never deserializes to null.
        jsonobj.addProperty("spuId", spuId);
        jsonobj.addProperty("rank", rank);
        jsonobj.addProperty("isInLive", isInLive);
        if (spuInfo != null) {
            jsonobj.add("spuInfo", spuInfo.serialize());
        }
        return jsonobj;
    }

    public static Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo deserialize(
            JsonObject jsobject) {

        // Returning null for {} means the product list loop in Api_LIVEVIDEO_LiveRoomTinyEntity
        // adds a null entry for an empty element object.
        if (jsobject == null || jsobject.isJsonNull() || jsobject.size() == 0) {
            return null;
        }

        Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo obj = new Api_LIVEVIDEO_QueryLiveRoomProductResponse_SpuInfo();

        JsonElement elem;
        elem = jsobject.get("spuId");

        if (!(elem == null || elem.isJsonNull())) {
            obj.spuId = elem.getAsInt();
        }
        elem = jsobject.get("rank");

        if (!(elem == null || elem.isJsonNull())) {
            obj.rank = elem.getAsInt();
        }
        elem = jsobject.get("isInLive");

        if (!(elem == null || elem.isJsonNull())) {
            // For a non-boolean primitive, getAsBoolean parses the text, so the string "TRUE"
            // gives true while the number 1 gives false.
            obj.isInLive = elem.getAsBoolean();
        }
        elem = jsobject.get("spuInfo");

        if (!(elem == null || elem.isJsonNull())) {
            // spuInfo must be a JSON object; any other type makes getAsJsonObject throw
            // IllegalStateException.
            obj.spuInfo = Api_PRODUCT_StockPrice3
                    .deserialize(elem.getAsJsonObject());
        }

        return obj;
    }

}
