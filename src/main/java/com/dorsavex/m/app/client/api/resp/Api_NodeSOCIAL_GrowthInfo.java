/*
 * Carries one integer, contributionValue, to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GrowthInfo implements JsonSerializable {
    public int contributionValue;

    public static Api_NodeSOCIAL_GrowthInfo deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always written, so an unset value goes out as 0.
        jsonObject.addProperty("contributionValue", contributionValue);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GrowthInfo deserialize(JsonObject jsonObject) {
        // {} gives null rather than a model whose value is 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_GrowthInfo model = new Api_NodeSOCIAL_GrowthInfo();
        JsonElement contributionValueElement = jsonObject.get("contributionValue");
        // A missing key and a JSON null both leave the value at 0, so 0 cannot be told apart from
        // absent.
        if (contributionValueElement != null && !contributionValueElement.isJsonNull()) {
            model.contributionValue = contributionValueElement.getAsInt();
        }
        return model;
    }
}
