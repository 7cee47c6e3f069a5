/*
 * Holds the settings for a bubble element: a type string, a red-dot flag, text shown above and
 * below the element, and a count of positioned elements. serialize and the JsonObject deserializer
 * use the same five keys. The string deserializer parses the text and defers to the JsonObject
 * deserializer. Unlike the trial types, an empty JSON object deserializes to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_BubbleEntity implements JsonSerializable {

    public String bubbleType;

    public boolean displayRedDot;

    public String positionUpContent;

    public String positionDownContent;

    public int positionObjCount;

    public static Api_URDM_BubbleEntity deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (bubbleType != null) {
            jsonObject.addProperty("bubbleType", bubbleType);  // 引导语类型
        }
        // The flag and the count are primitives and are always written. serialize therefore never
        // produces an empty object, and its output never reads back as null.
        jsonObject.addProperty("displayRedDot", displayRedDot);  // 是否展示红点
        if (positionUpContent != null) {
            jsonObject.addProperty("positionUpContent", positionUpContent);  // 元素上方展示的文案
        }
        if (positionDownContent != null) {
            jsonObject.addProperty("positionDownContent", positionDownContent);  // 元素下方展示的文案
        }
        jsonObject.addProperty("positionObjCount", positionObjCount);  // 定位元素总个数
        return jsonObject;
    }

    public static Api_URDM_BubbleEntity deserialize(JsonObject jsonObject) {
        // An object with no keys counts as absent, so {} returns null. An object holding only
        // unknown keys still returns an instance with default fields.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_URDM_BubbleEntity ret = new Api_URDM_BubbleEntity();
        JsonElement _bubbleType = jsonObject.get("bubbleType");
        if (_bubbleType != null && !_bubbleType.isJsonNull()) {
            ret.bubbleType = (_bubbleType.getAsString());
        }
        JsonElement _displayRedDot = jsonObject.get("displayRedDot");
        if (_displayRedDot != null && !_displayRedDot.isJsonNull()) {
            // getAsBoolean reads a JSON true or false. A missing key leaves displayRedDot false.
            ret.displayRedDot = (_displayRedDot.getAsBoolean());
        }
        JsonElement _positionUpContent = jsonObject.get("positionUpContent");
        if (_positionUpContent != null && !_positionUpContent.isJsonNull()) {
            ret.positionUpContent = (_positionUpContent.getAsString());
        }
        JsonElement _positionDownContent = jsonObject.get("positionDownContent");
        if (_positionDownContent != null && !_positionDownContent.isJsonNull()) {
            ret.positionDownContent = (_positionDownContent.getAsString());
        }
        JsonElement _positionObjCount = jsonObject.get("positionObjCount");
        if (_positionObjCount != null && !_positionObjCount.isJsonNull()) {
            // A missing or JSON-null count stays 0.
            ret.positionObjCount = (_positionObjCount.getAsInt());
        }
        return ret;
    }
}
