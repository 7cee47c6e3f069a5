/*
 * Maps a layout block to and from Gson JSON: a type string, a header, a footer and a list of brand
 * cards. On write the card list becomes a JSON array, and on read it is rebuilt entry by entry,
 * each card handled by Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard. The other fields
 * map one key each, and nested objects use their own type's methods. A card always writes spuId,
 * so every non-null card serializes to a non-empty object and reads back as a card rather than
 * null.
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
 * full layout brand flash sale definition
 */
public class Api_NodeCMS_FullLayoutBrandFlashSale implements JsonSerializable {

    /**
     * type
     */
    public String type;

    /**
     * header
     */
    public Api_NodeCMS_Header header;

    /**
     * body
     */
    public List<Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard> body;

    /**
     * footer
     */
    public Api_NodeCMS_Footer footer;

    public static Api_NodeCMS_FullLayoutBrandFlashSale deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (type != null) {
            json.addProperty("type", type);
        }

        if (header != null) {
            json.add("header", header.serialize());
        }

        if (body != null) {
            JsonArray jsbody = new JsonArray();

            // Null cards are skipped, so the array can be shorter than the list.
            for (Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard array_item : body) {
                if (array_item != null) {
                    jsbody.add(array_item.serialize());
                }
            }
            json.add("body", jsbody);
        }

        if (footer != null) {
            json.add("footer", footer.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FullLayoutBrandFlashSale deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // An empty object {} gives null; any other object, even one without the four known keys,
        // gives an instance.
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FullLayoutBrandFlashSale o = new Api_NodeCMS_FullLayoutBrandFlashSale();

        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            o.type = jsonType.getAsString();
        }

        JsonElement jsonHeader = json.get("header");
        if (jsonHeader != null && !jsonHeader.isJsonNull()) {
            o.header = Api_NodeCMS_Header.deserialize(jsonHeader.getAsJsonObject());
        }

        JsonElement jsonBody = json.get("body");
        if (jsonBody != null && !jsonBody.isJsonNull()) {
            JsonArray jsbody = jsonBody.getAsJsonArray();
            // Capacity matches the array, but null entries are skipped, so [card, null] gives a
            // list of one.
            o.body = new ArrayList<Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard>(jsbody.size());

            for (int i = 0, cnt = jsbody.size(); i < cnt; i++) {
                JsonObject jsonAtom = null;
                // An entry that is a number, string or array makes getAsJsonObject throw, aborting
                // the read of the whole block.
                jsonAtom = jsbody.get(i).isJsonNull() ? null : jsbody.get(i).getAsJsonObject();

                if (jsonAtom == null || jsonAtom.isJsonNull()) {
                    continue;
                }

                o.body.add(Api_NodeCMS_FullLayoutBrandFlashSale_BrandFlashSaleCard.deserialize(jsonAtom));
            }
        }

        JsonElement jsonFooter = json.get("footer");
        if (jsonFooter != null && !jsonFooter.isJsonNull()) {
            o.footer = Api_NodeCMS_Footer.deserialize(jsonFooter.getAsJsonObject());
        }

        return o;
    }
}
