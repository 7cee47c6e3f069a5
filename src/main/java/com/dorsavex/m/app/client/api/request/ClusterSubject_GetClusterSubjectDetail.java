/*
 * Builds the clusterSubject.getClusterSubjectDetail request: the constructor turns an int id and a
 * page parameter object into string params, and getResult turns the returned JSON into an
 * Api_CLUSTERSUBJECT_ClusterSubjectDetail.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_ClusterSubjectDetail;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_PageParameter;

public class ClusterSubject_GetClusterSubjectDetail extends ApiRequest<Api_CLUSTERSUBJECT_ClusterSubjectDetail>{

	 public ClusterSubject_GetClusterSubjectDetail(int id, Api_CLUSTERSUBJECT_PageParameter page) {
		super("clusterSubject.getClusterSubjectDetail", 0);
		
		setOrigin("api-gateway");
		
		try{
			
			// The id is sent as decimal text, so 42 becomes "42".
			this.params.put("id", String.valueOf(id));
			// The page object is serialized to JSON text; a null page throws inside this try and
			// surfaces as a LocalException with code 1020.
			this.params.put("page", page.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
		
	}
    
    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_CLUSTERSUBJECT_ClusterSubjectDetail getResult(JsonObject json) {
        try{
            // A deserialize failure is logged and yields null rather than an exception.
            return Api_CLUSTERSUBJECT_ClusterSubjectDetail.deserialize(json);
        }catch(Exception e){
            logger.error("Api_CLUSTERSUBJECT_ClusterSubjectDetail deserialize failed.", e);
        }
        return null;
    }
    
	private ClusterSubject_GetClusterSubjectDetail() {
		super("clusterSubject.getClusterSubjectDetail", 0);
		setOrigin("api-gateway");
	}
}
