/*
 * Converts a two-string info block between a Gson JsonObject and the public text and spm fields.
 * String input is parsed and passed to the object deserialize, and serialize writes only the
 * non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo implements JsonSerializable {
    public String text;
    public String spm;

    /**
     *  反序列化方法
     *  @param str json字符串
     */
    public static Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject obj = parser.parse(str).getAsJsonObject();

        return deserialize(obj);
    }

    /**
     * 序列化方法
     */
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Null fields are omitted, so an instance with both fields null serializes to {}, which
        // deserialize below turns into null.
        if (this.text != null) {
            obj.addProperty("text", this.text);
        }
        if (this.spm != null) {
            obj.addProperty("spm", this.spm);
        }

        return obj;
    }

    /**
     *  反序列化方法
     *  @param obj json对象
     */
    public static Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo deserialize(JsonObject obj) {
        // Returns null for an empty object; an object with only unknown keys still yields an
        // instance with both fields null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }

        Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo data = new Api_NodeAMCLIENT_SpuFlashSaleVipAdvanceBuyInfo();

        JsonElement text = obj.get("text");
        if (text != null && !text.isJsonNull()) {
            // getAsString on a JSON number returns its text, so 5 becomes "5"; an object value
            // throws.
            data.text = text.getAsString();
        }

        JsonElement spm = obj.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            data.spm = spm.getAsString();
        }

        return data;
    }
}
