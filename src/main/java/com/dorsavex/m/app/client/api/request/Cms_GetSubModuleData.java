/*
 * Builds the cms.getSubModuleData request from two strings, lastEntityId and lastVid, with
 * optional extension and previewObject params set afterwards, and maps the reply to
 * Api_CMS_SubModuleDataV2.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CMS_ExtensionParameters;
import com.dorsavex.m.app.client.api.resp.Api_CMS_PreviewObject;
import com.dorsavex.m.app.client.api.resp.Api_CMS_SubModuleDataV2;

public class Cms_GetSubModuleData extends ApiRequest<Api_CMS_SubModuleDataV2>{

	 public Cms_GetSubModuleData(String lastEntityId,String lastVid) {
		super("cms.getSubModuleData", 0);
		
		setOrigin("api-gateway");
		
		try{
			
			// Both strings are stored as given, without serialization.
			this.params.put("lastEntityId", lastEntityId);
			this.params.put("lastVid", lastVid);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    public void setExtension(Api_CMS_ExtensionParameters value){
    	try{
			this.params.put("extension", value.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    public void setPreviewObject(Api_CMS_PreviewObject value){
    	try{
			// The preview object goes in as JSON text; passing null makes serialize throw, which
			// becomes LocalException code 1020.
			this.params.put("previewObject", value.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
        
    }

    @Override
    protected Api_CMS_SubModuleDataV2 getResult(JsonObject json) {
        try{
            // A malformed reply is logged and turned into a null result.
            return Api_CMS_SubModuleDataV2.deserialize(json);
        }catch(Exception e){
            logger.error("Api_CMS_SubModuleDataV2 deserialize failed.", e);
        }
        return null;
    }
    
	
	/**
	 * Uses the same method name and origin as the public constructor but puts no params.
	 */
	private Cms_GetSubModuleData() {
		super("cms.getSubModuleData", 0);
		setOrigin("api-gateway");
	}
}
