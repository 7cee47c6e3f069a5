/*
 * Models a response carrying one activity description and three gift lists (products, coupons,
 * vouchers), and converts it to and from Gson trees. The string overload of deserialize parses the
 * text into a JsonObject and passes it to the tree overload. The tree overload calls each element
 * type's own deserialize, and serialize likewise calls each element's serialize. A key that is
 * absent or JSON null leaves its field null, and null fields are left out of the output, so a null
 * field and a missing key round-trip into each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse implements JsonSerializable {
    public List<Api_ORDERACTIVITYV3_SimpleSpuInfo> productGiftList ;
    public List<Api_ORDERACTIVITYV3_CouponInfo> couponGiftList ;
    public List<Api_ORDERACTIVITYV3_VoucherInfo> voucherInfoList ;
    public Api_ORDERACTIVITYV3_ProductActivityInfo productActivityInfo ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse deserialize(String json) {
        // Null or empty text yields null instead of an exception; any other text must parse to a
        // JSON object, or Gson throws.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // Gson's JsonObject keeps insertion order, so output keys follow these add calls:
        // productActivityInfo comes first even though it is declared last.
        if(productActivityInfo != null) json.add("productActivityInfo", productActivityInfo.serialize());
        if(productGiftList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERACTIVITYV3_SimpleSpuInfo t : productGiftList) {
                // Null list entries are dropped, so a three-item list holding one null serializes
                // to a two-element array and reads back as two items.
                if(t != null) array.add(t.serialize());
            }
            json.add("productGiftList", array);
        }
        if(couponGiftList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERACTIVITYV3_CouponInfo t : couponGiftList) {
                if(t != null) array.add(t.serialize());
            }
            json.add("couponGiftList", array);
        }
        if(voucherInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERACTIVITYV3_VoucherInfo t : voucherInfoList) {
                if(t != null) array.add(t.serialize());
            }
            json.add("voucherInfoList", array);
        }
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse instance = new Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse();
        // Each do/while(false) block exists only so that break can skip a key that is missing or
        // JSON null; the field then keeps its default of null.
        do {
            JsonElement v = json.get("productActivityInfo");
            if(v == null || v.isJsonNull()) break;
            instance.productActivityInfo = Api_ORDERACTIVITYV3_ProductActivityInfo.deserialize(v.getAsJsonObject());
        } while(false);
        do {
            JsonElement v = json.get("productGiftList");
            if(v == null || v.isJsonNull()) break;
            JsonArray array = v.getAsJsonArray();
            final int size = array.size();
            // The list is sized to the array length and assigned to the field before it is filled,
            // so an empty JSON array yields an empty list, not null.
            final List<Api_ORDERACTIVITYV3_SimpleSpuInfo> value = instance.productGiftList = new ArrayList(size);
            for(int i = 0; i < size; i ++) {
                JsonObject e = array.get(i).getAsJsonObject();
                if(e == null || e.isJsonNull()) continue;
                // Each element goes to the element type's tree deserializer; an element that is
                // not a JSON object makes getAsJsonObject throw, which aborts the whole call.
                value.add(Api_ORDERACTIVITYV3_SimpleSpuInfo.deserialize(e));
            }
        } while(false);
        do {
            JsonElement v = json.get("couponGiftList");
            if(v == null || v.isJsonNull()) break;
            JsonArray array = v.getAsJsonArray();
            final int size = array.size();
            final List<Api_ORDERACTIVITYV3_CouponInfo> value = instance.couponGiftList = new ArrayList(size);
            for(int i = 0; i < size; i ++) {
                JsonObject e = array.get(i).getAsJsonObject();
                if(e == null || e.isJsonNull()) continue;
                value.add(Api_ORDERACTIVITYV3_CouponInfo.deserialize(e));
            }
        } while(false);
        do {
            JsonElement v = json.get("voucherInfoList");
            if(v == null || v.isJsonNull()) break;
            JsonArray array = v.getAsJsonArray();
            final int size = array.size();
            final List<Api_ORDERACTIVITYV3_VoucherInfo> value = instance.voucherInfoList = new ArrayList(size);
            for(int i = 0; i < size; i ++) {
                JsonObject e = array.get(i).getAsJsonObject();
                if(e == null || e.isJsonNull()) continue;
                value.add(Api_ORDERACTIVITYV3_VoucherInfo.deserialize(e));
            }
        } while(false);
        return instance;
    }
}
