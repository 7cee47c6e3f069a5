/*
 * Carries one record built from two lists of logistics entries, a state text and numeric code, a
 * list of SKU entries and several strings. serialize and deserialize(JsonObject) walk the fields
 * in the same order with the same keys, handing each list element to the element type's own
 * serialize or deserialize, while deserialize(String) only parses text and forwards the object.
 * Lists and strings are optional in both directions; logisticsStateCode is the one value always
 * present in output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_PendingReceiptLogistics implements JsonSerializable {
    /**
     * The JSON key is the literal string used in serialize and deserialize, not taken from this
     * field name, so renaming the field alone leaves the wire format unchanged.
     */
    public List<Api_NodeSCMLOGISTICS_ItemLogisticsEntity> itemLogistcisInfo;
    public List<Api_NodeSCMLOGISTICS_ItemLogisticsEntity> internationalContent;
    public String logisticsState;
    /**
     * Stays 0 when the key is missing or null, so 0 cannot be told apart from an absent code.
     */
    public int logisticsStateCode;
    public List<Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse> skuResponseList;
    public String subOrderAddress;
    public String subOrderNumber;
    public String logisticsCode;
    public String spm;

    public static Api_NodeUSER_PendingReceiptLogistics deserialize(String string) {
        // Null or empty text gives null; any other text must parse to a JSON object or Gson
        // throws.
        if (string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null list omits the key, while an empty list is written as [], so the two stay
        // distinguishable after a round trip.
        if (itemLogistcisInfo != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSCMLOGISTICS_ItemLogisticsEntity value : itemLogistcisInfo) {
                // Null entries are skipped, so a list [a, null, b] is written as a two-element
                // array.
                if (value != null) array.add(value.serialize());
            }
            json.add("itemLogistcisInfo", array);
        }
        if (internationalContent != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSCMLOGISTICS_ItemLogisticsEntity value : internationalContent) {
                if (value != null) array.add(value.serialize());
            }
            json.add("internationalContent", array);
        }
        if (logisticsState != null) json.addProperty("logisticsState", logisticsState);
        json.addProperty("logisticsStateCode", logisticsStateCode);
        if (skuResponseList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse value : skuResponseList) {
                if (value != null) array.add(value.serialize());
            }
            json.add("skuResponseList", array);
        }
        if (subOrderAddress != null) json.addProperty("subOrderAddress", subOrderAddress);
        if (subOrderNumber != null) json.addProperty("subOrderNumber", subOrderNumber);
        if (logisticsCode != null) json.addProperty("logisticsCode", logisticsCode);
        if (spm != null) json.addProperty("spm", spm);
        return json;
    }

    public static Api_NodeUSER_PendingReceiptLogistics deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_PendingReceiptLogistics instance = new Api_NodeUSER_PendingReceiptLogistics();
        JsonElement jsonElementitemLogistcisInfo = json.get("itemLogistcisInfo");
        // A JSON null behaves like a missing key and leaves the list null; a value that is not an
        // array makes getAsJsonArray throw.
        if (jsonElementitemLogistcisInfo != null && !jsonElementitemLogistcisInfo.isJsonNull()) {
            JsonArray jsonArray = jsonElementitemLogistcisInfo.getAsJsonArray();
            // Capacity is the array length, an upper bound on the final size because null elements
            // are dropped below.
            instance.itemLogistcisInfo = new ArrayList<Api_NodeSCMLOGISTICS_ItemLogisticsEntity>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                // JSON null elements map to null and are skipped; any element that is not an
                // object, such as a number, makes getAsJsonObject throw.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                // The element's deserialize result is added as returned, so an array of two
                // objects around one null yields two list entries, one per object.
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.itemLogistcisInfo.add(Api_NodeSCMLOGISTICS_ItemLogisticsEntity.deserialize(jsonObject));
            }
        }
        JsonElement jsonElementinternationalContent = json.get("internationalContent");
        if (jsonElementinternationalContent != null && !jsonElementinternationalContent.isJsonNull()) {
            JsonArray jsonArray = jsonElementinternationalContent.getAsJsonArray();
            instance.internationalContent = new ArrayList<Api_NodeSCMLOGISTICS_ItemLogisticsEntity>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.internationalContent.add(Api_NodeSCMLOGISTICS_ItemLogisticsEntity.deserialize(jsonObject));
            }
        }
        JsonElement jsonElementlogisticsState = json.get("logisticsState");
        if (jsonElementlogisticsState != null && !jsonElementlogisticsState.isJsonNull()) instance.logisticsState = jsonElementlogisticsState.getAsString();
        JsonElement jsonElementlogisticsStateCode = json.get("logisticsStateCode");
        // A string value is parsed as an integer, so "5" gives 5 and "abc" throws
        // NumberFormatException.
        if (jsonElementlogisticsStateCode != null && !jsonElementlogisticsStateCode.isJsonNull()) instance.logisticsStateCode = jsonElementlogisticsStateCode.getAsInt();
        JsonElement jsonElementskuResponseList = json.get("skuResponseList");
        if (jsonElementskuResponseList != null && !jsonElementskuResponseList.isJsonNull()) {
            JsonArray jsonArray = jsonElementskuResponseList.getAsJsonArray();
            instance.skuResponseList = new ArrayList<Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse>(jsonArray.size());
            for (int i = 0, ni = jsonArray.size(); i < ni; i++) {
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) instance.skuResponseList.add(Api_NodeORDERS_SubOrderSkuResponse_SimpleSkuResponse.deserialize(jsonObject));
            }
        }
        JsonElement jsonElementsubOrderAddress = json.get("subOrderAddress");
        if (jsonElementsubOrderAddress != null && !jsonElementsubOrderAddress.isJsonNull()) instance.subOrderAddress = jsonElementsubOrderAddress.getAsString();
        JsonElement jsonElementsubOrderNumber = json.get("subOrderNumber");
        if (jsonElementsubOrderNumber != null && !jsonElementsubOrderNumber.isJsonNull()) instance.subOrderNumber = jsonElementsubOrderNumber.getAsString();
        JsonElement jsonElementlogisticsCode = json.get("logisticsCode");
        if (jsonElementlogisticsCode != null && !jsonElementlogisticsCode.isJsonNull()) instance.logisticsCode = jsonElementlogisticsCode.getAsString();
        JsonElement jsonElementspm = json.get("spm");
        if (jsonElementspm != null && !jsonElementspm.isJsonNull()) instance.spm = jsonElementspm.getAsString();
        // Returned even when none of the known keys were present, as long as the object had at
        // least one member: {"foo":1} gives an instance with every field at its default.
        return instance;
    }
}
