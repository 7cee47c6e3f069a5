/*
 * Converts nine string settings and two booleans between a JSON object and public fields.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which assigns
 * each field only when its key is present and not JSON null. serialize writes strings only when
 * non-null but always writes dynamicSelect and showBrand. Even a blank instance therefore
 * serializes to a two-key object, which deserializes back to an instance rather than null. An
 * absent boolean reads as false, the same as an explicit false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_TabSetting implements JsonSerializable {
    public String backgroundColor;
    public String activeBackgroundColor;
    public String borderColor;
    public String activeBorderColor;
    public String color;
    public String activeColor;
    public String tabBackgroundColor;
    public boolean dynamicSelect;
    public String showType;
    public String alignType;
    public String couponTabType;
    public boolean showBrand;  //是否显示品牌名


    public static Api_NodeCMS_TabSetting deserialize(String json) {
        // Null or empty text returns null. JSON that is not an object throws
        // IllegalStateException.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (backgroundColor != null)
            root.addProperty("backgroundColor", backgroundColor);

        if (activeBackgroundColor != null)
            root.addProperty("activeBackgroundColor", activeBackgroundColor);

        if (borderColor != null)
            root.addProperty("borderColor", borderColor);

        if (activeBorderColor != null)
            root.addProperty("activeBorderColor", activeBorderColor);

        if (color != null)
            root.addProperty("color", color);

        if (activeColor != null)
            root.addProperty("activeColor", activeColor);

        if (tabBackgroundColor != null)
            root.addProperty("tabBackgroundColor", tabBackgroundColor);

        // Always written, since a boolean has no unset state; this is what keeps serialize output
        // from being {}.
        root.addProperty("dynamicSelect", dynamicSelect);

        if (showType != null)
            root.addProperty("showType", showType);

        if (alignType != null)
            root.addProperty("alignType", alignType);

        if (couponTabType != null)
            root.addProperty("couponTabType", couponTabType);

        root.addProperty("showBrand", showBrand);

        return root;
    }

    public static Api_NodeCMS_TabSetting deserialize(JsonObject root) {
        // Only an object with no keys returns null. An object holding only unknown keys gives an
        // instance with all defaults, so {"x":1} yields null strings and false booleans.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabSetting api = new Api_NodeCMS_TabSetting();
        JsonElement backgroundColor_ = root.get("backgroundColor");
        // getAsString accepts numbers and booleans as text, so "backgroundColor": 255 gives "255";
        // an object or array value throws.
        if (backgroundColor_ != null && !backgroundColor_.isJsonNull())
            api.backgroundColor = backgroundColor_.getAsString();

        JsonElement activeBackgroundColor_ = root.get("activeBackgroundColor");
        if (activeBackgroundColor_ != null && !activeBackgroundColor_.isJsonNull())
            api.activeBackgroundColor = activeBackgroundColor_.getAsString();

        JsonElement borderColor_ = root.get("borderColor");
        if (borderColor_ != null && !borderColor_.isJsonNull())
            api.borderColor = borderColor_.getAsString();

        JsonElement activeBorderColor_ = root.get("activeBorderColor");
        if (activeBorderColor_ != null && !activeBorderColor_.isJsonNull())
            api.activeBorderColor = activeBorderColor_.getAsString();

        JsonElement color_ = root.get("color");
        if (color_ != null && !color_.isJsonNull())
            api.color = color_.getAsString();

        JsonElement activeColor_ = root.get("activeColor");
        if (activeColor_ != null && !activeColor_.isJsonNull())
            api.activeColor = activeColor_.getAsString();

        JsonElement tabBackgroundColor_ = root.get("tabBackgroundColor");
        if (tabBackgroundColor_ != null && !tabBackgroundColor_.isJsonNull())
            api.tabBackgroundColor = tabBackgroundColor_.getAsString();

        JsonElement dynamicSelect_ = root.get("dynamicSelect");
        // getAsBoolean parses strings with Boolean.parseBoolean, so "TRUE" gives true but 1 or "1"
        // gives false.
        if (dynamicSelect_ != null && !dynamicSelect_.isJsonNull())
            api.dynamicSelect = dynamicSelect_.getAsBoolean();

        JsonElement showType_ = root.get("showType");
        if (showType_ != null && !showType_.isJsonNull())
            api.showType = showType_.getAsString();

        JsonElement alignType_ = root.get("alignType");
        if (alignType_ != null && !alignType_.isJsonNull())
            api.alignType = alignType_.getAsString();

        JsonElement couponTabType_ = root.get("couponTabType");
        if (couponTabType_ != null && !couponTabType_.isJsonNull())
            api.couponTabType = couponTabType_.getAsString();

        JsonElement showBrand_ = root.get("showBrand");
        // Read the same way as dynamicSelect. A missing key leaves false, so after parsing an
        // absent value cannot be told from false.
        if (showBrand_ != null && !showBrand_.isJsonNull())
            api.showBrand = showBrand_.getAsBoolean();

        return api;
    }

}
