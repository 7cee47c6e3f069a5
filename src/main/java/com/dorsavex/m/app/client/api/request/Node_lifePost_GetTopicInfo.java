/*
 * Builds the node_lifePost.getTopicInfo call for one topic id and maps its JSON result to an
 * Api_LIFEPOST_TopicInfo_Node.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicInfo_Node;

/**
 * 获取主题信息
 */
public class Node_lifePost_GetTopicInfo extends ApiRequest<Api_LIFEPOST_TopicInfo_Node> {

	public Node_lifePost_GetTopicInfo(int topicId) {
		super("node_lifePost.getTopicInfo", 0);
		setOrigin("node");
		// topicId is sent as decimal text, so 42 becomes "42"; failures become a LocalException
		// with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("topicId", String.valueOf(topicId));
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_lifePost_GetTopicInfo(){
		super("node_lifePost.getTopicInfo", 0);
		setOrigin("node");
	}

	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	



	@Override
	protected Api_LIFEPOST_TopicInfo_Node getResult(JsonObject result) {
		// Deserialization failures are logged, and null is returned instead.
		try{
			return Api_LIFEPOST_TopicInfo_Node.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_LIFEPOST_TopicInfo_Node deserialize failed.", ex);
		}
		return null;
	}

}
