/*
 * Requests "user.getUserPointDetail" and maps the reply to an Api_USER_PointPageResult. The
 * constructor sets no origin and no parameters, and setPage adds the page parameter afterwards.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_USER_PointPageResult;

public class User_GetUserPointDetail extends ApiRequest<Api_USER_PointPageResult>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_PointPageResult getResult(JsonObject json){
		try {
			// A reply that cannot be deserialized is logged and yields null.
			return Api_USER_PointPageResult.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_PointPageResult deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserPointDetail() {
		super("user.getUserPointDetail", 1);
	}
	
	public void setPage(Api_USER_PageParameter page){
		try {
			// The page object is sent as its serialized JSON text. A null page throws
			// NullPointerException inside the try, which is rethrown as LocalException
			// "SERIALIZE_ERROR" with code 1020.
			params.put("page",page.serialize().toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

}
