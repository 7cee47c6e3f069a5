/*
 * Converts an amount, held as text, plus a hasRange flag to and from a Gson JsonObject.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductAmountInfo implements JsonSerializable {
    public String amount;
    public boolean hasRange;
    public static Api_NodeSOCIAL_ArtProductAmountInfo deserialize(String json) {
        if (json==null||json.length()==0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeSOCIAL_ArtProductAmountInfo.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (amount!=null) {
            jsonObject.addProperty("amount",amount);
        }
        // hasRange is always written, false when unset, so the output is never {}. It deserializes
        // back to an instance even when amount is null.
        jsonObject.addProperty("hasRange",hasRange);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ArtProductAmountInfo deserialize(JsonObject jsonObject) {
        // Null or {} gives null.
        if (jsonObject==null||jsonObject.isJsonNull()||jsonObject.size()==0) return null;
        Api_NodeSOCIAL_ArtProductAmountInfo obj = new Api_NodeSOCIAL_ArtProductAmountInfo();
        JsonElement amountElement = jsonObject.get("amount");
        if (amountElement != null && !amountElement.isJsonNull()) {
            // getAsString also accepts a JSON number and stores its text form, so no numeric
            // parsing or rounding happens here.
            obj.amount = amountElement.getAsString();
        }
        JsonElement hasRangeElement = jsonObject.get("hasRange");
        if (hasRangeElement != null && !hasRangeElement.isJsonNull()) {
            obj.hasRange = hasRangeElement.getAsBoolean();
        }
        return obj;
    }
}
