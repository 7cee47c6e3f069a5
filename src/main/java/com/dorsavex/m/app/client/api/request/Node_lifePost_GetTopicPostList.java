/*
 * Builds the node_lifePost.getTopicPostList call for a topic and one page, and maps its JSON
 * result to an Api_LIFEPOST_TopicPostDetail_ArrayResp_Node. The constructor sets topicId and page,
 * and setPostId adds an optional postId to the same params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_PageParameter_Node;
import com.dorsavex.m.app.client.api.resp.Api_LIFEPOST_TopicPostDetail_ArrayResp_Node;

/**
 * 获取话题下得所有帖子
 */
public class Node_lifePost_GetTopicPostList extends ApiRequest<Api_LIFEPOST_TopicPostDetail_ArrayResp_Node> {

	public Node_lifePost_GetTopicPostList(int topicId, Api_LIFEPOST_PageParameter_Node page) {
		super("node_lifePost.getTopicPostList", 0);
		setOrigin("node");
		// topicId goes in as decimal text and page as its JSON text; a null page raises a
		// NullPointerException that is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("topicId", String.valueOf(topicId));
			this.params.put("page", page.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_lifePost_GetTopicPostList(){
		super("node_lifePost.getTopicPostList", 0);
		setOrigin("node");
	}

	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	public void setPostId(int postId) {

		try {
			this.params.put("postId", String.valueOf(postId));
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	
	



	@Override
	protected Api_LIFEPOST_TopicPostDetail_ArrayResp_Node getResult(JsonObject result) {
		// Logs a failed deserialize and returns null.
		try{
			return Api_LIFEPOST_TopicPostDetail_ArrayResp_Node.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_LIFEPOST_TopicPostDetail_ArrayResp_Node deserialize failed.", ex);
		}
		return null;
	}

}
