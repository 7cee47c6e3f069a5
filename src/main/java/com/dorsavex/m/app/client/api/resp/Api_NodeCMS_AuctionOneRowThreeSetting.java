/*
 * Converts a single showBrand flag to and from a Gson JsonObject. serialize always writes the
 * flag, so its output is never {}. deserialize(String) parses text and defers to
 * deserialize(JsonObject), which returns null for an empty object and otherwise an instance whose
 * flag is false unless "showBrand" reads as true.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeCMS_AuctionOneRowThreeSetting implements JsonSerializable {

    public boolean showBrand;

    public static Api_NodeCMS_AuctionOneRowThreeSetting deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("showBrand", showBrand);

        return jsonObject;
    }

    public static Api_NodeCMS_AuctionOneRowThreeSetting deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_AuctionOneRowThreeSetting auctionOneRowThreeSetting = new Api_NodeCMS_AuctionOneRowThreeSetting();

        JsonElement jsonElemShowBrand = jsonObject.get("showBrand");
        if (jsonElemShowBrand != null && !jsonElemShowBrand.isJsonNull()) {
            // getAsBoolean parses string primitives too, so "true" gives true and "yes" gives
            // false.
            auctionOneRowThreeSetting.showBrand = jsonElemShowBrand.getAsBoolean();
        }

        return auctionOneRowThreeSetting;
    }
}
