/*
 * Converts one entry of three values between JSON and public fields. The string overload parses
 * the text and forwards it to the JsonObject overload. serialize skips null strings but writes the
 * int index on every call. Api_NodeCMS_ExtensionParameters calls these methods for each element of
 * its sliderParamsList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 轮播参数
 */
public class Api_NodeCMS_ExtensionParameters_SliderParam implements JsonSerializable {
    /**
     * 专场id+索引index
     */
    public String moduleIdentity;

    /**
     * 上一个banner md5
     */
    public String sliderBannerLastMd5;

    /**
     * 上次曝光的非固定index
     */
    public int sliderBannerLastExposedUnfixedIndex;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCMS_ExtensionParameters_SliderParam deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject top = parser.parse(json).getAsJsonObject();
        return deserialize(top);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonValue = new JsonObject();

        if (moduleIdentity != null) {
            jsonValue.addProperty("moduleIdentity", moduleIdentity);
        }
        if (sliderBannerLastMd5 != null) {
            jsonValue.addProperty("sliderBannerLastMd5", sliderBannerLastMd5);
        }
        // Written even when 0, which is also its value when the key was absent on input.
        jsonValue.addProperty("sliderBannerLastExposedUnfixedIndex", sliderBannerLastExposedUnfixedIndex);
        return jsonValue;
    }

    public static Api_NodeCMS_ExtensionParameters_SliderParam deserialize(JsonObject jsonObject) {
        // An empty object returns null. The caller then stores that null as a list entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_ExtensionParameters_SliderParam object = new Api_NodeCMS_ExtensionParameters_SliderParam();


        JsonElement jsonValue;

        // String moduleIdentity
        jsonValue = jsonObject.get("moduleIdentity");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.moduleIdentity = jsonValue.getAsString();
            }
        }

        // String sliderBannerLastMd5
        jsonValue = jsonObject.get("sliderBannerLastMd5");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.sliderBannerLastMd5 = jsonValue.getAsString();
            }
        }

        // Integer sliderBannerLastExposedUnfixedIndex
        jsonValue = jsonObject.get("sliderBannerLastExposedUnfixedIndex");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A numeric string such as "3" is parsed to 3. Other text throws
                // NumberFormatException.
                object.sliderBannerLastExposedUnfixedIndex = jsonValue.getAsInt();
            }
        }

        return object;
    }
}
