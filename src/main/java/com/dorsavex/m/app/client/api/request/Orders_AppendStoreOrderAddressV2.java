/*
 * Attaches a customer address to an order through "orders.appendStoreOrderAddressV2" with origin
 * "api-gateway" and parses the reply into Api_ORDERS_StoreOrderAddressResponse. The order number
 * and address id are required, while a customs-clearance id can be added through a setter.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_StoreOrderAddressResponse;

public class Orders_AppendStoreOrderAddressV2 extends ApiRequest<Api_ORDERS_StoreOrderAddressResponse> {

	public Orders_AppendStoreOrderAddressV2(String orderNum,int customerAddressId){
		super("orders.appendStoreOrderAddressV2", 1);
		setOrigin("api-gateway");
		try{
			params.put("orderNum",orderNum);
			// The int address id is sent as decimal text, for example 512 becomes "512", while
			// orderNum goes through unchanged.
			params.put("customerAddressId",String.valueOf(customerAddressId));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	/**
	 * This value is optional and is stored as decimal text, so 0 is sent as "0" rather than being
	 * left out.
	 */
	public void setCustomerClearanceId(int customerClearanceId) {
		try{
			params.put("customerClearanceId",String.valueOf(customerClearanceId));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	@Override
	protected Api_ORDERS_StoreOrderAddressResponse getResult(JsonObject json) {
		try {
			// A reply that cannot be parsed is logged and returned as null.
			return Api_ORDERS_StoreOrderAddressResponse.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERS_StoreOrderAddressResponse deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and fills in method name and origin but neither order number nor address id.
	 */
	private Orders_AppendStoreOrderAddressV2() {
		super("orders.appendStoreOrderAddressV2", 1);
		setOrigin("api-gateway");

	}

}
