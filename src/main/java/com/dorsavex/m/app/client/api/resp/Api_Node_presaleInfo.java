/*
 * Converts a presale record of one string id, six int amounts and two long values between a Gson
 * JsonObject and public fields. The string overload of deserialize parses text and delegates to
 * the JsonObject overload, which sets only the fields whose keys are present and non-null.
 * serialize writes the string only when it is non-null but always writes all eight numbers, so
 * Java defaults of 0 appear in its output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_presaleInfo implements JsonSerializable {
    /**
     * Held and read as a string here, unlike the int activityId of the other activity records; a
     * numeric JSON value is accepted and kept as its text.
     */
    public String activityId;
    public int maxDepositAmount;
    public int maxTailAmount;
    public int maxTotalAmount;
    public int minDepositAmount;
    public int minTailAmount;
    public int minTotalAmount;
    /**
     * Read with getAsLong and written with Long.valueOf, so values beyond the int range survive a
     * round trip unchanged.
     */
    public long tailMoneyPayEndTimeMillis;
    public long tailMoneyPayStartTimeMillis;

    /**
     * Null or zero-length text returns null; any other text must parse to a JSON object.
     */
    public static Api_Node_presaleInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.activityId != null) {
            jsonObject.addProperty("activityId", this.activityId);
        }
        // The amounts are written unconditionally, so an amount missing from the input comes back
        // as an explicit 0 after deserialize and then serialize; the output never has zero keys.
        jsonObject.addProperty("minDepositAmount", Integer.valueOf(this.minDepositAmount));
        jsonObject.addProperty("maxDepositAmount", Integer.valueOf(this.maxDepositAmount));
        jsonObject.addProperty("minTailAmount", Integer.valueOf(this.minTailAmount));
        jsonObject.addProperty("maxTailAmount", Integer.valueOf(this.maxTailAmount));
        jsonObject.addProperty("minTotalAmount", Integer.valueOf(this.minTotalAmount));
        jsonObject.addProperty("maxTotalAmount", Integer.valueOf(this.maxTotalAmount));
        jsonObject.addProperty("tailMoneyPayStartTimeMillis", Long.valueOf(this.tailMoneyPayStartTimeMillis));
        jsonObject.addProperty("tailMoneyPayEndTimeMillis", Long.valueOf(this.tailMoneyPayEndTimeMillis));
        return jsonObject;
    }

    /**
     * Returns null for a null or empty object; fields whose keys are missing keep their Java
     * defaults of null, 0 or 0L.
     */
    public static Api_Node_presaleInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_presaleInfo api_Node_presaleInfo = new Api_Node_presaleInfo();
        JsonElement jsonElement = jsonObject.get("activityId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_presaleInfo.activityId = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = jsonObject.get("minDepositAmount");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_presaleInfo.minDepositAmount = jsonElement2.getAsInt();
        }
        JsonElement jsonElement3 = jsonObject.get("maxDepositAmount");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_presaleInfo.maxDepositAmount = jsonElement3.getAsInt();
        }
        JsonElement jsonElement4 = jsonObject.get("minTailAmount");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            api_Node_presaleInfo.minTailAmount = jsonElement4.getAsInt();
        }
        JsonElement jsonElement5 = jsonObject.get("maxTailAmount");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            api_Node_presaleInfo.maxTailAmount = jsonElement5.getAsInt();
        }
        JsonElement jsonElement6 = jsonObject.get("minTotalAmount");
        if (jsonElement6 != null && !jsonElement6.isJsonNull()) {
            api_Node_presaleInfo.minTotalAmount = jsonElement6.getAsInt();
        }
        JsonElement jsonElement7 = jsonObject.get("maxTotalAmount");
        if (jsonElement7 != null && !jsonElement7.isJsonNull()) {
            api_Node_presaleInfo.maxTotalAmount = jsonElement7.getAsInt();
        }
        JsonElement jsonElement8 = jsonObject.get("tailMoneyPayStartTimeMillis");
        if (jsonElement8 != null && !jsonElement8.isJsonNull()) {
            api_Node_presaleInfo.tailMoneyPayStartTimeMillis = jsonElement8.getAsLong();
        }
        JsonElement jsonElement9 = jsonObject.get("tailMoneyPayEndTimeMillis");
        if (jsonElement9 != null && !jsonElement9.isJsonNull()) {
            api_Node_presaleInfo.tailMoneyPayEndTimeMillis = jsonElement9.getAsLong();
        }
        return api_Node_presaleInfo;
    }
}
