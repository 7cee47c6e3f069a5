/*
 * Holds an int count and a URL string and converts them to and from Gson JSON. The string
 * deserialize parses the text and passes it to the JsonObject one, and serialize writes the same
 * two keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo implements JsonSerializable {
    // 上去一个返回的字段 int unPaidLotOrderCount
    public int unPaidLotOrderCount;
    // 上去一个返回的字段String myAuctionUrl
    public String myAuctionUrl;

    public static Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // The count is a primitive and is always written, so a count read as missing goes out as
        // 0. The URL key appears only when the URL is non-null.
        o.addProperty("unPaidLotOrderCount", unPaidLotOrderCount);
        if (myAuctionUrl == null) {
        } else {
            o.addProperty("myAuctionUrl", myAuctionUrl);
        }

        return o;
    }

    public static Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo deserialize(JsonObject o) {
        // An empty object {} gives null instead of an instance with count 0.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo v = new Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo();
        JsonElement e;
        e = o.get("unPaidLotOrderCount");
        if (e == null || e.isJsonNull()) {
        } else {
            v.unPaidLotOrderCount = e.getAsInt();
        }
        e = o.get("myAuctionUrl");
        if (e == null || e.isJsonNull()) {
        } else {
            v.myAuctionUrl = e.getAsString();
        }

        return v;
    }
}
