/*
 * Converts one JSON object to and from a holder of public fields. The string overload parses the
 * text with Gson and passes the object to the JsonObject overload, which copies each known key
 * into a new instance. serialize walks the same fields back into a JsonObject. The two paths are
 * not exact mirrors: serialize leaves out null strings and a null list but writes unReadCount on
 * every call, so input that lacked that key is written back with 0.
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
 * 朋友圈信息
 */
public class Api_NodeCMS_CustomerShareMoment implements JsonSerializable {
    /**
     * 描述文案
     */
    public String text;

    /**
     * 背景图
     */
    public String backgroundUrl;

    /**
     * 用户头像
     */
    public List<String> headImgUrls;

    /**
     * 新分享用户数
     */
    public int unReadCount;

    /**
     * 跳转地址
     */
    public String h5link;

    /**
     * 唯一键
     */
    public String _vid;

    /**
     * Returns null for null or empty text. Any other text must parse as a JSON object: Gson throws
     * on malformed text, and getAsJsonObject throws when the top level is an array or a primitive.
     */
    public static Api_NodeCMS_CustomerShareMoment deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject top = parser.parse(json).getAsJsonObject();
        return deserialize(top);
    }

    /**
     * Null strings and a null list are left out, so only keys that hold values appear. unReadCount
     * is a primitive and is written even when it is 0.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonValue = new JsonObject();

        if (text != null) {
            jsonValue.addProperty("text", text);
        }
        if (backgroundUrl != null) {
            jsonValue.addProperty("backgroundUrl", backgroundUrl);
        }
        if (headImgUrls != null) {
            JsonArray jArray = new JsonArray();
            for (String string : headImgUrls) {
                // Null entries become JSON null instead of being skipped, so the list keeps its
                // length and positions; ["a", null] is written as ["a",null].
                jArray.add(string == null ? JsonNull.INSTANCE : new JsonPrimitive(string));
            }
            jsonValue.add("headImgUrls", jArray);
        }
        jsonValue.addProperty("unReadCount", unReadCount);
        if (h5link != null) {
            jsonValue.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            jsonValue.addProperty("_vid", _vid);
        }
        return jsonValue;
    }

    /**
     * An empty object yields null, just as a missing one does, so "{}" gives null and not an
     * instance with default fields. Keys that are absent or JSON null leave their field at null or
     * 0.
     */
    public static Api_NodeCMS_CustomerShareMoment deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_CustomerShareMoment object = new Api_NodeCMS_CustomerShareMoment();


        JsonElement jsonValue;

        // String text
        jsonValue = jsonObject.get("text");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.text = jsonValue.getAsString();
            }
        }

        // String backgroundUrl
        jsonValue = jsonObject.get("backgroundUrl");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.backgroundUrl = jsonValue.getAsString();
            }
        }

        // string headImgUrls[]
        jsonValue = jsonObject.get("headImgUrls");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // getAsJsonArray throws if headImgUrls holds anything other than an array.
                JsonArray jArray = jsonValue.getAsJsonArray();
                int count = jArray.size();
                object.headImgUrls = new ArrayList<String>(count);
                for (int index = 0; index < count; ++index) {
                    if (!jArray.get(index).isJsonNull()) {
                        object.headImgUrls.add(jArray.get(index).getAsString());
                    } else {
                        // Each pass adds exactly one element, so index equals the current size and
                        // this insert appends. For example, ["a", null, "b"] reads back as three
                        // entries with null in the middle.
                        object.headImgUrls.add(index, null);
                    }
                }
            }
        }

        // Integer unReadCount
        jsonValue = jsonObject.get("unReadCount");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A numeric string such as "5" is also accepted and parsed to 5. Non-numeric text
                // makes getAsInt throw NumberFormatException.
                object.unReadCount = jsonValue.getAsInt();
            }
        }

        // String h5link
        jsonValue = jsonObject.get("h5link");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.h5link = jsonValue.getAsString();
            }
        }

        // String _vid
        jsonValue = jsonObject.get("_vid");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object._vid = jsonValue.getAsString();
            }
        }

        return object;
    }
}
