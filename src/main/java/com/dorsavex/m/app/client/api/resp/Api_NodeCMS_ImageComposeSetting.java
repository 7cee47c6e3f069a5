/*
 * Holds layout settings for a group of images as plain numbers and one string, converting them to
 * and from Gson JSON trees. The String deserialize parses the text and forwards it to the
 * JsonObject overload, which copies present, non-null keys into a fresh instance. serialize writes
 * all four numeric fields every time and the string only when it is non-null. Even a default
 * instance therefore serializes to a non-empty object and parses back as an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ImageComposeSetting implements JsonSerializable {
    /**
     * 商品间横向间距
     */
    public int itemPaddingHorizon;
    /**
     * 商品间纵向间距
     */
    public int itemPaddingVertical;
    /**
     * 每行显示的商品数量
     */
    public int singleRowCount;
    /**
     * 展示样式类型
     */
    public String showStyleType;
    /**
     * 页里面显示x张图片位置，不满一张显示幅度
     */
    public double sideslipScreenShowCount;

    public static Api_NodeCMS_ImageComposeSetting deserialize(String json){
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("itemPaddingHorizon", itemPaddingHorizon);
        obj.addProperty("itemPaddingVertical", itemPaddingVertical);
        obj.addProperty("singleRowCount", singleRowCount);
        if (showStyleType != null)  obj.addProperty("showStyleType", showStyleType);
        obj.addProperty("sideslipScreenShowCount", sideslipScreenShowCount);
        return obj;
    }

    /**
     * Missing numeric keys stay 0. A payload without singleRowCount leaves it at 0, the same value
     * an explicit 0 gives, so code that divides by it has to handle that case.
     */
    public static Api_NodeCMS_ImageComposeSetting deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_ImageComposeSetting bean = new Api_NodeCMS_ImageComposeSetting();
        JsonElement el;

        el = obj.get("itemPaddingHorizon");
        if (el != null && !el.isJsonNull())
            bean.itemPaddingHorizon = el.getAsInt();

        el = obj.get("itemPaddingVertical");
        if (el != null && !el.isJsonNull())
            bean.itemPaddingVertical = el.getAsInt();

        el = obj.get("singleRowCount");
        if (el != null && !el.isJsonNull())
            bean.singleRowCount = el.getAsInt();

        el = obj.get("showStyleType");
        if (el != null && !el.isJsonNull())
            bean.showStyleType = el.getAsString();

        // Fractional values survive because the field is a double: 2.5 is kept as 2.5, and a
        // string "2.5" is parsed to the same number.
        el = obj.get("sideslipScreenShowCount");
        if (el != null && !el.isJsonNull())
            bean.sideslipScreenShowCount = el.getAsDouble();
        return bean;
    }
}
