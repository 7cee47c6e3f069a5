/*
 * Holds layout numbers and a style string for an image component and converts them to and from
 * Gson objects. deserialize reads three ints, one double and one string into a new instance,
 * leaving Java defaults for keys that are missing or JSON null. serialize writes every numeric
 * field on each call and the string only when it is not null, so the output can hold keys the
 * input lacked.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 图片组件配置信息
 */
public class Api_CMS_ImageComposeSetting implements JsonSerializable {
    /**
     * 左右间距
     */
    public int itemPaddingHorizon;
    /**
     * 上下间距
     */
    public int itemPaddingVertical;
    /**
     * 一行最多几个图标
     */
    public int singleRowCount;
    /**
     * 滑动时每屏幕显示几个图标
     */
    public double sideslipScreenShowCount;
    /**
     * 展示样式类型
     */
    public String showStyleType;

    public Api_CMS_ImageComposeSetting() {
    }

    public static Api_CMS_ImageComposeSetting deserialize(String json) {
        if (json == null || json.length() == 0) return null;

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    public static Api_CMS_ImageComposeSetting deserialize(JsonObject obj) {
        // Returns null for a null or member-less object; otherwise an instance is returned even
        // when no known key matched, with all numbers at 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_CMS_ImageComposeSetting instance = new Api_CMS_ImageComposeSetting();
        {
            JsonElement value = obj.get("itemPaddingHorizon");
            if (value != null && !value.isJsonNull()) {
                // getAsInt also parses a numeric string such as "8". A fractional number such as
                // 12.7 is cut to 12 rather than rejected.
                instance.itemPaddingHorizon = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("itemPaddingVertical");
            if (value != null && !value.isJsonNull()) {
                instance.itemPaddingVertical = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("singleRowCount");
            if (value != null && !value.isJsonNull()) {
                instance.singleRowCount = value.getAsInt();
            }
        }

        {
            JsonElement value = obj.get("sideslipScreenShowCount");
            if (value != null && !value.isJsonNull()) {
                // Kept as a double so a per-screen count such as 4.5 survives; an int value such
                // as 4 is read as 4.0.
                instance.sideslipScreenShowCount = value.getAsDouble();
            }
        }

        {
            JsonElement value = obj.get("showStyleType");
            if (value != null && !value.isJsonNull()) {
                instance.showStyleType = value.getAsString();
            }
        }

        return instance;
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();

        {
            // Autoboxing a primitive never yields null, so this check always passes and the key is
            // always written. A field left at 0 because its key was absent therefore serializes as
            // 0.
            Integer property = this.itemPaddingHorizon;
            if (property != null) {
                ret.addProperty("itemPaddingHorizon", property);
            }
        }

        {
            Integer property = this.itemPaddingVertical;
            if (property != null) {
                ret.addProperty("itemPaddingVertical", property);
            }
        }

        {
            Integer property = this.singleRowCount;
            if (property != null) {
                ret.addProperty("singleRowCount", property);
            }
        }

        {
            Double property = this.sideslipScreenShowCount;
            if (property != null) {
                ret.addProperty("sideslipScreenShowCount", property);
            }
        }

        {
            String property = this.showStyleType;
            if (property != null) {
                ret.addProperty("showStyleType", property);
            }
        }

        return ret;
    }
}
