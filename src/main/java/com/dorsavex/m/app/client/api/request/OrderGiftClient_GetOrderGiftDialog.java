/*
 * Loads the order-gift dialog for one order-gift activity id from
 * "orderGiftClient.getOrderGiftDialog" with origin "api-gateway" and parses it into
 * Api_ORDERGIFTCLIENT_OrderGiftDialog. A null result means the reply could not be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERGIFTCLIENT_OrderGiftDialog;

public class OrderGiftClient_GetOrderGiftDialog extends ApiRequest<Api_ORDERGIFTCLIENT_OrderGiftDialog> {

	public OrderGiftClient_GetOrderGiftDialog(int orderGiftActivityId){
		super("orderGiftClient.getOrderGiftDialog", 0);
		setOrigin("api-gateway");
		try{
			// The id is sent as decimal text, for example 15 becomes "15".
			params.put("orderGiftActivityId",String.valueOf(orderGiftActivityId));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERGIFTCLIENT_OrderGiftDialog getResult(JsonObject json) {
		try {
			// Exceptions thrown by deserialize are logged and do not propagate.
			return Api_ORDERGIFTCLIENT_OrderGiftDialog.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERGIFTCLIENT_OrderGiftDialog deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and sets the method name and origin but no activity id.
	 */
	private OrderGiftClient_GetOrderGiftDialog() {
		super("orderGiftClient.getOrderGiftDialog", 0);
		setOrigin("api-gateway");

	}

}
