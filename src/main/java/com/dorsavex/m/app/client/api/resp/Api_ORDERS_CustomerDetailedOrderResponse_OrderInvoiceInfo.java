/*
 * Converts a flat record of three string fields and two boolean flags to and from a Gson
 * JsonObject keyed by the field names. Text goes through the String overload into the JsonObject
 * overload, which fills a new instance key by key, and serialize rebuilds the object from the
 * fields. Keys that are missing or JSON null leave the defaults, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo implements JsonSerializable {


    public String invoiceStatus;
    public String invoiceTips;
    public boolean showInvoice;
    public String orderNumberUuid;
    public boolean fromStore;

    /**
     * Returns null for null or zero-length input. Text that is not a JSON object makes
     * getAsJsonObject throw.
     */
    public static Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * Both booleans are always written, false included. Once a decoded instance is serialized
     * again, an absent flag key cannot be told apart from an explicit false. Null strings are
     * omitted.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        $result.addProperty("showInvoice", showInvoice);
        if (invoiceStatus != null) $result.addProperty("invoiceStatus", invoiceStatus);
        if (invoiceTips != null) $result.addProperty("invoiceTips", invoiceTips);
        if (orderNumberUuid != null) $result.addProperty("orderNumberUuid", orderNumberUuid);
        $result.addProperty("fromStore", fromStore);
		return $result;
	}

	public static Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo deserialize(com.google.gson.JsonObject json) {
		// {} maps to null, not to an instance with both flags false.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo object = new Api_ORDERS_CustomerDetailedOrderResponse_OrderInvoiceInfo();

		JsonElement showInvoiceElement = json.get("showInvoice");
		if (showInvoiceElement != null && !showInvoiceElement.isJsonNull())
			object.showInvoice = showInvoiceElement.getAsBoolean();

		JsonElement invoiceStatusElement = json.get("invoiceStatus");
		if (invoiceStatusElement != null && !invoiceStatusElement.isJsonNull())
			object.invoiceStatus = invoiceStatusElement.getAsString();

		JsonElement invoiceTipsElement = json.get("invoiceTips");
		if (invoiceTipsElement != null && !invoiceTipsElement.isJsonNull())
			object.invoiceTips = invoiceTipsElement.getAsString();

		JsonElement orderNumberUuidElement = json.get("orderNumberUuid");
		if (orderNumberUuidElement != null && !orderNumberUuidElement.isJsonNull())
			object.orderNumberUuid = orderNumberUuidElement.getAsString();

		JsonElement fromStoreElement = json.get("fromStore");
		if (fromStoreElement != null && !fromStoreElement.isJsonNull())
			object.fromStore = fromStoreElement.getAsBoolean();

		return object;
	}

}
