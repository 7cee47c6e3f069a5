/*
 * Builds a socialReport.commitReport request carrying one report object, serialized to JSON text
 * under reportReq. getResult parses a JsonObject into a boolean response, or logs and returns null
 * on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALREPORT_ReportReq;

public class SocialReport_CommitReport extends ApiRequest<Api_BoolResp> {

	@Override
	protected Api_BoolResp getResult(JsonObject data) {
		try {
			return Api_BoolResp.deserialize(data);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
		}
		return null;
	}

	public SocialReport_CommitReport(Api_SOCIALREPORT_ReportReq reportReq) {
		super("socialReport.commitReport", 0);
		setOrigin("api-gateway");
		try {
			// A null reportReq fails on serialize and is rethrown as a LocalException tagged
			// SERIALIZE_ERROR with code 1020, so construction fails rather than yielding a request
			// without the argument.
			params.put("reportReq", reportReq.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	private SocialReport_CommitReport() {
		super("socialReport.commitReport", 0);
		setOrigin("api-gateway");
	}
}
