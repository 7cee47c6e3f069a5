/*
 * Builds the cms.getNativeDataV2 request around a required identity string, with optional
 * extension and utmSource params added through setters, and maps the JSON reply to
 * Api_CMS_PageDataV2.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CMS_ExtensionParameters;
import com.dorsavex.m.app.client.api.resp.Api_CMS_PageDataV2;

public class Cms_GetNativeDataV2 extends ApiRequest<Api_CMS_PageDataV2>{

	 public Cms_GetNativeDataV2(String identity) {
		super("cms.getNativeDataV2", 0);
		
		setOrigin("api-gateway");
		
		try{
			
			this.params.put("identity", identity);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    public void setExtension(Api_CMS_ExtensionParameters value){
    	try{
			// Stores the extension as its serialized JSON text; a null value fails inside the try
			// and is rethrown as LocalException code 1020.
			this.params.put("extension", value.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    public void setUtmSource(String value){
    	try{
			// Puts the source string as given, with no serialization step.
			this.params.put("utmSource", value);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
        
    }

    @Override
    protected Api_CMS_PageDataV2 getResult(JsonObject json) {
        try{
            // Returns null after logging when the reply cannot be deserialized.
            return Api_CMS_PageDataV2.deserialize(json);
        }catch(Exception e){
            logger.error("Api_CMS_PageDataV2 deserialize failed.", e);
        }
        return null;
    }
    
	private Cms_GetNativeDataV2() {
		super("cms.getNativeDataV2", 0);
		setOrigin("api-gateway");
	}
}
