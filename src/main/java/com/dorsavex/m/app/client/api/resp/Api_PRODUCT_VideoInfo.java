/*
 * Holds a video's id and url strings plus a thumbnail media object, converted to and from Gson
 * JSON. The string overload parses and delegates to the JsonObject overload, which passes the
 * thumbnail to Api_PRODUCT_Media.deserialize; serialize leaves out any field that is null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 视频信息
 */


public class Api_PRODUCT_VideoInfo implements JsonSerializable {
    public Api_PRODUCT_Media thumbnail;//缩略图
    public String id;//视频id
    public String url;//视频地址

    /*
        解析JSON 字符串
    */
    public static Api_PRODUCT_VideoInfo deserialize(String jsonStr) {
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
        if (thumbnail != null) jsonobj.add("thumbnail", thumbnail.serialize());
        if (id != null) jsonobj.addProperty("id", id);
        // A null field is omitted rather than written as JSON null, and reads back as null either
        // way.
        if (url != null) jsonobj.addProperty("url", url);
        return jsonobj;
    }

    /*
        解析JSON对象
    */
    public static Api_PRODUCT_VideoInfo deserialize(JsonObject jsonobj) {
        // No empty-object check here: "{}" yields an instance whose three fields are all null.
        if (jsonobj == null || jsonobj.isJsonNull())
            return null;
        Api_PRODUCT_VideoInfo obj = new Api_PRODUCT_VideoInfo();

        JsonElement j_thumbnail = jsonobj.get("thumbnail");
        if (j_thumbnail != null && !j_thumbnail.isJsonNull())
            obj.thumbnail = Api_PRODUCT_Media.deserialize(j_thumbnail.getAsJsonObject());

        JsonElement j_id = jsonobj.get("id");
        if (j_id != null && !j_id.isJsonNull())
            obj.id = j_id.getAsString();

        JsonElement j_url = jsonobj.get("url");
        if (j_url != null && !j_url.isJsonNull())
            obj.url = j_url.getAsString();

        return obj;
    }

}
