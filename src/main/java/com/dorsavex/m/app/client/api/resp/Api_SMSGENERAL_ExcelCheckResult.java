/*
 * Holds a pass flag and a list of message strings and converts them to and from Gson objects,
 * keeping null entries in the list in both directions.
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

public class Api_SMSGENERAL_ExcelCheckResult implements JsonSerializable {
    /** 是否通过 */
    public boolean isPass;
    /** 校验失败的提示信息 */
    public List<String> comments;

    /**
     * isPass is always written; comments is omitted when null but written as [] when empty.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("isPass", isPass);
        if (comments != null) {
            JsonArray jsonarraycomments = new JsonArray();
            for (String commentsItem : comments) {
                // A null entry is written as JSON null rather than skipped, so positions in the
                // list survive a round trip.
                jsonarraycomments.add(commentsItem == null ? JsonNull.INSTANCE : new JsonPrimitive(commentsItem));
            }
            object.add("comments", jsonarraycomments);
        }
        return object;
    }

    /**
     * Returns null for null or empty text; otherwise the root must be a JSON object.
     */
    public static Api_SMSGENERAL_ExcelCheckResult deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    public static Api_SMSGENERAL_ExcelCheckResult deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SMSGENERAL_ExcelCheckResult result = new Api_SMSGENERAL_ExcelCheckResult();
        JsonElement isPassElement = object.get("isPass");
        if (isPassElement != null && !isPassElement.isJsonNull()) {
            // A missing or null isPass leaves the field false.
            result.isPass = isPassElement.getAsBoolean();
        }
        JsonElement commentsElement = object.get("comments");
        if (commentsElement != null && !commentsElement.isJsonNull()) {
            // comments must be a JSON array when present, or getAsJsonArray throws.
            JsonArray commentsJsonArray = commentsElement.getAsJsonArray();
            int commentsJsonArraySize = commentsJsonArray.size();
            result.comments = new ArrayList<String>(commentsJsonArraySize);
            for (int i = 0; i < commentsJsonArraySize; i++) {
                if (commentsJsonArray.get(i) != null && !commentsJsonArray.get(i).isJsonNull()) {
                    result.comments.add(commentsJsonArray.get(i).getAsString());
                } else {
                    // At this point the list holds exactly i items, so add(i, null) appends; for
                    // ["a", null, "b"] the list becomes "a", null, "b" in order.
                    result.comments.add(i, null);
                }
            }
        }
        return result;
    }
}
