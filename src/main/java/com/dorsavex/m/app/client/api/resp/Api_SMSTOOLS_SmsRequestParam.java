/*
 * Holds send parameters for a text message: a provider name, an int type, a list of phone numbers,
 * the text and a send time string, and converts them to and from Gson objects. serialize writes
 * only non-null references, deserialize(JsonObject) reads each key independently, and
 * deserialize(String) just parses and delegates. The mobile list keeps null entries in place in
 * both directions.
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
 * type is always serialized, even when 0; sendTime and the numbers in mobile are plain strings
 * with no format check or date parsing.
 */
public class Api_SMSTOOLS_SmsRequestParam implements JsonSerializable {
    /** 短信服务商 */
    public String serviceName;
    /** 短信类型 */
    public int type;
    /** 手机号 */
    public List<String> mobile;
    /** 短信内容 */
    public String text;
    /** 短信发送时间 */
    public String sendTime;

    /**
     * Null strings and a null mobile list are left out, while an empty mobile list is written as
     * [].
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (serviceName != null) {
            object.addProperty("serviceName", serviceName);
        }
        object.addProperty("type", type);
        if (mobile != null) {
            JsonArray jsonarraymobile = new JsonArray();
            for (String mobileItem : mobile) {
                // Null entries become JSON null instead of being skipped, so a two-entry list with
                // one null stays two entries.
                jsonarraymobile.add(mobileItem == null ? JsonNull.INSTANCE : new JsonPrimitive(mobileItem));
            }
            object.add("mobile", jsonarraymobile);
        }
        if (text != null) {
            object.addProperty("text", text);
        }
        if (sendTime != null) {
            object.addProperty("sendTime", sendTime);
        }
        return object;
    }

    /**
     * Null or empty text yields null; other text must be a JSON object.
     */
    public static Api_SMSTOOLS_SmsRequestParam deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    public static Api_SMSTOOLS_SmsRequestParam deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SMSTOOLS_SmsRequestParam result = new Api_SMSTOOLS_SmsRequestParam();
        JsonElement serviceNameElement = object.get("serviceName");
        if (serviceNameElement != null && !serviceNameElement.isJsonNull()) {
            result.serviceName = serviceNameElement.getAsString();
        }
        JsonElement typeElement = object.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            // A missing or null type leaves 0.
            result.type = typeElement.getAsInt();
        }
        JsonElement mobileElement = object.get("mobile");
        if (mobileElement != null && !mobileElement.isJsonNull()) {
            // mobile must be a JSON array when present, or getAsJsonArray throws.
            JsonArray mobileJsonArray = mobileElement.getAsJsonArray();
            int mobileJsonArraySize = mobileJsonArray.size();
            result.mobile = new ArrayList<String>(mobileJsonArraySize);
            for (int i = 0; i < mobileJsonArraySize; i++) {
                if (mobileJsonArray.get(i) != null && !mobileJsonArray.get(i).isJsonNull()) {
                    result.mobile.add(mobileJsonArray.get(i).getAsString());
                } else {
                    // The list holds i items here, so add(i, null) appends; ["x", null, "y"] reads
                    // back as three entries with null in the middle.
                    result.mobile.add(i, null);
                }
            }
        }
        JsonElement textElement = object.get("text");
        if (textElement != null && !textElement.isJsonNull()) {
            result.text = textElement.getAsString();
        }
        JsonElement sendTimeElement = object.get("sendTime");
        if (sendTimeElement != null && !sendTimeElement.isJsonNull()) {
            result.sendTime = sendTimeElement.getAsString();
        }
        return result;
    }
}
