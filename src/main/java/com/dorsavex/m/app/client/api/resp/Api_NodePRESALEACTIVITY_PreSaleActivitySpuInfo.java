/*
 * Holds one pre-sale product entry as public fields and converts it to and from a Gson JsonObject.
 * The String overload of deserialize parses the text and forwards to the JsonObject overload. That
 * overload copies each present, non-null key into a fresh instance and passes each skuList element
 * to the SKU deposit type's own deserializer. serialize writes the same keys back out and
 * delegates each list element to that type's serialize. Amounts come as min/max int pairs, and the
 * two pay-window values are longs.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo implements JsonSerializable {
    public int spuId;

    public int activityId;

    public int minDepositAmount;

    public int maxDepositAmount;

    public int minTailAmount;

    public int maxTailAmount;

    public int minTotalAmount;

    public int maxTotalAmount;

    public boolean isShowVipPrice;

    public int minVipPrice;

    public int maxVipPrice;

    /**
     * Kept as a long and read with getAsLong, so values beyond the int range survive a round trip.
     */
    public long tailMoneyPayStartTimeMillis;

    public long tailMoneyPayEndTimeMillis;

    /**
     * Stays null when the key is absent or JSON null, while an empty array yields an empty list;
     * serialize writes the key only when this is non-null.
     */
    public List<Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo> skuList;

    public static Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo deserialize(String json) {
        // Null or empty text returns null without parsing; text whose top level is not an object
        // makes getAsJsonObject throw IllegalStateException.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Primitive fields are always written, so a zero or false value appears in the output
        // instead of being dropped, and the output is never an empty object.
        json.addProperty("spuId", spuId);
        json.addProperty("activityId", activityId);
        json.addProperty("minDepositAmount", minDepositAmount);
        json.addProperty("maxDepositAmount", maxDepositAmount);
        json.addProperty("minTailAmount", minTailAmount);
        json.addProperty("maxTailAmount", maxTailAmount);
        json.addProperty("minTotalAmount", minTotalAmount);
        json.addProperty("maxTotalAmount", maxTotalAmount);
        json.addProperty("isShowVipPrice", isShowVipPrice);
        json.addProperty("minVipPrice", minVipPrice);
        json.addProperty("maxVipPrice", maxVipPrice);
        json.addProperty("tailMoneyPayStartTimeMillis", tailMoneyPayStartTimeMillis);
        json.addProperty("tailMoneyPayEndTimeMillis", tailMoneyPayEndTimeMillis);
        if (skuList != null) {
            JsonArray list = new JsonArray();
            for (Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo skuDeposit : skuList) {
                // Null entries are dropped, so a list [a, null, b] serializes as a two-element
                // array.
                if (skuDeposit != null) {
                    list.add(skuDeposit.serialize());
                }
            }
            json.add("skuList", list);
        }

        return json;
    }

    public static Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo deserialize(JsonObject json) {
        // An empty object returns null rather than an instance with defaults, so callers cannot
        // tell {} apart from absent input.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo obj = new Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo();
        // Each key is read only when present and not JSON null; otherwise the field keeps its Java
        // default of 0, false or null.
        JsonElement el0 = json.get("spuId");
        if (el0 != null && !el0.isJsonNull())
            obj.spuId = el0.getAsInt();

        JsonElement el1 = json.get("activityId");
        if (el1 != null && !el1.isJsonNull())
            obj.activityId = el1.getAsInt();

        JsonElement el2 = json.get("minDepositAmount");
        if (el2 != null && !el2.isJsonNull())
            obj.minDepositAmount = el2.getAsInt();

        JsonElement el3 = json.get("maxDepositAmount");
        if (el3 != null && !el3.isJsonNull())
            obj.maxDepositAmount = el3.getAsInt();

        JsonElement el4 = json.get("minTailAmount");
        if (el4 != null && !el4.isJsonNull())
            obj.minTailAmount = el4.getAsInt();

        JsonElement el5 = json.get("maxTailAmount");
        if (el5 != null && !el5.isJsonNull())
            obj.maxTailAmount = el5.getAsInt();

        JsonElement el6 = json.get("minTotalAmount");
        if (el6 != null && !el6.isJsonNull())
            obj.minTotalAmount = el6.getAsInt();

        JsonElement el7 = json.get("maxTotalAmount");
        if (el7 != null && !el7.isJsonNull())
            obj.maxTotalAmount = el7.getAsInt();

        JsonElement el8 = json.get("isShowVipPrice");
        if (el8 != null && !el8.isJsonNull())
            obj.isShowVipPrice = el8.getAsBoolean();

        JsonElement el9 = json.get("minVipPrice");
        if (el9 != null && !el9.isJsonNull())
            obj.minVipPrice = el9.getAsInt();

        JsonElement el10 = json.get("maxVipPrice");
        if (el10 != null && !el10.isJsonNull())
            obj.maxVipPrice = el10.getAsInt();

        JsonElement el11 = json.get("tailMoneyPayStartTimeMillis");
        if (el11 != null && !el11.isJsonNull())
            obj.tailMoneyPayStartTimeMillis = el11.getAsLong();

        JsonElement el12 = json.get("tailMoneyPayEndTimeMillis");
        if (el12 != null && !el12.isJsonNull())
            obj.tailMoneyPayEndTimeMillis = el12.getAsLong();

        JsonElement el13 = json.get("skuList");
        if (el13 != null && !el13.isJsonNull()) {
            JsonArray array = el13.getAsJsonArray();
            int size = array.size();
            obj.skuList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // JSON null entries are skipped, so the resulting list can be shorter than the
                // array; an element that is not an object makes getAsJsonObject throw.
                JsonObject obj0 = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (obj0 != null && !obj0.isJsonNull()) {
                    // The nested deserializer returns null for an empty object and that null is
                    // still added, so {} in the array becomes a null list entry that serialize
                    // later omits.
                    Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo obj1 = Api_NodePRESALEACTIVITY_PreSaleActivitySpuInfo_SkuDepositInfo.deserialize(obj0);
                    obj.skuList.add(obj1);
                }
            }
        }

        return obj;
    }
}
