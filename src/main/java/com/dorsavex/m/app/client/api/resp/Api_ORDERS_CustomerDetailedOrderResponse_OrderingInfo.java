/*
 * Converts a flat record of four string fields and two int counters to and from a Gson JsonObject
 * keyed by the field names. Text enters through the String overload, which parses it and calls the
 * JsonObject overload to fill a new instance, and serialize writes the fields back out. Missing or
 * JSON-null keys keep the defaults, 0 and null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo implements JsonSerializable {


    public String orderingState;
    public String orderingStateText;
    /**
     * A JSON number arriving here is stored as its text form, because getAsString accepts numbers
     * as well as strings.
     */
    public String queuingNumber;
    public int lineUpNum;
    public int lineUpMinute;
    public String prompt;

    /**
     * Returns null for null or zero-length text. Parsed text that is not an object throws from
     * getAsJsonObject.
     */
    public static Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * The two counters are always written, so an unset counter goes out as 0. Null strings are
     * skipped.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        if (orderingState != null) $result.addProperty("orderingState", orderingState);
        if (orderingStateText != null) $result.addProperty("orderingStateText", orderingStateText);
        if (queuingNumber != null) $result.addProperty("queuingNumber", queuingNumber);
        $result.addProperty("lineUpNum", lineUpNum);
        $result.addProperty("lineUpMinute", lineUpMinute);
        if (prompt != null) $result.addProperty("prompt", prompt);
		return $result;
	}

	public static Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo deserialize(com.google.gson.JsonObject json) {
		// {} yields null, not a zero-filled instance.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo object = new Api_ORDERS_CustomerDetailedOrderResponse_OrderingInfo();

		JsonElement orderingStateElement = json.get("orderingState");
		if (orderingStateElement != null && !orderingStateElement.isJsonNull())
			object.orderingState = orderingStateElement.getAsString();

		JsonElement orderingStateTextElement = json.get("orderingStateText");
		if (orderingStateTextElement != null && !orderingStateTextElement.isJsonNull())
			object.orderingStateText = orderingStateTextElement.getAsString();

		JsonElement queuingNumberElement = json.get("queuingNumber");
		if (queuingNumberElement != null && !queuingNumberElement.isJsonNull())
			object.queuingNumber = queuingNumberElement.getAsString();

		JsonElement lineUpNumElement = json.get("lineUpNum");
		// A non-numeric value makes getAsInt throw rather than leaving the default.
		if (lineUpNumElement != null && !lineUpNumElement.isJsonNull())
			object.lineUpNum = lineUpNumElement.getAsInt();

		JsonElement lineUpMinuteElement = json.get("lineUpMinute");
		if (lineUpMinuteElement != null && !lineUpMinuteElement.isJsonNull())
			object.lineUpMinute = lineUpMinuteElement.getAsInt();

		JsonElement promptElement = json.get("prompt");
		if (promptElement != null && !promptElement.isJsonNull())
			object.prompt = promptElement.getAsString();

		return object;
	}

}
