/*
 * Asks "electronicInvoice.getElectronicInvoiceBase64Qrcode", with origin "api-gateway", for an
 * order's invoice QR code. The order is keyed by orderNumUuid. The reply is read as a plain
 * Api_StringResp, so the code image comes back as a single string value.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.m.app.client.ApiRequest;

public class ElectronicInvoice_GetElectronicInvoiceBase64Qrcode extends ApiRequest<Api_StringResp> {
	public ElectronicInvoice_GetElectronicInvoiceBase64Qrcode(String orderNumUuid) {
		super("electronicInvoice.getElectronicInvoiceBase64Qrcode", 1);
		setOrigin("api-gateway");
		try {
			// Unlike the numeric ids in sibling requests, the uuid is stored as the caller passed
			// it, without any conversion or checking.
			params.put("orderNumUuid", orderNumUuid);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private ElectronicInvoice_GetElectronicInvoiceBase64Qrcode() {
		super("electronicInvoice.getElectronicInvoiceBase64Qrcode", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_StringResp getResult(JsonObject data){
		try{
			Api_StringResp result = Api_StringResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_StringResp deserialize failed.", e);
			return null;
		}
	}
}
