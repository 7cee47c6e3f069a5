/*
 * Requests an upload ticket from "file.requestOSSUploadingTicket" with origin "api-gateway". It
 * sends a list of file names packed as one JSON array string, plus a purpose string. The reply
 * decodes into an Api_FILE_ClientUploadingTicket.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_FILE_ClientUploadingTicket;
import com.dorsavex.m.app.client.ApiRequest;

import java.util.List;

public class File_RequestOSSUploadingTicket extends ApiRequest<Api_FILE_ClientUploadingTicket> {
	public File_RequestOSSUploadingTicket(List<String> filenames, String purpose) {
		super("file.requestOSSUploadingTicket", 8);
		setOrigin("api-gateway");
		try {
			JsonArray _filenames = new JsonArray();
			// A null list is treated like an empty one, so the array stays empty and "filenames"
			// is sent as "[]".
			if(filenames!=null){
				for(String _filename : filenames){
					// Each name becomes a JSON string, so ["a.jpg","b.png"] is sent as the text
					// ["a.jpg","b.png"]. A null element makes Gson's JsonPrimitive constructor
					// throw, which ends up as LocalException code 1020.
					_filenames.add(new JsonPrimitive(_filename));
				}
			}
			params.put("filenames", _filenames.toString());
			// The purpose is stored as given, with no null check or conversion.
			params.put("purpose", purpose);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private File_RequestOSSUploadingTicket() {
		super("file.requestOSSUploadingTicket", 8);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FILE_ClientUploadingTicket getResult(JsonObject data){
		try{
			Api_FILE_ClientUploadingTicket result = Api_FILE_ClientUploadingTicket.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FILE_ClientUploadingTicket deserialize failed.", e);
			return null;
		}
	}
}
