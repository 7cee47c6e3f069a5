/*
 * Builds the cms.getNavigationDataV2 request, which carries no params from its constructor, and
 * maps the JSON reply to Api_CMS_NavigationContainer.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CMS_NavigationContainer;

public class Cms_GetNavigationDataV2 extends ApiRequest<Api_CMS_NavigationContainer>{

	 public Cms_GetNavigationDataV2() {
		super("cms.getNavigationDataV2", 0);
		
		setOrigin("api-gateway");
		
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    /**
     * The only way to add the identity param; without this call the request holds no identity
     * entry.
     */
    public void setIdentity(String value){
    	try{
			this.params.put("identity", value);
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
        
    }

    @Override
    protected Api_CMS_NavigationContainer getResult(JsonObject json) {
        try{
            // On a deserialize failure the error is logged and null is returned.
            return Api_CMS_NavigationContainer.deserialize(json);
        }catch(Exception e){
            logger.error("Api_CMS_NavigationContainer deserialize failed.", e);
        }
        return null;
    }
    
	
}
