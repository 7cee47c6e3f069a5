/*
 * Holds no fields: serialize always produces an empty JSON object, and deserialize returns a blank
 * instance for any non-empty object but null for null text, empty text or "{}".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品相关的请求返回
 */


public class Api_PRODUCT_String implements JsonSerializable {

    /*
        解析JSON 字符串
    */
    public static Api_PRODUCT_String deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    /*
        转成JSON 对象
    */
    @Override
    public JsonObject serialize() {
        JsonObject jsonobj = new JsonObject();
        return jsonobj;
    }

    /*
        解析JSON对象
    */
    public static Api_PRODUCT_String deserialize(JsonObject jsonobj) {
        // The keys of a non-empty object are never read; only their presence decides between an
        // instance and null.
        if (jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0)
            return null;
        Api_PRODUCT_String obj = new Api_PRODUCT_String();

        return obj;
    }

}
