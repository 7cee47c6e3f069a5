/*
 * Builds the node_homePage.getPageData call and maps its JSON result to an
 * Api_NodeUSERREC_getGuessLikeListResp. The constructor stores numberPush, tabId and sessionId in
 * params as strings. The optional setters each add one more key to the same params: pageType,
 * paramsEx, spuMdKey, tabIdList or url. Every write is wrapped so that a failure surfaces as a
 * LocalException with SERIALIZE_ERROR and 1020.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_RecParamsEx;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_getGuessLikeListResp;

public class Node_homePage_GetPageData extends ApiRequest<Api_NodeUSERREC_getGuessLikeListResp> {

	public Node_homePage_GetPageData(int numberPush, int tabId, String sessionId) {
		super("node_homePage.getPageData", 0);
		setOrigin("node");
		// Integers are sent as decimal text, so numberPush 20 becomes "20" and tabId 3 becomes
		// "3".
		try {
			this.params.put("numberPush", String.valueOf(numberPush));
			this.params.put("tabId", String.valueOf(tabId));
			this.params.put("sessionId", sessionId);
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_homePage_GetPageData(){
		super("node_homePage.getPageData", 0);
		setOrigin("node");
	}

	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	public void setPageType(String pageType) {

		try {
			this.params.put("pageType", pageType);
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	
	/**
	 * paramsEx is sent as its serialized JSON text, so passing null causes a NullPointerException
	 * that surfaces as a LocalException.
	 */
	public void setParamsEx(Api_NodeUSERREC_RecParamsEx paramsEx) {

		try {
			this.params.put("paramsEx", paramsEx.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	
	public void setSpuMdKey(String spuMdKey) {

		try {
			this.params.put("spuMdKey", spuMdKey);
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	
	/**
	 * Encodes the ids as a JSON array string: {3, 5} gives "[3,5]", and a null or empty array
	 * gives "[]" rather than leaving the key out.
	 */
	public void setTabIdList(int[] tabIdList) {

		try {
			JsonArray tabIdListJsonArray = new JsonArray();
			if (tabIdList != null){
				for (int tabIdList_i : tabIdList){
					tabIdListJsonArray.add(new JsonPrimitive(tabIdList_i));
				}
			}
			this.params.put("tabIdList", tabIdListJsonArray.toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	
	public void setUrl(String url) {

		try {
			this.params.put("url", url);
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	
	



	@Override
	protected Api_NodeUSERREC_getGuessLikeListResp getResult(JsonObject result) {
		try{
			return Api_NodeUSERREC_getGuessLikeListResp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeUSERREC_getGuessLikeListResp deserialize failed.", ex);
		}
		return null;
	}

}
