/*
 * Holds an auction account summary, an integer deposit total and an account address, and maps it
 * to and from a Gson JsonObject. The string deserialize parses the text and delegates to the
 * JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_MyAuctionAccount implements JsonSerializable {
    /**
     * 总有效保证金
     */
    public int totalValidDeposit;
    /**
     * 我的账户地址
     */
    public String myAccountUrl;

    /**
     * jsonString转对象
     */
    public static Api_NodeUSER_MyAuctionAccount deserialize(String jsonString) {
		// A null or empty string returns null. A non-object top level makes getAsJsonObject throw.
		if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * 对象转json
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // The deposit is always written, even when it is 0, so the output is never empty.
        result.addProperty("totalValidDeposit", totalValidDeposit);
        if (myAccountUrl != null) {
            result.addProperty("myAccountUrl", myAccountUrl);
        }
        return result;
    }

    /**
     * json转对象
     */
    public static Api_NodeUSER_MyAuctionAccount deserialize(JsonObject jsonObject) {
        // An empty object returns null rather than an instance with a 0 deposit.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_MyAuctionAccount result = new Api_NodeUSER_MyAuctionAccount();
        JsonElement totalValidDeposit_JsonElement = jsonObject.get("totalValidDeposit");
        if (totalValidDeposit_JsonElement != null && !totalValidDeposit_JsonElement.isJsonNull()) {
            // An absent or null key leaves the deposit at 0, the same as an explicit 0.
            result.totalValidDeposit= totalValidDeposit_JsonElement.getAsInt();
        }
        JsonElement myAccountUrl_JsonElement = jsonObject.get("myAccountUrl");
        if (myAccountUrl_JsonElement != null && !myAccountUrl_JsonElement.isJsonNull()) {
            result.myAccountUrl= myAccountUrl_JsonElement.getAsString();
        }
        return result;
    }

}
