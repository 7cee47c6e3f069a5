/*
 * Requests the detail of one digital art project through "digitalArt.getDigitalArtProjectDetail"
 * with origin "api-gateway". The project id is passed as text. The reply becomes an
 * Api_DIGITALART_DigitalArtProjectDetail, or null when decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_DIGITALART_DigitalArtProjectDetail;
import com.dorsavex.m.app.client.ApiRequest;

public class DigitalArt_GetDigitalArtProjectDetail extends ApiRequest<Api_DIGITALART_DigitalArtProjectDetail> {
	public DigitalArt_GetDigitalArtProjectDetail(int projectId) {
		super("digitalArt.getDigitalArtProjectDetail", 0);
		setOrigin("api-gateway");
		try {
			// String.valueOf keeps the sign and digits, so 0 or -1 are sent unchanged as "0" or
			// "-1". Nothing here rejects non-positive ids.
			params.put("projectId", String.valueOf(projectId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private DigitalArt_GetDigitalArtProjectDetail() {
		super("digitalArt.getDigitalArtProjectDetail", 0);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_DIGITALART_DigitalArtProjectDetail getResult(JsonObject data){
		try{
			// Any decoding exception is logged and swallowed, so a null return covers every
			// decoding failure.
			Api_DIGITALART_DigitalArtProjectDetail result = Api_DIGITALART_DigitalArtProjectDetail.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_DIGITALART_DigitalArtProjectDetail deserialize failed.", e);
			return null;
		}
	}
}
