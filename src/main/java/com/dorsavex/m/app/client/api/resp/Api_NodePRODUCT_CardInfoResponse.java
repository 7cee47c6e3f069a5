/*
 * Holds one card entry's fields and converts it to and from Gson JSON trees. Text goes through
 * deserialize(String), which parses it and passes the object to deserialize(JsonObject). That
 * method copies each present, non-null key into a new instance. serialize() goes the other way: it
 * always writes the number fields, and writes string, list and array fields only when they are
 * non-null. All fields are public and are read or written directly by these methods.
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
 * JSON keys are string literals that match the field names. A key that is added or renamed must
 * change in both serialize and deserialize(JsonObject), or the value stops round-tripping.
 */
public class Api_NodePRODUCT_CardInfoResponse implements JsonSerializable {
    /**
     * 可用店铺Id
     */
    public int[] availableStoreIds;

    public String cardCode;
    /**
     * 优惠券金额
     */
    public int cardAmount;

    /**
     * 可用范围标签集合
     */
    public List<String> cardMarkList;

    /**
     * 领券结束时间
     */
    public long cardReceiveEndTime;

    /**
     * 领券开始时间
     */
    public long cardReceiveStartTime;

    /**
     * 使用门槛
     */
    public int cardThreshold;

    /**
     * 优惠券类型
     */
    public String cardType;

    public int cardId;

    /**
     * 卡劵名称
     */
    public String cardName;

    /**
     * 可用范围标签
     */
    public String cardMark;

    /**
     * 金额说明
     */
    public String amountDesc;

    /**
     * 时间说明
     */
    public String timeDesc;

    /**
     * 优惠券描述
     */
    public String description;

    /**
     * 活动描述
     */
    public String platFromDesc;

    public String url;

    /**
     * Null or empty input returns null without parsing. Text that parses to something other than a
     * JSON object, such as an array or the literal null, makes getAsJsonObject throw
     * IllegalStateException, and malformed text makes the parser throw.
     */
    public static Api_NodePRODUCT_CardInfoResponse deserialize(String data) {
        if (data == null || data.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Gson's JsonObject keeps insertion order, so the output keys follow the order of these
        // statements rather than the order of the field declarations.
        JsonObject object = new JsonObject();
        if (cardName != null) {
            object.addProperty("cardName", cardName);
        }
        // Primitive fields have no null state, so they are always written; an instance never
        // filled in still emits cardId 0, cardAmount 0 and so on.
        object.addProperty("cardId", cardId);
        if (cardType != null) {
            object.addProperty("cardType", cardType);
        }
        // The array is rebuilt element by element, so an empty array yields "availableStoreIds":
        // [] while a null array drops the key.
        if (availableStoreIds != null) {
            JsonArray array = new JsonArray();
            for (int item : availableStoreIds) {
                array.add(new JsonPrimitive(item));
            }
            object.add("availableStoreIds", array);
        }
        if (cardMark != null) {
            object.addProperty("cardMark", cardMark);
        }

        if (cardMarkList != null) {
            JsonArray array = new JsonArray();
            for (String item : cardMarkList) {
                // Null entries become JSON null instead of being skipped, so positions survive: a
                // list of "a" and null serializes as ["a",null].
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            object.add("cardMarkList", array);
        }
        object.addProperty("cardAmount", cardAmount);

        // Both receive times are longs, so values beyond the int range are written without
        // truncation.
        object.addProperty("cardReceiveStartTime", cardReceiveStartTime);

        object.addProperty("cardReceiveEndTime", cardReceiveEndTime);


        object.addProperty("cardThreshold", cardThreshold);

        if (timeDesc != null) {
            object.addProperty("timeDesc", timeDesc);
        }
        if (amountDesc != null) {
            object.addProperty("amountDesc", amountDesc);
        }
        if (description != null) {
            object.addProperty("description", description);
        }
        if (platFromDesc != null) {
            object.addProperty("platFromDesc", platFromDesc);
        }
        if (cardCode != null) {
            object.addProperty("cardCode", cardCode);
        }
        if (url != null) {
            object.addProperty("url", url);
        }
        return object;
    }

    public static Api_NodePRODUCT_CardInfoResponse deserialize(JsonObject object) {
        // An empty object {} returns null rather than an empty instance, so callers must
        // null-check the result even when parsing succeeds.
        if (object == null || object.isJsonNull() || object.size() == 0){
            return null;
        }
        Api_NodePRODUCT_CardInfoResponse result = new Api_NodePRODUCT_CardInfoResponse();

        // Each key follows the same pattern: a missing key or a JSON null leaves the field at its
        // default (null or 0), so absent and null look the same after parsing.
        JsonElement cardName = object.get("cardName");
        if (cardName != null && !cardName.isJsonNull()){
            result.cardName = cardName.getAsString();
        }

        JsonElement cardId = object.get("cardId");
        if (cardId != null && !cardId.isJsonNull()){
            result.cardId = cardId.getAsInt();
        }

        JsonElement cardType = object.get("cardType");
        if (cardType != null && !cardType.isJsonNull()){
            result.cardType = cardType.getAsString();
        }

        JsonElement availableStoreIds = object.get("availableStoreIds");
        if (availableStoreIds != null && !availableStoreIds.isJsonNull()){
            // getAsJsonArray throws if the key holds a non-array value. The int[] is sized to the
            // JSON array and filled by index, so [3, 7] gives {3, 7}. Elements go through getAsInt
            // with no null check, unlike the string list below.
            JsonArray jsonArray = availableStoreIds.getAsJsonArray();
            int availableStoreIdsBufferLength = jsonArray.size();
            result.availableStoreIds = new int[availableStoreIdsBufferLength];
            for (int i = 0; i < availableStoreIdsBufferLength; ++i) {
                result.availableStoreIds[i] = jsonArray.get(i).getAsInt();
            }
        }

        JsonElement cardMark = object.get("cardMark");
        if (cardMark != null && !cardMark.isJsonNull()){
            result.cardMark = cardMark.getAsString();
        }
        JsonElement cardMarkList = object.get("cardMarkList");

        if (cardMarkList != null && !cardMarkList.isJsonNull()){
            JsonArray jsonArray = cardMarkList.getAsJsonArray();
            int length = jsonArray.size();
            // The capacity is only a hint; the list starts empty and grows as elements are added.
            result.cardMarkList = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                if (!jsonArray.get(i).isJsonNull()) {
                    result.cardMarkList.add(jsonArray.get(i).getAsString());
                } else {
                    // The list holds exactly i items at this point, so add(i, null) appends; ["x",
                    // null, "y"] yields x, null, y with order kept.
                    result.cardMarkList.add(i, null);
                }
            }
        }
        JsonElement cardAmount = object.get("cardAmount");
        if (cardAmount != null && !cardAmount.isJsonNull()){
            result.cardAmount = cardAmount.getAsInt();
        }
        JsonElement cardReceiveStartTime = object.get("cardReceiveStartTime");
        if (cardReceiveStartTime != null && !cardReceiveStartTime.isJsonNull()){
            // getAsLong also accepts a numeric string such as "42", parsing it as a long.
            result.cardReceiveStartTime = cardReceiveStartTime.getAsLong();
        }
        JsonElement cardReceiveEndTime = object.get("cardReceiveEndTime");
        if (cardReceiveEndTime != null && !cardReceiveEndTime.isJsonNull()){
            result.cardReceiveEndTime = cardReceiveEndTime.getAsLong();
        }
        JsonElement cardThreshold = object.get("cardThreshold");
        if (cardThreshold != null && !cardThreshold.isJsonNull()){
            result.cardThreshold = cardThreshold.getAsInt();
        }
        JsonElement timeDesc = object.get("timeDesc");
        if (timeDesc != null && !timeDesc.isJsonNull()){
            result.timeDesc = timeDesc.getAsString();
        }
        JsonElement amountDesc = object.get("amountDesc");
        if (amountDesc != null && !amountDesc.isJsonNull()){
            result.amountDesc = amountDesc.getAsString();
        }
        JsonElement description = object.get("description");
        if (description != null && !description.isJsonNull()){
            result.description = description.getAsString();
        }
        JsonElement platFromDesc = object.get("platFromDesc");
        if (platFromDesc != null && !platFromDesc.isJsonNull()){
            result.platFromDesc = platFromDesc.getAsString();
        }
        JsonElement cardCode = object.get("cardCode");
        if (cardCode != null && !cardCode.isJsonNull()){
            result.cardCode = cardCode.getAsString();
        }
        JsonElement url = object.get("url");
        if (url != null && !url.isJsonNull()){
            result.url = url.getAsString();
        }
        return result;
    }
}
