/*
 * Holds a coupon response payload and converts it to and from Gson JsonObject trees. serialize
 * writes each list and string only when it is non-null. The String overload of deserialize parses
 * text and hands the object to the JsonObject overload, which reads the same keys back. Banner
 * entries travel through Api_CMS_CouponBanner's own serialize and deserialize, nested inside the
 * couponData array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_CouponClientInfo implements JsonSerializable {
    /**
     * Null entries survive a round trip: serialize writes them as JSON null, and deserialize
     * restores null at the same index.
     */
    public List<String> codeList;

    /**
     * Unlike codeList, null entries are dropped in both directions, so a list [a, null, b] comes
     * back with two items.
     */
    public List<Api_CMS_CouponBanner> couponData;

    public String vipClubURL;

    public String vipPurchaseURL;

    public String vipPersuadeBuyDescription;

    /**
     * Null or zero-length text returns null; otherwise the top level must be a JSON object, or
     * getAsJsonObject throws IllegalStateException.
     */
    public static Api_CMS_CouponClientInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (codeList != null) {
            JsonArray array = new JsonArray();
            for (String item : codeList) {
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("codeList", array);
        }
        if (couponData != null) {
            JsonArray array = new JsonArray();
            for (Api_CMS_CouponBanner item : couponData) {
                if (item != null) {
                array.add(item.serialize());
                }
            }
            json.add("couponData", array);
        }
        if (vipClubURL != null) {
            json.addProperty("vipClubURL", vipClubURL);
        }
        if (vipPurchaseURL != null) {
            json.addProperty("vipPurchaseURL", vipPurchaseURL);
        }
        if (vipPersuadeBuyDescription != null) {
            json.addProperty("vipPersuadeBuyDescription", vipPersuadeBuyDescription);
        }
        return json;
    }

    public static Api_CMS_CouponClientInfo deserialize(JsonObject json) {
        // An empty object also gives null, so an instance with every field null serializes to {}
        // and deserializes back to null, not to an empty instance.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_CMS_CouponClientInfo out = new Api_CMS_CouponClientInfo();
        JsonElement codeListEl = json.get("codeList");
        if (codeListEl != null && !codeListEl.isJsonNull()) {
            JsonArray array = codeListEl.getAsJsonArray();
            final int size = array.size();
            out.codeList = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    if (!array.get(i).isJsonNull()) {
                    out.codeList.add(array.get(i).getAsString());
                    } else {
                        // The list holds exactly i entries at this point, so inserting at i
                        // appends and keeps each entry at its source index.
                        out.codeList.add(i, null);
                    }
            }
        }
        JsonElement couponDataEl = json.get("couponData");
        if (couponDataEl != null && !couponDataEl.isJsonNull()) {
            JsonArray array = couponDataEl.getAsJsonArray();
            final int size = array.size();
            out.couponData = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // A non-null element that is not an object makes getAsJsonObject throw, which
                    // aborts the whole parse.
                    JsonObject item = (!array.get(i).isJsonNull()) ? array.get(i).getAsJsonObject() : null;
                    if (item != null && !item.isJsonNull()) {
                    out.couponData.add(Api_CMS_CouponBanner.deserialize(item));
                    }
            }
        }
        JsonElement vipClubURLEl = json.get("vipClubURL");
        if (vipClubURLEl != null && !vipClubURLEl.isJsonNull()) {
            // getAsString also accepts number and boolean primitives, turning 5 into "5".
            out.vipClubURL = vipClubURLEl.getAsString();
        }
        JsonElement vipPurchaseURLEl = json.get("vipPurchaseURL");
        if (vipPurchaseURLEl != null && !vipPurchaseURLEl.isJsonNull()) {
            out.vipPurchaseURL = vipPurchaseURLEl.getAsString();
        }
        JsonElement vipPersuadeBuyDescriptionEl = json.get("vipPersuadeBuyDescription");
        if (vipPersuadeBuyDescriptionEl != null && !vipPersuadeBuyDescriptionEl.isJsonNull()) {
            out.vipPersuadeBuyDescription = vipPersuadeBuyDescriptionEl.getAsString();
        }
        return out;
    }
}
