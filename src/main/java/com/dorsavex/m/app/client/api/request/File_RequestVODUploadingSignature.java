/*
 * Asks "file.requestVODUploadingSignature", with origin "api-gateway", for an upload signature. It
 * passes the procedure and sourceContext strings unchanged. The signature comes back as a plain
 * Api_StringResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;
import com.dorsavex.m.app.client.ApiRequest;

public class File_RequestVODUploadingSignature extends ApiRequest<Api_StringResp> {
	public File_RequestVODUploadingSignature(String procedure, String sourceContext) {
		super("file.requestVODUploadingSignature", 8);
		setOrigin("api-gateway");
		try {
			// Both parameters sit in one try block, so a failure on either one produces the same
			// LocalException code 1020 with its cause.
			params.put("procedure", procedure);
			params.put("sourceContext", sourceContext);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private File_RequestVODUploadingSignature() {
		super("file.requestVODUploadingSignature", 8);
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
