/*
 * Holds one entry of an order's operation history: an operation type, the operator, the content
 * and a timestamp. serialize writes the non-null fields and formats createTime as text in the
 * "yyyy-MM-dd HH:mm:ss" pattern; deserialize parses that same pattern back, so the two methods
 * must keep the same pattern string to round-trip. The String overload of deserialize only parses
 * the text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory implements JsonSerializable {
    public String type; // 操作类型
    public String operator; // 操作用户
    public String content; // 操作内容
    public Date createTime; // 操作时间

    public static Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (type != null)
            json.addProperty("type", type);
        if (operator != null)
            json.addProperty("operator", operator);
        if (content != null)
            json.addProperty("content", content);
        if (createTime != null) {
            // A new SimpleDateFormat is created per call because the class is not thread-safe. The
            // pattern has no zone or milliseconds, so the JVM default time zone applies and a time
            // with 500 ms is written at whole-second precision.
            SimpleDateFormat createTime_formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            json.addProperty("createTime", createTime_formatter.format(createTime));
        }

        return json;
    }

    public static Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory deserialize(JsonObject json) {
        if (json == null || json.isJsonNull())
            return null;

        Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory result = new Api_ORDERS_BossOrderDetailResponse_OrderOperationHistory();

        JsonElement type = json.get("type");
        if (type != null && !type.isJsonNull())
        result.type = type.getAsString();
        JsonElement operator = json.get("operator");
        if (operator != null && !operator.isJsonNull())
        result.operator = operator.getAsString();
        JsonElement content = json.get("content");
        if (content != null && !content.isJsonNull())
        result.content = content.getAsString();
        JsonElement createTime = json.get("createTime");
        if (createTime != null && !createTime.isJsonNull()) {
            // Parsing uses the default time zone as well, so both sides must run with the same
            // zone for the instant to match.
            SimpleDateFormat createTime_formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                result.createTime = createTime_formatter.parse(createTime.getAsString());
            } catch (ParseException exception) {
                // A timestamp that does not match the pattern leaves createTime null while the
                // other fields are still filled in; the error is only printed, not thrown.
                exception.printStackTrace();
            }
        }

        return result;
    }

}
