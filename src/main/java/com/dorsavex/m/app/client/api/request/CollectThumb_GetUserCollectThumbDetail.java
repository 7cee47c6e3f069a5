/*
 * Wraps collectThumb.getUserCollectThumbDetail for one integer userCollectThumbId and parses the
 * reply into a detail response; it is the only request here that overrides getExportParams, naming
 * two productInfo fields, supplierId and brandId, each paired with the nested Data class of
 * LongArrayStringInjector.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse;

public class CollectThumb_GetUserCollectThumbDetail extends ApiRequest<Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse>{

	private CollectThumb_GetUserCollectThumbDetail(){
		super("collectThumb.getUserCollectThumbDetail", 0);
	}

	public CollectThumb_GetUserCollectThumbDetail(int userCollectThumbId){
		super("collectThumb.getUserCollectThumbDetail", 0);

		try {
			// The id goes out as decimal text, e.g. 15 becomes "15".
			params.put("userCollectThumbId", String.valueOf(userCollectThumbId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	/**
	 * Each entry joins a field path and the nested class name with "-", e.g.
	 * "productInfo.supplierId-com.dorsavex.entity.LongArrayStringInjector$Data"; getName() writes
	 * nested classes with "$".
	 */
	private static final String[] exportParams = new String[]{
	String.format("%s-%s","productInfo.supplierId",com.dorsavex.entity.LongArrayStringInjector.Data.class.getName())
	,String.format("%s-%s","productInfo.brandId",com.dorsavex.entity.LongArrayStringInjector.Data.class.getName())
	};

	@Override
	protected String[] getExportParams() {
		return exportParams;
	}

	@Override
	protected Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse getResult(JsonObject data) {
		try {
			// Parse errors are logged and give null.
			return Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse deserialize failed.", ex);
			return null;
		}
	}

}
