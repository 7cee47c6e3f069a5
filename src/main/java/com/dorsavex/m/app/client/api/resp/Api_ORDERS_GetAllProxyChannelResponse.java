/*
 * Wraps a list of proxy-channel objects for JSON exchange under the single key proxyChannels, and
 * relies on Api_ORDERS_ProxyChannel's own serialize and deserialize for each element. The String
 * overload parses text and passes the resulting object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_GetAllProxyChannelResponse implements JsonSerializable {
    public List<Api_ORDERS_ProxyChannel> proxyChannels;

    public static Api_ORDERS_GetAllProxyChannelResponse deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the key entirely, while an empty list writes []. Null entries are
        // dropped, so a list of three with one null becomes a two-element array.
        if (proxyChannels != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_ProxyChannel proxyChannel : proxyChannels) {
                if (proxyChannel != null) array.add(proxyChannel.serialize());
            }
            jsonObject.add("proxyChannels", array);
        }
        return jsonObject;
    }

    public static Api_ORDERS_GetAllProxyChannelResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_ORDERS_GetAllProxyChannelResponse response = new Api_ORDERS_GetAllProxyChannelResponse();

        JsonElement proxyChannelsJsonElement = jsonObject.get("proxyChannels");
        if (proxyChannelsJsonElement != null && !proxyChannelsJsonElement.isJsonNull()) {
            JsonArray array = proxyChannelsJsonElement.getAsJsonArray();
            int proxyChannelsDataSize = array.size();
            // The list is sized to the JSON array up front and filled in array order. Each element
            // is expected to be a JSON object for getAsJsonObject to succeed.
            response.proxyChannels = new ArrayList<Api_ORDERS_ProxyChannel>(proxyChannelsDataSize);
            for (int i = 0; i < proxyChannelsDataSize; i++) {
                JsonObject arrayJsonObj = array.get(i).getAsJsonObject();
                if (arrayJsonObj == null || arrayJsonObj.isJsonNull()) continue;
                response.proxyChannels.add(Api_ORDERS_ProxyChannel.deserialize(arrayJsonObj));
            }
        }

        return response;
    }

}
