/*
 * Asks "onlineInvoiceHttp.getSubOrderInvoiceStatus", with origin "api-gateway", for the invoice
 * status of one sub-order number and parses the reply into
 * Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg. The number is passed unchanged as a string, and
 * replies that fail to parse come back as null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg;

public class OnlineInvoiceHttp_GetSubOrderInvoiceStatus extends ApiRequest<Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg> {

	public OnlineInvoiceHttp_GetSubOrderInvoiceStatus(String subOrderNum){
		super("onlineInvoiceHttp.getSubOrderInvoiceStatus", 1);
		setOrigin("api-gateway");
		try{
			params.put("subOrderNum",subOrderNum);
		}catch (Exception e){
			// Errors raised while storing the parameter surface as LocalException
			// "SERIALIZE_ERROR", code 1020.
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg getResult(JsonObject json) {
		try {
			return Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ONLINEINVOICEHTTP_SubOrderInvoiceStatusMsg deserialize failed.", e);
		}
		return null;
	}

	/**
	 * Because this constructor is private, outside code must go through the one that takes
	 * subOrderNum.
	 */
	private OnlineInvoiceHttp_GetSubOrderInvoiceStatus() {
		super("onlineInvoiceHttp.getSubOrderInvoiceStatus", 1);
		setOrigin("api-gateway");

	}

}
