/*
 * Holds the outcome of choosing and receiving an award as two booleans and an optional message,
 * and converts it to and from a Gson JsonObject. The string overload parses text and delegates to
 * the object overload, and serialize builds the same shape in reverse. A missing or null key
 * leaves its field at the default: false for the booleans, null for msg.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult implements JsonSerializable {
    public boolean success;
    public String msg;
    public boolean soldOut;

    /**
     * Null or empty text yields null, while malformed text or a top level that is not an object
     * makes Gson throw instead of returning null.
     */
    public static Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /*
    JSON 序列化 反序列化 帮助类
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Both booleans are written even when false, so the output always has at least two keys
        // and never takes the empty-object null path when read back.
        jsonObject.addProperty("success", success);

        if (msg != null) {
            jsonObject.addProperty("msg", msg);
        }

        jsonObject.addProperty("soldOut", soldOut);

        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult codeResult = new Api_VIPUPGRADEACTIVITY_ChooseAndReceiveAwardResult();

        JsonElement je = jsonObject.get("success");
        if (je != null && !je.isJsonNull()) {
            codeResult.success = je.getAsBoolean();
        }

        je = jsonObject.get("msg");
        if (je != null && !je.isJsonNull()) {
            codeResult.msg = je.getAsString();
        }

        je = jsonObject.get("soldOut");
        if (je != null && !je.isJsonNull()) {
            codeResult.soldOut = je.getAsBoolean();
        }

        return codeResult;
    }
}
