/*
 * Models one template record: a long tplId plus tplContent, checkStatus, reason, lang and
 * countryCode strings, mapped to and from a Gson object whose keys equal the field names. Each
 * field is handled on its own in both directions, and deserialize(String) parses and then
 * delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SMSTPL_SmsTemplateEntity implements JsonSerializable {
    /** 模板id */
    public long tplId;
    /** 模板内容 */
    public String tplContent;
    /**
     * These four strings carry no validation; any value, including an empty one, is stored and
     * written back as is.
     */
    public String checkStatus;
    public String reason;
    public String lang;
    public String countryCode;

    /**
     * The id is always emitted, so 0 appears for an unset id; a null string is left out instead of
     * being written as JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("tplId", tplId);
        if (tplContent != null) {
            object.addProperty("tplContent", tplContent);
        }
        if (checkStatus != null) {
            object.addProperty("checkStatus", checkStatus);
        }
        if (reason != null) {
            object.addProperty("reason", reason);
        }
        if (lang != null) {
            object.addProperty("lang", lang);
        }
        if (countryCode != null) {
            object.addProperty("countryCode", countryCode);
        }
        return object;
    }

    /**
     * Returns null for null or empty text; other text must parse to a JSON object.
     */
    public static Api_SMSTPL_SmsTemplateEntity deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * Any key absent or JSON null leaves that field at 0 or null, so a partial object like
     * {"tplId":5} still yields an instance.
     */
    public static Api_SMSTPL_SmsTemplateEntity deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SMSTPL_SmsTemplateEntity result = new Api_SMSTPL_SmsTemplateEntity();
        JsonElement tplIdElement = object.get("tplId");
        if (tplIdElement != null && !tplIdElement.isJsonNull()) {
            // Reading as long keeps ids above 2147483647 intact.
            result.tplId = tplIdElement.getAsLong();
        }
        JsonElement tplContentElement = object.get("tplContent");
        if (tplContentElement != null && !tplContentElement.isJsonNull()) {
            result.tplContent = tplContentElement.getAsString();
        }
        JsonElement checkStatusElement = object.get("checkStatus");
        if (checkStatusElement != null && !checkStatusElement.isJsonNull()) {
            result.checkStatus = checkStatusElement.getAsString();
        }
        JsonElement reasonElement = object.get("reason");
        if (reasonElement != null && !reasonElement.isJsonNull()) {
            result.reason = reasonElement.getAsString();
        }
        JsonElement langElement = object.get("lang");
        if (langElement != null && !langElement.isJsonNull()) {
            result.lang = langElement.getAsString();
        }
        JsonElement countryCodeElement = object.get("countryCode");
        if (countryCodeElement != null && !countryCodeElement.isJsonNull()) {
            result.countryCode = countryCodeElement.getAsString();
        }
        return result;
    }
}
