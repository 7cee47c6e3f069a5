/*
 * Holds three strings (an image style and two colours) and a brand flag, and converts them between
 * JSON text, a Gson JsonObject and this class. deserialize(String) parses the text and passes the
 * object to deserialize(JsonObject). serialize writes the strings only when they are non-null but
 * always writes showBrand.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_OneRowTwoProductSetting implements JsonSerializable {
    /**
    图片样式 squareImage:方形图 ，rectangleImage:长方形图
     */
    public String showType;
    /**
    文字颜色
     */
    public String productTxtColor;
    /**
    价格颜色
     */
    public String priceColor;

    /**
     * true:显示品牌 false:不显示品牌
     */
    public boolean showBrand;

    public static Api_NodeCMS_OneRowTwoProductSetting deserialize(String json)
    {
        if(json == null || json.length() == 0)
        {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        if(showType != null)
        {
            json.addProperty("showType", showType);
        }
        if(productTxtColor != null)
        {
            json.addProperty("productTxtColor", productTxtColor);
        }
        if(priceColor != null)
        {
            json.addProperty("priceColor", priceColor);
        }
        // This key is always written, so even an instance with all strings null serializes to
        // {"showBrand":false} and deserializes back to an instance, not null.
        json.addProperty("showBrand", showBrand);
        return json;
    }

    public static Api_NodeCMS_OneRowTwoProductSetting deserialize(JsonObject json)
    {
        // Returns null for {}. Any object with at least one key, even an unknown one, yields an
        // instance with default fields.
        if(json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_NodeCMS_OneRowTwoProductSetting obj;
        obj = new Api_NodeCMS_OneRowTwoProductSetting();
        JsonElement jsonElement;
        jsonElement = json.get("showType");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            // showType is copied as given. Nothing here checks it against the image style values
            // listed on the field.
            obj.showType = jsonElement.getAsString();
        }
        jsonElement = json.get("productTxtColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.productTxtColor = jsonElement.getAsString();
        }
        jsonElement = json.get("priceColor");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.priceColor = jsonElement.getAsString();
        }
        jsonElement = json.get("showBrand");
        if(jsonElement != null && !jsonElement.isJsonNull())
        {
            obj.showBrand = jsonElement.getAsBoolean();
        }
        return obj;
    }

}
