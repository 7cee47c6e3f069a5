/*
 * Maps one card entry between a Gson JsonObject and public fields, in both directions. The String
 * overload of deserialize parses text into a JsonObject and hands it to the JsonObject overload,
 * which copies each key it finds into a fresh instance. serialize walks the same fields back into
 * a new JsonObject under the same key names. Object fields (strings, the list and the array) are
 * written only when non-null, while the int, long, double and boolean fields are always written,
 * so a key missing on input comes back out as 0 or false. No state is shared between calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and mutable, so callers may set them directly before serialize.
 * deserialize leaves any field whose key is absent or JSON null at its Java default.
 */
public class Api_NodeCOUPON_CardInfoResponse implements JsonSerializable {

    public String cardName;
    public String originalCardName;
    public int cardId;
    public String cardType;
    public String couponSourceType;
    public String referentialMode;
    public String timeDesc;
    public String useTimeRemindDesc;
    public String amountDesc;
    public String fullOffDesc;
    public String description;
    public String additionalDescription;
    public String cardRemark;
    public String cardMark;
    /**
     * Entries may be null, and both directions keep null entries in place, so positions survive a
     * round trip.
     */
    public List<String> cardMarkList;
    public long cardReceiveStartTime;
    public long cardReceiveEndTime;
    public int cardAmount;
    public int cardThreshold;
    public String platFromDesc;
    public String cardCode;
    public String url;
    public String availableProductUrl;
    /**
     * Held as a primitive array, so entries cannot be null; deserialize needs every JSON entry to
     * be readable as an int.
     */
    public int[] availableStoreIds;
    public String availableStoreUrl;
    public int supplierId;
    public String supplierName;
    public int shopId;
    public String shopName;
    public double receiveProgress;
    public String activeState;
    public boolean isVipCardAvailable;
    public String receiveWayType;
    public int totalPieces;

    /**
     * Returns null for null or empty text without parsing. Otherwise the text must parse to a JSON
     * object: the parser throws on malformed text, and getAsJsonObject throws when the top level
     * is an array, a primitive or a JSON null.
     */
    public static Api_NodeCOUPON_CardInfoResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonElement element = jsonParser.parse(json);
        JsonObject jsonObj = element.getAsJsonObject();
        return deserialize(jsonObj);
    }

    /**
     * Builds a new JsonObject on each call, so the caller owns the result; key order follows the
     * statements below, the same order deserialize reads them. Because cardId and the other
     * primitives are always added, the result is never empty, so passing it back to
     * deserialize(JsonObject) never hits the empty-object null return.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        if (cardName != null) {
            jsonObj.addProperty("cardName", cardName);
        }
        if (originalCardName != null) {
            jsonObj.addProperty("originalCardName", originalCardName);
        }
        jsonObj.addProperty("cardId", cardId);
        if (cardType != null) {
            jsonObj.addProperty("cardType", cardType);
        }
        if (couponSourceType != null) {
            jsonObj.addProperty("couponSourceType", couponSourceType);
        }
        if (referentialMode != null) {
            jsonObj.addProperty("referentialMode", referentialMode);
        }
        if (timeDesc != null) {
            jsonObj.addProperty("timeDesc", timeDesc);
        }
        if (useTimeRemindDesc != null) {
            jsonObj.addProperty("useTimeRemindDesc", useTimeRemindDesc);
        }
        if (amountDesc != null) {
            jsonObj.addProperty("amountDesc", amountDesc);
        }
        if (fullOffDesc != null) {
            jsonObj.addProperty("fullOffDesc", fullOffDesc);
        }
        if (description != null) {
            jsonObj.addProperty("description", description);
        }
        if (additionalDescription != null) {
            jsonObj.addProperty("additionalDescription", additionalDescription);
        }
        if (cardRemark != null) {
            jsonObj.addProperty("cardRemark", cardRemark);
        }
        if (cardMark != null) {
            jsonObj.addProperty("cardMark", cardMark);
        }
        // Null items become JsonNull rather than being skipped, so every item keeps its index in
        // the output array.
        if (cardMarkList != null) {
            JsonArray arr = new JsonArray();
            for (String item : cardMarkList) {
                arr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObj.add("cardMarkList", arr);
        }
        // Written unconditionally: a value of 0 is emitted as 0, not omitted, so a receiver cannot
        // tell an unset time from a zero one.
        jsonObj.addProperty("cardReceiveStartTime", cardReceiveStartTime);
        jsonObj.addProperty("cardReceiveEndTime", cardReceiveEndTime);
        jsonObj.addProperty("cardAmount", cardAmount);
        jsonObj.addProperty("cardThreshold", cardThreshold);
        if (platFromDesc != null) {
            jsonObj.addProperty("platFromDesc", platFromDesc);
        }
        if (cardCode != null) {
            jsonObj.addProperty("cardCode", cardCode);
        }
        if (url != null) {
            jsonObj.addProperty("url", url);
        }
        if (availableProductUrl != null) {
            jsonObj.addProperty("availableProductUrl", availableProductUrl);
        }
        // Each id is boxed into a JsonPrimitive number in turn; an empty array still writes the
        // key with [], while a null array leaves the key out.
        if (availableStoreIds != null) {
            JsonArray arr = new JsonArray();
            for (int item : availableStoreIds) {
                arr.add(new JsonPrimitive(item));
            }
            jsonObj.add("availableStoreIds", arr);
        }
        if (availableStoreUrl != null) {
            jsonObj.addProperty("availableStoreUrl", availableStoreUrl);
        }
        jsonObj.addProperty("supplierId", supplierId);
        if (supplierName != null) {
            jsonObj.addProperty("supplierName", supplierName);
        }
        jsonObj.addProperty("shopId", shopId);
        if (shopName != null) {
            jsonObj.addProperty("shopName", shopName);
        }
        // Goes out as a JSON number in whatever double form it holds; nothing here clamps or
        // rounds it.
        jsonObj.addProperty("receiveProgress", receiveProgress);
        if (activeState != null) {
            jsonObj.addProperty("activeState", activeState);
        }
        jsonObj.addProperty("isVipCardAvailable", isVipCardAvailable);
        if (receiveWayType != null) {
            jsonObj.addProperty("receiveWayType", receiveWayType);
        }
        jsonObj.addProperty("totalPieces", totalPieces);
        return jsonObj;
    }

    /**
     * Returns null for a null object or one with no keys, so {} and absent input look the same to
     * callers. Each key is read on its own: a missing key or JSON null leaves the field at its
     * default (null, 0, 0L, 0.0 or false) and the next key is still read. A present value of the
     * wrong kind, such as an object where a string is expected, makes the Gson getter throw, and
     * the whole call fails with no partial result.
     */
    public static Api_NodeCOUPON_CardInfoResponse deserialize(JsonObject jsonObj) {
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCOUPON_CardInfoResponse obj = new Api_NodeCOUPON_CardInfoResponse();
        JsonElement element = jsonObj.get("cardName");
        if (element != null && !element.isJsonNull()) {
            obj.cardName = element.getAsString();
        }
        element = jsonObj.get("originalCardName");
        if (element != null && !element.isJsonNull()) {
            obj.originalCardName = element.getAsString();
        }
        element = jsonObj.get("cardId");
        if (element != null && !element.isJsonNull()) {
            obj.cardId = element.getAsInt();
        }
        element = jsonObj.get("cardType");
        if (element != null && !element.isJsonNull()) {
            obj.cardType = element.getAsString();
        }
        element = jsonObj.get("couponSourceType");
        if (element != null && !element.isJsonNull()) {
            obj.couponSourceType = element.getAsString();
        }
        element = jsonObj.get("referentialMode");
        if (element != null && !element.isJsonNull()) {
            obj.referentialMode = element.getAsString();
        }
        element = jsonObj.get("timeDesc");
        if (element != null && !element.isJsonNull()) {
            obj.timeDesc = element.getAsString();
        }
        element = jsonObj.get("useTimeRemindDesc");
        if (element != null && !element.isJsonNull()) {
            obj.useTimeRemindDesc = element.getAsString();
        }
        element = jsonObj.get("amountDesc");
        if (element != null && !element.isJsonNull()) {
            obj.amountDesc = element.getAsString();
        }
        element = jsonObj.get("fullOffDesc");
        if (element != null && !element.isJsonNull()) {
            obj.fullOffDesc = element.getAsString();
        }
        element = jsonObj.get("description");
        if (element != null && !element.isJsonNull()) {
            obj.description = element.getAsString();
        }
        element = jsonObj.get("additionalDescription");
        if (element != null && !element.isJsonNull()) {
            obj.additionalDescription = element.getAsString();
        }
        element = jsonObj.get("cardRemark");
        if (element != null && !element.isJsonNull()) {
            obj.cardRemark = element.getAsString();
        }
        element = jsonObj.get("cardMark");
        if (element != null && !element.isJsonNull()) {
            obj.cardMark = element.getAsString();
        }
        // This check covers only the whole key; the loop below handles null entries one by one.
        element = jsonObj.get("cardMarkList");
        if (element != null && !element.isJsonNull()) {
            JsonArray arr = element.getAsJsonArray();
            int len = arr.size();
            // Capacity is sized to the array so the list does not grow while filling.
            obj.cardMarkList = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                if (!arr.get(i).isJsonNull()) {
                    obj.cardMarkList.add(arr.get(i).getAsString());
                } else {
                    // add(i, null) acts as an append, because each pass adds exactly one item and
                    // the list size equals i here. Trace ["a", null, "b"]: i=0 appends "a" (size
                    // 1), i=1 inserts null at 1 (size 2), i=2 appends "b", giving [a, null, b].
                    obj.cardMarkList.add(i, null);
                }
            }
        }
        element = jsonObj.get("cardReceiveStartTime");
        if (element != null && !element.isJsonNull()) {
            obj.cardReceiveStartTime = element.getAsLong();
        }
        element = jsonObj.get("cardReceiveEndTime");
        if (element != null && !element.isJsonNull()) {
            obj.cardReceiveEndTime = element.getAsLong();
        }
        element = jsonObj.get("cardAmount");
        if (element != null && !element.isJsonNull()) {
            obj.cardAmount = element.getAsInt();
        }
        element = jsonObj.get("cardThreshold");
        if (element != null && !element.isJsonNull()) {
            obj.cardThreshold = element.getAsInt();
        }
        element = jsonObj.get("platFromDesc");
        if (element != null && !element.isJsonNull()) {
            obj.platFromDesc = element.getAsString();
        }
        element = jsonObj.get("cardCode");
        if (element != null && !element.isJsonNull()) {
            obj.cardCode = element.getAsString();
        }
        element = jsonObj.get("url");
        if (element != null && !element.isJsonNull()) {
            obj.url = element.getAsString();
        }
        element = jsonObj.get("availableProductUrl");
        if (element != null && !element.isJsonNull()) {
            obj.availableProductUrl = element.getAsString();
        }
        // Trace [3, 7]: len is 2, an int[2] is allocated and filled as {3, 7}. There is no null
        // branch for entries, so each entry must read as an int through getAsInt. An empty JSON
        // array yields int[0], not null.
        element = jsonObj.get("availableStoreIds");
        if (element != null && !element.isJsonNull()) {
            JsonArray arr = element.getAsJsonArray();
            int len = arr.size();
            obj.availableStoreIds = new int[len];
            for (int i = 0; i < len; i++) {
                obj.availableStoreIds[i] = arr.get(i).getAsInt();
            }
        }
        element = jsonObj.get("availableStoreUrl");
        if (element != null && !element.isJsonNull()) {
            obj.availableStoreUrl = element.getAsString();
        }
        element = jsonObj.get("supplierId");
        if (element != null && !element.isJsonNull()) {
            obj.supplierId = element.getAsInt();
        }
        element = jsonObj.get("supplierName");
        if (element != null && !element.isJsonNull()) {
            obj.supplierName = element.getAsString();
        }
        element = jsonObj.get("shopId");
        if (element != null && !element.isJsonNull()) {
            obj.shopId = element.getAsInt();
        }
        element = jsonObj.get("shopName");
        if (element != null && !element.isJsonNull()) {
            obj.shopName = element.getAsString();
        }
        element = jsonObj.get("receiveProgress");
        if (element != null && !element.isJsonNull()) {
            obj.receiveProgress = element.getAsDouble();
        }
        element = jsonObj.get("activeState");
        if (element != null && !element.isJsonNull()) {
            obj.activeState = element.getAsString();
        }
        element = jsonObj.get("isVipCardAvailable");
        if (element != null && !element.isJsonNull()) {
            obj.isVipCardAvailable = element.getAsBoolean();
        }
        element = jsonObj.get("receiveWayType");
        if (element != null && !element.isJsonNull()) {
            obj.receiveWayType = element.getAsString();
        }
        element = jsonObj.get("totalPieces");
        if (element != null && !element.isJsonNull()) {
            obj.totalPieces = element.getAsInt();
        }
        return obj;
    }
}
