/*
 * Holds a voucher's name, two description strings, two counts, a code and a numeric id, and
 * converts it to and from a Gson JsonObject. Strings are written only when non-null, while
 * surplusNum, giftNum and voucherId are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_voucherInfo implements JsonSerializable {
    public String name;
    public String userTimeDescription;
    public String voucherDescription;
    public int surplusNum;
    public int giftNum;
    public String code;
    public int voucherId;

    /**
     * null or "" returns null; the parsed root must be a JSON object.
     */
    public static Api_Node_voucherInfo deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        if (userTimeDescription != null) {
            jsonObject.addProperty("userTimeDescription", userTimeDescription);
        }
        if (voucherDescription != null) {
            jsonObject.addProperty("voucherDescription", voucherDescription);
        }
        // The counts are written even when 0, so a reader sees "surplusNum":0 rather than a
        // missing key. This also keeps the output non-empty, so it never deserializes back to
        // null.
        jsonObject.addProperty("surplusNum", surplusNum);
        jsonObject.addProperty("giftNum", giftNum);
        if (code != null) {
            jsonObject.addProperty("code", code);
        }
        jsonObject.addProperty("voucherId", voucherId);
        return jsonObject;
    }

    public static Api_Node_voucherInfo deserialize(JsonObject jsonObject) {
        // An empty object gives null, not a voucher with zeroed counts.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_Node_voucherInfo obj = new Api_Node_voucherInfo();
        {
            JsonElement ele = jsonObject.get("name");
            if (ele != null && !ele.isJsonNull()) {
                obj.name = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("userTimeDescription");
            if (ele != null && !ele.isJsonNull()) {
                obj.userTimeDescription = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("voucherDescription");
            if (ele != null && !ele.isJsonNull()) {
                obj.voucherDescription = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("surplusNum");
            if (ele != null && !ele.isJsonNull()) {
                // An absent or JSON null key leaves surplusNum at 0, the same value a real zero
                // count produces.
                obj.surplusNum = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("giftNum");
            if (ele != null && !ele.isJsonNull()) {
                obj.giftNum = ele.getAsInt();
            }
        }
        {
            JsonElement ele = jsonObject.get("code");
            if (ele != null && !ele.isJsonNull()) {
                // code is read as a string, so a numeric JSON value such as 1200 arrives as
                // "1200".
                obj.code = ele.getAsString();
            }
        }
        {
            JsonElement ele = jsonObject.get("voucherId");
            if (ele != null && !ele.isJsonNull()) {
                // As with the counts, a missing or null id reads as 0.
                obj.voucherId = ele.getAsInt();
            }
        }
        return obj;
    }
}
