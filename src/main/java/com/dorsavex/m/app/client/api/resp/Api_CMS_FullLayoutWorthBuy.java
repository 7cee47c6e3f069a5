/*
 * Converts a layout block to and from JSON: a body list of simple products, a type string, a
 * header and a footer. Products are converted one by one by Api_CMS_SimpleProduct, and the header
 * and footer by their own classes. The string overload parses text and forwards it to the
 * JsonObject overload, which leaves any missing or JSON-null key as a null field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

// 值得购
public class Api_CMS_FullLayoutWorthBuy implements JsonSerializable {
    public String type;

    public Api_CMS_Header header;

    public List<Api_CMS_SimpleProduct> body;

    public Api_CMS_Footer footer;

    public static Api_CMS_FullLayoutWorthBuy deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (type != null) out.addProperty("type", type);
        if (header != null) out.add("header", header.serialize());
        // An empty product list still writes "body": [], while null entries inside the list are
        // left out of the array.
        if (body != null) {
            JsonArray arr = new JsonArray();
            for (Api_CMS_SimpleProduct b : body) {
                if (b != null) arr.add(b.serialize());
            }
            out.add("body", arr);
        }
        if (footer != null) out.add("footer", footer.serialize());
        return out;
    }

    public static Api_CMS_FullLayoutWorthBuy deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullLayoutWorthBuy instance = new Api_CMS_FullLayoutWorthBuy();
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
            // If body is present but is not an array, getAsJsonArray throws and no instance is
            // returned.
            JsonArray arr = tmpBody.getAsJsonArray();
            int len = arr.size();
            // The list is sized for the whole array, but JSON-null products are skipped, so
            // [{...}, null] produces a one-element list. An element that is not an object throws
            // from getAsJsonObject.
            instance.body = new ArrayList<Api_CMS_SimpleProduct>(len);
            for (int i = 0; i < len; i++) {
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) continue;
                instance.body.add(Api_CMS_SimpleProduct.deserialize(obj));
            }
        }

        JsonElement tmpFooter = json.get("footer");
        if (tmpFooter != null && ! tmpFooter.isJsonNull()) {
            instance.footer = Api_CMS_Footer.deserialize(tmpFooter.getAsJsonObject());
        }

        return instance;
    }
}
