/*
 * Converts a flat record of two int fields and four string fields to and from a Gson JsonObject,
 * using JSON keys that match the field names. The String entry point parses text and passes the
 * resulting object to the JsonObject overload. That overload copies each present, non-null key
 * into a new instance, and serialize maps the fields back out. Keys that are missing or JSON null
 * leave the Java defaults, 0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo implements JsonSerializable {


    public String rmaState;
    public int rmaId;
    public int rmaVersion;
    public String rmaStateDesc;
    public String rmaStateTips;
    public String rmaDetailLink;

    /**
     * Null or zero-length text returns null without parsing. Any other text must parse to a JSON
     * object, or getAsJsonObject throws.
     */
    public static Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * The two ints are written even when they are 0, while null strings are left out. For example,
     * a fresh instance gives {"rmaId":0,"rmaVersion":0}. The output is therefore never empty, so
     * deserializing it never yields null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        $result.addProperty("rmaId", rmaId);
        $result.addProperty("rmaVersion", rmaVersion);
        if (rmaState != null) $result.addProperty("rmaState", rmaState);
        if (rmaStateDesc != null) $result.addProperty("rmaStateDesc", rmaStateDesc);
        if (rmaStateTips != null) $result.addProperty("rmaStateTips", rmaStateTips);
        if (rmaDetailLink != null) $result.addProperty("rmaDetailLink", rmaDetailLink);
		return $result;
	}

	public static Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo deserialize(com.google.gson.JsonObject json) {
		// An empty object {} also gives null rather than an all-default instance.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo object = new Api_ORDERS_CustomerDetailedOrderResponse_DeliveryDelayRefundRmaInfo();

		JsonElement rmaIdElement = json.get("rmaId");
		// getAsInt throws for a value that cannot be read as a number, such as an object, an array
		// or non-numeric text.
		if (rmaIdElement != null && !rmaIdElement.isJsonNull())
			object.rmaId = rmaIdElement.getAsInt();

		JsonElement rmaVersionElement = json.get("rmaVersion");
		if (rmaVersionElement != null && !rmaVersionElement.isJsonNull())
			object.rmaVersion = rmaVersionElement.getAsInt();

		JsonElement rmaStateElement = json.get("rmaState");
		if (rmaStateElement != null && !rmaStateElement.isJsonNull())
			object.rmaState = rmaStateElement.getAsString();

		JsonElement rmaStateDescElement = json.get("rmaStateDesc");
		if (rmaStateDescElement != null && !rmaStateDescElement.isJsonNull())
			object.rmaStateDesc = rmaStateDescElement.getAsString();

		JsonElement rmaStateTipsElement = json.get("rmaStateTips");
		if (rmaStateTipsElement != null && !rmaStateTipsElement.isJsonNull())
			object.rmaStateTips = rmaStateTipsElement.getAsString();

		JsonElement rmaDetailLinkElement = json.get("rmaDetailLink");
		if (rmaDetailLinkElement != null && !rmaDetailLinkElement.isJsonNull())
			object.rmaDetailLink = rmaDetailLinkElement.getAsString();

		return object;
	}

}
