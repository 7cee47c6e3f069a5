/*
 * Holds one brand flash sale card: five display strings, a numeric spuId and a _vid string. They
 * are read from and written to a flat JSON object with the same key names. The strings are
 * optional in both directions. spuId is a primitive int, so it defaults to 0 when absent and is
 * always written. The string overload parses text and forwards it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard implements JsonSerializable {
    public String name;

    public String h5link;

    public String brandLogo;

    public String productImgUrl;

    public String tag;

    /**
     * Zero also means "not provided". Input without spuId deserializes to 0 and then serializes as
     * "spuId": 0, so a round trip does not keep the absence.
     */
    public int spuId;

    public String _vid;

    public static Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (name != null) out.addProperty("name", name);
        if (h5link != null) out.addProperty("h5link", h5link);
        if (brandLogo != null) out.addProperty("brandLogo", brandLogo);
        if (productImgUrl != null) out.addProperty("productImgUrl", productImgUrl);
        if (tag != null) out.addProperty("tag", tag);
        // Because spuId is written unconditionally, serialize here never returns {}. A card
        // written by this method therefore always reads back as an instance, never as null.
        out.addProperty("spuId", spuId);
        if (_vid != null) out.addProperty("_vid", _vid);
        return out;
    }

    public static Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard instance = new Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard();
        JsonElement tmpName = json.get("name");
        if (tmpName != null && ! tmpName.isJsonNull()) {
            instance.name = tmpName.getAsString();
        }

        JsonElement tmpH5link = json.get("h5link");
        if (tmpH5link != null && ! tmpH5link.isJsonNull()) {
            instance.h5link = tmpH5link.getAsString();
        }

        JsonElement tmpBrandLogo = json.get("brandLogo");
        if (tmpBrandLogo != null && ! tmpBrandLogo.isJsonNull()) {
            instance.brandLogo = tmpBrandLogo.getAsString();
        }

        JsonElement tmpProductImgUrl = json.get("productImgUrl");
        if (tmpProductImgUrl != null && ! tmpProductImgUrl.isJsonNull()) {
            instance.productImgUrl = tmpProductImgUrl.getAsString();
        }

        JsonElement tmpTag = json.get("tag");
        if (tmpTag != null && ! tmpTag.isJsonNull()) {
            instance.tag = tmpTag.getAsString();
        }

        JsonElement tmpSpuID = json.get("spuId");
        if (tmpSpuID != null && ! tmpSpuID.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "42", giving 42. A non-numeric value
            // throws instead of leaving spuId at 0.
            instance.spuId = tmpSpuID.getAsInt();
        }

        JsonElement tmpVid = json.get("_vid");
        if (tmpVid != null && ! tmpVid.isJsonNull()) {
            instance._vid = tmpVid.getAsString();
        }

        return instance;
    }
}
