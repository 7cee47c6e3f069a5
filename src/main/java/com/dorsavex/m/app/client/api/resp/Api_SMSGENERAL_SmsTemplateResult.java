/*
 * Holds a page of template records plus a total count and converts them to and from Gson objects,
 * delegating each row to Api_SMSGENERAL_SmsTemplateEntity's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 出参，模板分页结果集
 */
public class Api_SMSGENERAL_SmsTemplateResult implements JsonSerializable {
    public List<Api_SMSGENERAL_SmsTemplateEntity> rows;
    /**
     * total is stored apart from rows and is never computed from the list size.
     */
    public int total;

    /**
     * rows is omitted when null; total is always written.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (rows != null) {
            JsonArray jsonarrayrows = new JsonArray();
            for (Api_SMSGENERAL_SmsTemplateEntity rowsItem : rows) {
                // Null rows are dropped, so a list of three with one null becomes a JSON array of
                // two and later indexes shift down.
                if (rowsItem != null) {
                    jsonarrayrows.add(rowsItem.serialize());
                }
            }
            object.add("rows", jsonarrayrows);
        }
        object.addProperty("total", total);
        return object;
    }

    /**
     * Null or empty text yields null; otherwise the root must be a JSON object.
     */
    public static Api_SMSGENERAL_SmsTemplateResult deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    public static Api_SMSGENERAL_SmsTemplateResult deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SMSGENERAL_SmsTemplateResult result = new Api_SMSGENERAL_SmsTemplateResult();
        JsonElement rowsElement = object.get("rows");
        if (rowsElement != null && !rowsElement.isJsonNull()) {
            JsonArray rowsJsonArray = rowsElement.getAsJsonArray();
            int rowsJsonArraySize = rowsJsonArray.size();
            result.rows = new ArrayList<Api_SMSGENERAL_SmsTemplateEntity>(rowsJsonArraySize);
            for (int i = 0; i < rowsJsonArraySize; i++) {
                // Every element must be a JSON object; getAsJsonObject throws for JSON null or
                // primitives, ending the whole call.
                JsonObject rowsItem = rowsJsonArray.get(i).getAsJsonObject();
                if (rowsItem != null && !rowsItem.isJsonNull()) {
                    result.rows.add(Api_SMSGENERAL_SmsTemplateEntity.deserialize(rowsItem));
                }
            }
        }
        JsonElement totalElement = object.get("total");
        if (totalElement != null && !totalElement.isJsonNull()) {
            // A missing or null total leaves 0.
            result.total = totalElement.getAsInt();
        }
        return result;
    }
}
