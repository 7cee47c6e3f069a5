/*
 * Converts one sub-order's line data (ids, product text fields, image, prices, shipping amount,
 * quantity, an allow flag with its text reason, and a list of Api_RMACSIDE_LiteRma entries)
 * between public fields and a Gson JsonObject with matching keys. serialize always writes the int,
 * double and boolean fields, and writes the strings and the list only when non-null. deserialize
 * fills a new instance key by key and hands each rmaInfos element to
 * Api_RMACSIDE_LiteRma.deserialize(JsonObject). The String overload of deserialize parses text and
 * delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMACSIDE_SubOrderRmaInfo implements JsonSerializable {

    public static Api_RMACSIDE_SubOrderRmaInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public int subOrderId;
    public String productName;
    public String linkUrl;
    public String specs;
    /**
     * Kept as raw text: both directions copy it unchanged, with no date parsing or format check.
     */
    public String expectDeliveryDate;
    public int spuId;
    public int skuId;
    public String image;
    /**
     * Money values are plain doubles, written with addProperty(Number) and read with getAsDouble,
     * so no rounding or scale is applied; 0.0 is written when unset.
     */
    public double shippingAmount;
    /**
     * A missing or JSON-null allowRma reads as false, and a string value goes through
     * getAsBoolean, so only "true" in any letter case reads as true.
     */
    public boolean allowRma;
    public String notAllowRmaReason;
    public int qty;
    public double price;
    public double priceAfterDiscount;
    public java.util.List<Api_RMACSIDE_LiteRma> rmaInfos;
    public double stickerPrice;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        o.addProperty("subOrderId", subOrderId);

        if (productName != null) {
            o.addProperty("productName", productName);
        }

        if (linkUrl != null) {
            o.addProperty("linkUrl", linkUrl);
        }

        if (specs != null) {
            o.addProperty("specs", specs);
        }

        if (expectDeliveryDate != null) {
            o.addProperty("expectDeliveryDate", expectDeliveryDate);
        }

        o.addProperty("spuId", spuId);

        o.addProperty("skuId", skuId);

        if (image != null) {
            o.addProperty("image", image);
        }

        o.addProperty("shippingAmount", shippingAmount);

        // Always written, so an instance built without setting allowRma sends false rather than
        // leaving the key out.
        o.addProperty("allowRma", allowRma);

        if (notAllowRmaReason != null) {
            o.addProperty("notAllowRmaReason", notAllowRmaReason);
        }

        o.addProperty("qty", qty);

        o.addProperty("price", price);

        o.addProperty("priceAfterDiscount", priceAfterDiscount);

        if (rmaInfos != null) {
            JsonArray a = new JsonArray();
            for (Api_RMACSIDE_LiteRma nrmaInfos : rmaInfos) {
                if (nrmaInfos != null) {
                    // Null entries are skipped, so the written array can be shorter than rmaInfos.
                    a.add(nrmaInfos.serialize());
                }
            }
            o.add("rmaInfos", a);
        }

        o.addProperty("stickerPrice", stickerPrice);

        return o;
    }

    public static Api_RMACSIDE_SubOrderRmaInfo deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMACSIDE_SubOrderRmaInfo r = new Api_RMACSIDE_SubOrderRmaInfo();

        JsonElement e0 = e.get("subOrderId");
        if (e0 != null && !e0.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string such as "42"; any other string
            // throws NumberFormatException, and the same applies to spuId, skuId and qty.
            r.subOrderId = e0.getAsInt();
        }

        e0 = e.get("productName");
        if (e0 != null && !e0.isJsonNull()) {
            r.productName = e0.getAsString();
        }

        e0 = e.get("linkUrl");
        if (e0 != null && !e0.isJsonNull()) {
            r.linkUrl = e0.getAsString();
        }

        e0 = e.get("specs");
        if (e0 != null && !e0.isJsonNull()) {
            r.specs = e0.getAsString();
        }

        e0 = e.get("expectDeliveryDate");
        if (e0 != null && !e0.isJsonNull()) {
            r.expectDeliveryDate = e0.getAsString();
        }

        e0 = e.get("spuId");
        if (e0 != null && !e0.isJsonNull()) {
            r.spuId = e0.getAsInt();
        }

        e0 = e.get("skuId");
        if (e0 != null && !e0.isJsonNull()) {
            r.skuId = e0.getAsInt();
        }

        e0 = e.get("image");
        if (e0 != null && !e0.isJsonNull()) {
            r.image = e0.getAsString();
        }

        e0 = e.get("shippingAmount");
        if (e0 != null && !e0.isJsonNull()) {
            r.shippingAmount = e0.getAsDouble();
        }

        e0 = e.get("allowRma");
        if (e0 != null && !e0.isJsonNull()) {
            r.allowRma = e0.getAsBoolean();
        }

        e0 = e.get("notAllowRmaReason");
        if (e0 != null && !e0.isJsonNull()) {
            r.notAllowRmaReason = e0.getAsString();
        }

        e0 = e.get("qty");
        if (e0 != null && !e0.isJsonNull()) {
            r.qty = e0.getAsInt();
        }

        e0 = e.get("price");
        if (e0 != null && !e0.isJsonNull()) {
            r.price = e0.getAsDouble();
        }

        e0 = e.get("priceAfterDiscount");
        if (e0 != null && !e0.isJsonNull()) {
            r.priceAfterDiscount = e0.getAsDouble();
        }

        e0 = e.get("rmaInfos");
        if (e0 != null && !e0.isJsonNull()) {
            JsonArray a = e0.getAsJsonArray();
            r.rmaInfos = new java.util.ArrayList<Api_RMACSIDE_LiteRma>(a.size());
            for (int i = 0; i < a.size(); i++) {
                // Each rmaInfos element must be a JSON object, since getAsJsonObject throws for a
                // primitive or nested array.
                JsonObject e1 = a.get(i).getAsJsonObject();
                if (e1 == null || e1.isJsonNull()) {
                    continue;
                }
                r.rmaInfos.add(Api_RMACSIDE_LiteRma.deserialize(e1));
            }
        }

        e0 = e.get("stickerPrice");
        if (e0 != null && !e0.isJsonNull()) {
            // Read last but independent of the other keys; a missing key leaves 0.0, which
            // serialize then writes back out.
            r.stickerPrice = e0.getAsDouble();
        }

        return r;
    }
}
