/*
 * Converts a flat record of four string fields and two boolean flags to and from a Gson
 * JsonObject, with one JSON key per field under the same name. The String overload parses text and
 * passes the resulting object to the JsonObject overload, which fills a new instance, and
 * serialize produces the reverse mapping. An absent or JSON-null key leaves the field at false or
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo implements JsonSerializable {


    public String redeemCode;
    public String redeemRedirectUrl;
    public String appId;
    public String qrCode;
    public boolean needConsume;
    public boolean used;

    /**
     * Null or zero-length text gives null. Text that parses to anything other than an object makes
     * getAsJsonObject throw.
     */
    public static Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * needConsume and used are written even when false, so the output always has at least those
     * two keys and never deserializes to null. Null strings are omitted.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        if (redeemCode != null) $result.addProperty("redeemCode", redeemCode);
        if (redeemRedirectUrl != null) $result.addProperty("redeemRedirectUrl", redeemRedirectUrl);
        if (appId != null) $result.addProperty("appId", appId);
        if (qrCode != null) $result.addProperty("qrCode", qrCode);
        $result.addProperty("needConsume", needConsume);
        $result.addProperty("used", used);
		return $result;
	}

	public static Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo deserialize(com.google.gson.JsonObject json) {
		// An empty {} returns null.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo object = new Api_ORDERS_CustomerDetailedOrderResponse_RedeemCodeInfo();

		JsonElement redeemCodeElement = json.get("redeemCode");
		if (redeemCodeElement != null && !redeemCodeElement.isJsonNull())
			object.redeemCode = redeemCodeElement.getAsString();

		JsonElement redeemRedirectUrlElement = json.get("redeemRedirectUrl");
		if (redeemRedirectUrlElement != null && !redeemRedirectUrlElement.isJsonNull())
			object.redeemRedirectUrl = redeemRedirectUrlElement.getAsString();

		JsonElement appIdElement = json.get("appId");
		if (appIdElement != null && !appIdElement.isJsonNull())
			object.appId = appIdElement.getAsString();

		JsonElement qrCodeElement = json.get("qrCode");
		if (qrCodeElement != null && !qrCodeElement.isJsonNull())
			object.qrCode = qrCodeElement.getAsString();

		JsonElement needConsumeElement = json.get("needConsume");
		// For a string value, getAsBoolean parses the text, so only a case-insensitive "true"
		// gives true and any other text gives false.
		if (needConsumeElement != null && !needConsumeElement.isJsonNull())
			object.needConsume = needConsumeElement.getAsBoolean();

		JsonElement usedElement = json.get("used");
		if (usedElement != null && !usedElement.isJsonNull())
			object.used = usedElement.getAsBoolean();

		return object;
	}

}
