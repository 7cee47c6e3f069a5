package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CommentStatistic implements JsonSerializable{
    /**
     * Kept as a string, so the value is stored as given and never parsed as a number; a JSON
     * number such as 0.95 is stored as the text "0.95".
     */
    public java.lang.String veryGoodCommentRate;
    public int totalCount;
    public int hasImgCount;

    public static Api_ORDERS_CommentStatistic deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (veryGoodCommentRate != null) {
            jsonObject.addProperty("veryGoodCommentRate", veryGoodCommentRate);
        }

        // Both counts are always written. When read from an object without them they stay 0, so a
        // missing count and a zero count cannot be told apart.
        jsonObject.addProperty("totalCount", totalCount);

        jsonObject.addProperty("hasImgCount", hasImgCount);

        return jsonObject;
    }

    public static Api_ORDERS_CommentStatistic deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_CommentStatistic me = new Api_ORDERS_CommentStatistic();

        JsonElement veryGoodCommentRateJson = jsonObject.get("veryGoodCommentRate");
        if (veryGoodCommentRateJson != null && !veryGoodCommentRateJson.isJsonNull()) {
            me.veryGoodCommentRate = veryGoodCommentRateJson.getAsString();
        }

        JsonElement totalCountJson = jsonObject.get("totalCount");
        if (totalCountJson != null && !totalCountJson.isJsonNull()) {
            me.totalCount = totalCountJson.getAsInt();
        }

        JsonElement hasImgCountJson = jsonObject.get("hasImgCount");
        if (hasImgCountJson != null && !hasImgCountJson.isJsonNull()) {
            me.hasImgCount = hasImgCountJson.getAsInt();
        }

        return me;
    }
}
