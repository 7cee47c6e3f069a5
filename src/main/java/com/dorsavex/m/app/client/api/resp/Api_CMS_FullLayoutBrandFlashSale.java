/*
 * Converts a brand flash sale layout block to and from JSON: a type string, a header, a footer and
 * a body list of brand sale cards. Each card is converted by
 * Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard, and the header and footer go through
 * Api_CMS_Header and Api_CMS_Footer. The string overload parses text and forwards it to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

// 品牌闪购
public class Api_CMS_FullLayoutBrandFlashSale implements JsonSerializable {
    public String type;

    public Api_CMS_Header header;

    public List<Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard> body;

    public Api_CMS_Footer footer;

    public static Api_CMS_FullLayoutBrandFlashSale deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (type != null) out.addProperty("type", type);
        if (header != null) out.add("header", header.serialize());
        // An empty body list serializes as [], and a null body drops the key. Null cards are
        // skipped, so the written array can be shorter than the list.
        if (body != null) {
            JsonArray arr = new JsonArray();
            for (Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard b : body) {
                if (b != null) arr.add(b.serialize());
            }
            out.add("body", arr);
        }
        if (footer != null) out.add("footer", footer.serialize());
        return out;
    }

    public static Api_CMS_FullLayoutBrandFlashSale deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullLayoutBrandFlashSale instance = new Api_CMS_FullLayoutBrandFlashSale();
        JsonElement tmpType = json.get("type");
        if (tmpType != null && ! tmpType.isJsonNull()) {
            instance.type = tmpType.getAsString();
        }

        JsonElement tmpHeader = json.get("header");
        if (tmpHeader != null && ! tmpHeader.isJsonNull()) {
            instance.header = Api_CMS_Header.deserialize(tmpHeader.getAsJsonObject());
        }

        JsonElement tmpBody = json.get("body");
        if (tmpBody != null && ! tmpBody.isJsonNull()) {
            // getAsJsonArray throws if body is present but is not an array, for example a single
            // object.
            JsonArray arr = tmpBody.getAsJsonArray();
            int len = arr.size();
            instance.body = new ArrayList<Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard>(len);
            for (int i = 0; i < len; i++) {
                // JSON-null cards are skipped, so [null, {...}] yields a one-element list. Each
                // kept object goes to the card's deserialize, which returns null for {}. That null
                // is still added, so an empty object in the array becomes a null entry.
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) continue;
                instance.body.add(Api_CMS_FullLayoutBrandFlashSale_BrandFlashSaleCard.deserialize(obj));
            }
        }

        JsonElement tmpFooter = json.get("footer");
        if (tmpFooter != null && ! tmpFooter.isJsonNull()) {
            instance.footer = Api_CMS_Footer.deserialize(tmpFooter.getAsJsonObject());
        }

        return instance;
    }
}
