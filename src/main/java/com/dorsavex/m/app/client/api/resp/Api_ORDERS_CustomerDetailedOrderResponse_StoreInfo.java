/*
 * Converts a flat record of a long id, three string fields and one boolean flag to and from a Gson
 * JsonObject keyed by the field names. Parsing enters through the String overload, which hands the
 * parsed object to the JsonObject overload, and serialize writes the fields back. Missing or
 * JSON-null keys keep the defaults: 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo implements JsonSerializable {


    /**
     * Declared as a long and read with getAsLong, so ids beyond the int range round-trip without
     * truncation.
     */
    public long storeId;
    public String tips;
    public String storeName;
    public boolean storeInfoVisible;
    public String storeAddress;

    /**
     * Null or zero-length text returns null. JSON that is not an object throws from
     * getAsJsonObject.
     */
    public static Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo deserialize(String str) {
		if (str == null || str.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

    /**
     * storeId and storeInfoVisible are always written. Null strings are left out.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject $result = new com.google.gson.JsonObject();
        $result.addProperty("storeId", storeId);
        if (tips != null) $result.addProperty("tips", tips);
        if (storeName != null) $result.addProperty("storeName", storeName);
        $result.addProperty("storeInfoVisible", storeInfoVisible);
        if (storeAddress != null) $result.addProperty("storeAddress", storeAddress);
		return $result;
	}

	public static Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo deserialize(com.google.gson.JsonObject json) {
		// {} maps to null.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo object = new Api_ORDERS_CustomerDetailedOrderResponse_StoreInfo();

		JsonElement storeIdElement = json.get("storeId");
		if (storeIdElement != null && !storeIdElement.isJsonNull())
			object.storeId = storeIdElement.getAsLong();

		JsonElement tipsElement = json.get("tips");
		if (tipsElement != null && !tipsElement.isJsonNull())
			object.tips = tipsElement.getAsString();

		JsonElement storeNameElement = json.get("storeName");
		if (storeNameElement != null && !storeNameElement.isJsonNull())
			object.storeName = storeNameElement.getAsString();

		JsonElement storeInfoVisibleElement = json.get("storeInfoVisible");
		// An absent flag stays false, which is the same result as an explicit false.
		if (storeInfoVisibleElement != null && !storeInfoVisibleElement.isJsonNull())
			object.storeInfoVisible = storeInfoVisibleElement.getAsBoolean();

		JsonElement storeAddressElement = json.get("storeAddress");
		if (storeAddressElement != null && !storeAddressElement.isJsonNull())
			object.storeAddress = storeAddressElement.getAsString();

		return object;
	}

}
