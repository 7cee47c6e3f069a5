/*
 * Converts a parameter bundle between JSON and public fields: several scalars and two nested lists
 * whose elements are handled by Api_NodeCMS_ExtensionParameters_SliderParam and
 * Api_NodeCMS_ExtensionParameters_TabElevatorRequest. The string overload parses the text and
 * forwards it to the JsonObject overload. Both lists are compacted on the way in and on the way
 * out, since null entries are dropped in each direction. spuId, tabIndex and
 * pictureGoodsModuleSplit are written on every serialize call, so absent input values come back as
 * 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展参数
 */
public class Api_NodeCMS_ExtensionParameters implements JsonSerializable {
    /**
     * 轮播参数列表
     * @see Api_NodeCMS_ExtensionParameters_SliderParam
     */
    public List<Api_NodeCMS_ExtensionParameters_SliderParam> sliderParamsList;

    /**
     * 商品spuId
     */
    public int spuId;

    /**
     * sku在tab中索引
     */
    public int tabIndex;

    /**
     * tab名称
     */
    public String tabName;

    /**
     * tabid
     */
    public String tabId;

    /**
     * 专场id
     */
    public String moduleIdentity;

    /**
     * 平台
     */
    public String platform;

    /**
     * 图片商品模块是否拆分
     */
    public boolean pictureGoodsModuleSplit;

    /**
     * tab电梯请求列表
     */
    public List<Api_NodeCMS_ExtensionParameters_TabElevatorRequest> tabElevatorRequestList;

    /**
     * Returns null for null or empty text. Any other text must parse as a JSON object: malformed
     * text or a top-level array makes Gson throw.
     */
    public static Api_NodeCMS_ExtensionParameters deserialize(String json) {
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

        // Null elements are skipped, so [a, null, b] is written as a two-element array and later
        // indexes move down by one.
        if (sliderParamsList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_NodeCMS_ExtensionParameters_SliderParam obj : sliderParamsList) {
                if (obj != null) {
                    jArray.add(obj.serialize());
                }
            }
            jsonValue.add("sliderParamsList", jArray);
        }
        // Both ints are written even when 0, so they cannot be told apart from values that were
        // never set.
        jsonValue.addProperty("spuId", spuId);
        jsonValue.addProperty("tabIndex", tabIndex);
        if (tabName != null) {
            jsonValue.addProperty("tabName", tabName);
        }
        if (tabId != null) {
            jsonValue.addProperty("tabId", tabId);
        }
        if (moduleIdentity != null) {
            jsonValue.addProperty("moduleIdentity", moduleIdentity);
        }
        if (platform != null) {
            jsonValue.addProperty("platform", platform);
        }
        // Written on every call, as false when unset.
        jsonValue.addProperty("pictureGoodsModuleSplit", pictureGoodsModuleSplit);
        // Same compaction as sliderParamsList: null elements are skipped.
        if (tabElevatorRequestList != null) {
            JsonArray jArray = new JsonArray();
            for (Api_NodeCMS_ExtensionParameters_TabElevatorRequest obj : tabElevatorRequestList) {
                if (obj != null) {
                    jArray.add(obj.serialize());
                }
            }
            jsonValue.add("tabElevatorRequestList", jArray);
        }
        return jsonValue;
    }

    public static Api_NodeCMS_ExtensionParameters deserialize(JsonObject jsonObject) {
        // "{}" yields null instead of an instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_ExtensionParameters object = new Api_NodeCMS_ExtensionParameters();


        JsonElement jsonValue;

        // Object sliderParamsList[]
        jsonValue = jsonObject.get("sliderParamsList");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                JsonArray jArray = jsonValue.getAsJsonArray();
                int count = jArray.size();
                object.sliderParamsList = new ArrayList<Api_NodeCMS_ExtensionParameters_SliderParam>(count);
                for (int index = 0; index < count; ++index) {
                    // JSON null elements are skipped. A non-null element that is not an object
                    // makes getAsJsonObject throw IllegalStateException.
                    JsonObject obj = null;
                    if (!jArray.get(index).isJsonNull()) {
                        obj = jArray.get(index).getAsJsonObject();
                    }

                    if (obj != null && !obj.isJsonNull()) {
                        // An element {} deserializes to null, and that null is still added. So
                        // [{}, {...}] reads as [null, x], and serializing it writes only x.
                        object.sliderParamsList.add(Api_NodeCMS_ExtensionParameters_SliderParam.deserialize(obj));
                    }
                }
            }
        }

        // Integer spuId
        jsonValue = jsonObject.get("spuId");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A numeric string such as "1001" is parsed to 1001. Non-numeric text throws
                // NumberFormatException.
                object.spuId = jsonValue.getAsInt();
            }
        }

        // Integer tabIndex
        jsonValue = jsonObject.get("tabIndex");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.tabIndex = jsonValue.getAsInt();
            }
        }

        // String tabName
        jsonValue = jsonObject.get("tabName");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.tabName = jsonValue.getAsString();
            }
        }

        // String tabId
        jsonValue = jsonObject.get("tabId");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.tabId = jsonValue.getAsString();
            }
        }

        // String moduleIdentity
        jsonValue = jsonObject.get("moduleIdentity");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.moduleIdentity = jsonValue.getAsString();
            }
        }

        // String platform
        jsonValue = jsonObject.get("platform");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.platform = jsonValue.getAsString();
            }
        }

        // Boolean pictureGoodsModuleSplit
        jsonValue = jsonObject.get("pictureGoodsModuleSplit");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A string "true" in any case reads as true. Any other string or a number reads as
                // false, via Boolean.parseBoolean.
                object.pictureGoodsModuleSplit = jsonValue.getAsBoolean();
            }
        }

        // Object tabElevatorRequestList[]
        jsonValue = jsonObject.get("tabElevatorRequestList");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                JsonArray jArray = jsonValue.getAsJsonArray();
                int count = jArray.size();
                // Capacity is set to the JSON length, although skipped nulls can leave the list
                // shorter.
                object.tabElevatorRequestList = new ArrayList<Api_NodeCMS_ExtensionParameters_TabElevatorRequest>(count);
                for (int index = 0; index < count; ++index) {
                    JsonObject obj = null;
                    if (!jArray.get(index).isJsonNull()) {
                        obj = jArray.get(index).getAsJsonObject();
                    }

                    if (obj != null && !obj.isJsonNull()) {
                        // As with sliderParamsList, an empty element {} is added as a null entry.
                        object.tabElevatorRequestList.add(Api_NodeCMS_ExtensionParameters_TabElevatorRequest.deserialize(obj));
                    }
                }
            }
        }

        return object;
    }
}
