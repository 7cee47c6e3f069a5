/*
 * Carries one card's brand name, link, logo and product image addresses, tag text, a numeric
 * product id and a _vid string, and maps them to and from Gson JSON. Every field is a flat value,
 * so no nested type is involved. Strings are written only when non-null, while spuId, a primitive
 * int, is always written. On read, each key that is present and not JSON null overwrites the
 * matching field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * brand flash sale card
 */
public class Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard implements JsonSerializable {

    /**
     * 品牌-法定名称
     */
    public String name;

    /**
     * 品牌-H5
     */
    public String h5link;

    /**
     * 品牌-logo
     */
    public String brandLogo;

    /**
     * 商品图
     */
    public String productImgUrl;

    /**
     * 折扣信息
     */
    public String tag;

    /**
     * 商品id
     */
    public int spuId;

    public String _vid;

    public static Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (name != null) {
            json.addProperty("name", name);
        }

        if (h5link != null) {
            json.addProperty("h5link", h5link);
        }

        if (brandLogo != null) {
            json.addProperty("brandLogo", brandLogo);
        }

        if (productImgUrl != null) {
            json.addProperty("productImgUrl", productImgUrl);
        }

        if (tag != null) {
            json.addProperty("tag", tag);
        }

        // spuId is written even when 0, so a card with every string null still serializes to
        // {"spuId":0} and deserializes back to a card, not null.
        json.addProperty("spuId", spuId);

        if (_vid != null) {
            json.addProperty("_vid", _vid);
        }

        return json;
    }

    public static Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // Only a truly empty object {} returns null, and because serialize always writes spuId,
        // its own output never hits this case.
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard o = new Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard();

        JsonElement jsonName = json.get("name");
        if (jsonName != null && !jsonName.isJsonNull()) {
            // getAsString turns a numeric value such as 7 into "7", but a JSON object here throws.
            o.name = jsonName.getAsString();
        }

        JsonElement jsonH5link = json.get("h5link");
        if (jsonH5link != null && !jsonH5link.isJsonNull()) {
            o.h5link = jsonH5link.getAsString();
        }

        JsonElement jsonBrandLogo = json.get("brandLogo");
        if (jsonBrandLogo != null && !jsonBrandLogo.isJsonNull()) {
            o.brandLogo = jsonBrandLogo.getAsString();
        }

        JsonElement jsonProductImgUrl = json.get("productImgUrl");
        if (jsonProductImgUrl != null && !jsonProductImgUrl.isJsonNull()) {
            o.productImgUrl = jsonProductImgUrl.getAsString();
        }

        JsonElement jsonTag = json.get("tag");
        if (jsonTag != null && !jsonTag.isJsonNull()) {
            o.tag = jsonTag.getAsString();
        }

        JsonElement jsonSpuId = json.get("spuId");
        if (jsonSpuId != null && !jsonSpuId.isJsonNull()) {
            // A missing or JSON-null spuId leaves the default 0, so absence and an explicit 0 read
            // the same. getAsInt also accepts a numeric string such as "42", but a non-numeric
            // string throws NumberFormatException.
            o.spuId = jsonSpuId.getAsInt();
        }

        JsonElement jsonVid = json.get("_vid");
        if (jsonVid != null && !jsonVid.isJsonNull()) {
            o._vid = jsonVid.getAsString();
        }

        return o;
    }
}
