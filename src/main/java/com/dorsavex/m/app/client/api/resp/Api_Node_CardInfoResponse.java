/*
 * Maps a coupon record to and from Gson JSON: text and number fields, an int array of store ids
 * and a list of mark strings. deserialize(String) parses the text and passes it to
 * deserialize(JsonObject), which fills a new instance key by key and leaves absent or null keys at
 * their defaults. serialize does the reverse. It always writes the five int and long fields and
 * leaves out null strings and null collections, so a missing key and an empty array stay distinct
 * across a round trip.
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
 * 卡券信息
 */
public class Api_Node_CardInfoResponse implements JsonSerializable {

    /**
     * 卡券名称
     */
    public String cardName;
    /**
     * 卡券id
     */
    public int cardId;
    /**
     * 卡券类型
     */
    public String cardType;
    /**
     * 使用区域
     */
    public int[] availableStoreIds;
    /**
     * 券等级
     */
    public String cardMark;
    /**
     * Unlike the int array, this list can hold null entries, and both serialize and deserialize
     * keep them at their positions.
     */
    public List<String> cardMarkList;
    /**
     * 优惠面值
     */
    public int cardAmount;
    /**
     * 领取时间
     */
    public long cardReceiveStartTime;
    /**
     * 结束时间
     */
    public long cardReceiveEndTime;
    /**
     * 门槛
     */
    public int cardThreshold;
    /**
     * 时限说明
     */
    public String timeDesc;
    /**
     * 门槛说明
     */
    public String amountDesc;
    /**
     * 券描述信息
     */
    public String description;
    /**
     * 平台描述
     */
    public String platFromDesc;
    /**
     * 优惠券码
     */
    public String cardCode;
    /**
     * 跳转链接
     */
    public String url;

    public static Api_Node_CardInfoResponse deserialize(String json) {
        // Null or empty text yields null. Malformed text or a top-level value other than an object
        // makes Gson throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (this.cardName != null) {
            json.addProperty("cardName", this.cardName);
        }
        // cardId and the other primitives below have no unset state, so 0 is written both for a
        // real zero and for a field never filled.
        json.addProperty("cardId", this.cardId);
        if (this.cardType != null) {
            json.addProperty("cardType", this.cardType);
        }
        // A null array leaves out the key. An empty array is written as [], and deserialize turns
        // that back into a zero-length array, not null.
        if (this.availableStoreIds != null) {
            JsonArray array = new JsonArray();
            for (int ele : this.availableStoreIds) {
                array.add(new JsonPrimitive(ele));
            }
            json.add("availableStoreIds", array);
        }
        if (this.cardMark != null) {
            json.addProperty("cardMark", this.cardMark);
        }
        if (this.cardMarkList != null) {
            JsonArray array = new JsonArray();
            for (String ele : this.cardMarkList) {
                // Null entries are written as JSON null so positions hold: ["A", null] stays two
                // elements instead of shrinking to one.
                array.add(ele == null ? JsonNull.INSTANCE : new JsonPrimitive(ele));
            }
            json.add("cardMarkList", array);
        }
        json.addProperty("cardAmount", this.cardAmount);
        // Both receive times are plain longs passed through as they are, with no unit or format
        // conversion here.
        json.addProperty("cardReceiveStartTime", this.cardReceiveStartTime);
        json.addProperty("cardReceiveEndTime", this.cardReceiveEndTime);
        json.addProperty("cardThreshold", this.cardThreshold);
        if (this.timeDesc != null) {
            json.addProperty("timeDesc", this.timeDesc);
        }
        if (this.amountDesc != null) {
            json.addProperty("amountDesc", this.amountDesc);
        }
        if (this.description != null) {
            json.addProperty("description", this.description);
        }
        if (this.platFromDesc != null) {
            json.addProperty("platFromDesc", this.platFromDesc);
        }
        if (this.cardCode != null) {
            json.addProperty("cardCode", this.cardCode);
        }
        if (this.url != null) {
            json.addProperty("url", this.url);
        }
        return json;
    }

    public static Api_Node_CardInfoResponse deserialize(JsonObject json) {
        // An empty object {} returns null, not an instance with defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_Node_CardInfoResponse val = new Api_Node_CardInfoResponse();
        JsonElement cardName = json.get("cardName");
        if (cardName != null && !cardName.isJsonNull()) {
            val.cardName = cardName.getAsString();
        }
        JsonElement cardId = json.get("cardId");
        if (cardId != null && !cardId.isJsonNull()) {
            val.cardId = cardId.getAsInt();
        }
        JsonElement cardType = json.get("cardType");
        if (cardType != null && !cardType.isJsonNull()) {
            val.cardType = cardType.getAsString();
        }
        JsonArray availableStoreIds = null;
        JsonElement availableStoreIdsJsonElement = json.get("availableStoreIds");
        if (availableStoreIdsJsonElement != null && !availableStoreIdsJsonElement.isJsonNull()) {
            // getAsJsonArray throws if this key holds a non-array value such as a string, so the
            // value must be an array or null.
            availableStoreIds = availableStoreIdsJsonElement.getAsJsonArray();
        }
        if (availableStoreIds != null) {
            int availableStoreIdsLength = availableStoreIds.size();
            val.availableStoreIds = new int[availableStoreIdsLength];
            for (int c = 0; c < availableStoreIdsLength; c++) {
                // Each entry is read with getAsInt, so a fractional value such as 5.9 is narrowed
                // to 5. A JSON null entry has no int value and throws.
                val.availableStoreIds[c] = availableStoreIds.get(c).getAsInt();
            }
        }
        JsonElement cardMark = json.get("cardMark");
        if (cardMark != null && !cardMark.isJsonNull()) {
            val.cardMark = cardMark.getAsString();
        }
        JsonArray cardMarkList = null;
        JsonElement cardMarkListJsonElement = json.get("cardMarkList");
        if (cardMarkListJsonElement != null && !cardMarkListJsonElement.isJsonNull()) {
            cardMarkList = cardMarkListJsonElement.getAsJsonArray();
        }
        if (cardMarkList != null) {
            int length = cardMarkList.size();
            val.cardMarkList = new ArrayList<String>(length);
            for (int c = 0; c < length; c++) {
                JsonElement child = cardMarkList.get(c);
                // Non-null entries are read as text, so numbers and booleans are kept in their
                // string form.
                if (!child.isJsonNull()) {
                    val.cardMarkList.add(cardMarkList.get(c).getAsString());
                } else {
                    // Each pass adds exactly one element, so the list size equals c here and
                    // add(c, null) appends. Index c therefore matches the JSON array: ["A", null,
                    // "B"] gives ["A", null, "B"].
                    val.cardMarkList.add(c, null);
                }
            }
        }
        JsonElement cardAmount = json.get("cardAmount");
        if (cardAmount != null && !cardAmount.isJsonNull()) {
            // getAsInt accepts numeric strings too, so "cardAmount": "100" gives 100, while
            // non-numeric text throws NumberFormatException.
            val.cardAmount = cardAmount.getAsInt();
        }
        JsonElement cardReceiveStartTime = json.get("cardReceiveStartTime");
        if (cardReceiveStartTime != null && !cardReceiveStartTime.isJsonNull()) {
            val.cardReceiveStartTime = cardReceiveStartTime.getAsLong();
        }
        JsonElement cardReceiveEndTime = json.get("cardReceiveEndTime");
        if (cardReceiveEndTime != null && !cardReceiveEndTime.isJsonNull()) {
            // No check relates the end time to the start time, so an end earlier than the start is
            // accepted as it is.
            val.cardReceiveEndTime = cardReceiveEndTime.getAsLong();
        }
        JsonElement cardThreshold = json.get("cardThreshold");
        if (cardThreshold != null && !cardThreshold.isJsonNull()) {
            val.cardThreshold = cardThreshold.getAsInt();
        }
        JsonElement timeDesc = json.get("timeDesc");
        if (timeDesc != null && !timeDesc.isJsonNull()) {
            val.timeDesc = timeDesc.getAsString();
        }
        JsonElement amountDesc = json.get("amountDesc");
        if (amountDesc != null && !amountDesc.isJsonNull()) {
            val.amountDesc = amountDesc.getAsString();
        }
        JsonElement description = json.get("description");
        if (description != null && !description.isJsonNull()) {
            val.description = description.getAsString();
        }
        JsonElement platFromDesc = json.get("platFromDesc");
        if (platFromDesc != null && !platFromDesc.isJsonNull()) {
            val.platFromDesc = platFromDesc.getAsString();
        }
        JsonElement cardCode = json.get("cardCode");
        if (cardCode != null && !cardCode.isJsonNull()) {
            val.cardCode = cardCode.getAsString();
        }
        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            val.url = url.getAsString();
        }
        // Fields whose keys were missing keep their Java defaults, so the returned instance does
        // not record which keys were absent.
        return val;
    }
}
