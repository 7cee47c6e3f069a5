/*
 * Holds a show type, two colour strings and two boolean switches, and converts them to and from a
 * Gson JsonObject. The three strings are written only when non-null, while hideTag and showBrand
 * are always written. As a result, serialize never produces an empty object, and its output always
 * deserializes back to an instance rather than null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ManualClusterSubjectSetting implements JsonSerializable {
    /** 图片模式 */
    public String showType;
    /** 主题商品Title的颜色 */
    public String productTxtColor;
    /** 主题商品价格的颜色 */
    public String priceColor;
    /** 是否隐藏标签 */
    public boolean hideTag;
    /** 是否显示商品品牌 */
    public boolean showBrand;

    public Api_NodeCMS_ManualClusterSubjectSetting () {
    }

    /**
     * Null or zero-length text gives null, and JSON text that is not an object throws.
     */
    public static Api_NodeCMS_ManualClusterSubjectSetting deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * With every string unset, the output is {"hideTag":false,"showBrand":false}, so the two flags
     * are always present for readers of this JSON.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (showType != null) {
            json.addProperty("showType", showType);
        }
        if (productTxtColor != null) {
            json.addProperty("productTxtColor", productTxtColor);
        }
        if (priceColor != null) {
            json.addProperty("priceColor", priceColor);
        }
        json.addProperty("hideTag", hideTag);
        json.addProperty("showBrand", showBrand);
        return json;
    }

    /**
     * Returns null for null or {}. Both boolean switches default to false when their key is absent
     * or JSON null, so {"showType":"x"} yields hideTag false and showBrand false.
     */
    public static Api_NodeCMS_ManualClusterSubjectSetting deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_ManualClusterSubjectSetting item = new Api_NodeCMS_ManualClusterSubjectSetting();
        JsonElement element;
        element = json.get("showType");
        if (element != null && !element.isJsonNull()) {
            item.showType = element.getAsString();
        }
        element = json.get("productTxtColor");
        if (element != null && !element.isJsonNull()) {
            item.productTxtColor = element.getAsString();
        }
        element = json.get("priceColor");
        if (element != null && !element.isJsonNull()) {
            item.priceColor = element.getAsString();
        }
        element = json.get("hideTag");
        if (element != null && !element.isJsonNull()) {
            // Only a JSON true or the text "true", in any case, sets the flag; other strings and
            // numbers such as 1 give false.
            item.hideTag = element.getAsBoolean();
        }
        element = json.get("showBrand");
        if (element != null && !element.isJsonNull()) {
            item.showBrand = element.getAsBoolean();
        }
        return item;
    }

}
