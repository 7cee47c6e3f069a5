/*
 * Represents one selectable filter value with display text, secondary text, the value string and a
 * selected flag, converted to and from Gson trees. It is the innermost level read and written by
 * the filter group class. The String deserialize parses text and delegates to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue implements JsonSerializable {
    public String showName;

    public String subText;

    public String value;

    public boolean selected;

    public Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue() {
    }

    public static Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue deserialize(String json) {
        // Null or empty text yields null.
        if (null == json || 0 == json.length())
            return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Null strings are left out, so an instance with only selected set serializes to a
        // single-key object.
        if (null != this.showName)
            result.addProperty("showName", this.showName);

        if (null != this.subText)
            result.addProperty("subText", this.subText);

        if (null != this.value)
            result.addProperty("value", this.value);

        // selected is always present, so a serialized value is never an empty object, and
        // deserialize never returns null for it.
        result.addProperty("selected", this.selected);

        return result;
    }

    public static Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue deserialize(JsonObject json) {
        // An empty object returns null, which the filter group then adds to its list as a null
        // element.
        if (null == json || json.isJsonNull() || 0 == json.size())
            return null;

        Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue result = new Api_AUCTIONSPUSEARCH_ClientAuctionFilterValue();

        JsonElement showNameJsonElement = json.get("showName");
        if (null != showNameJsonElement && !showNameJsonElement.isJsonNull())
            result.showName = showNameJsonElement.getAsString();

        JsonElement subTextJsonElement = json.get("subText");
        if (null != subTextJsonElement && !subTextJsonElement.isJsonNull())
            result.subText = subTextJsonElement.getAsString();

        JsonElement valueJsonElement = json.get("value");
        if (null != valueJsonElement && !valueJsonElement.isJsonNull())
            result.value = valueJsonElement.getAsString();

        JsonElement selectedJsonElement = json.get("selected");
        if (null != selectedJsonElement && !selectedJsonElement.isJsonNull())
            result.selected = selectedJsonElement.getAsBoolean();

        return result;
    }
}
