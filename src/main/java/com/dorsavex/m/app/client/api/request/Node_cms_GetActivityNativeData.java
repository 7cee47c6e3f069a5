/*
 * Sends node_cms.getActivityNativeData with origin "node" for a page identity plus serialized
 * guess-like parameters, and decodes the reply into Api_NodeCMS_PageDataRes. Unlike the cart
 * requests, it passes 0 rather than 1 as the second constructor argument. The constructor fills
 * the two required parameters. Extension, pageIndex, pageModuleIndex and utmSource are optional,
 * and each object setter serializes its argument to JSON text before storing it.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ExtensionParameters;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataGuessLikeParams;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataParamsPageIndex;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataParamsPageModuleIndex;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;

public class Node_cms_GetActivityNativeData extends ApiRequest<Api_NodeCMS_PageDataRes>{

	/**
	 * @param guessLikeParams 猜你喜欢的需要的参数
	 * @param identity 页面标识
	 */
	public Node_cms_GetActivityNativeData(String identity,Api_NodeCMS_PageDataGuessLikeParams guessLikeParams) {
		super("node_cms.getActivityNativeData", 0);
		setOrigin("node");
		try {
			params.put("identity", identity);
			// guessLikeParams must not be null: a null value throws NullPointerException on
			// serialize(), which is rethrown as LocalException 1020.
			params.put("guessLikeParams", guessLikeParams.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}


	/**
	 * 设置扩展参数
	 */
	public void setExtension(Api_NodeCMS_ExtensionParameters extension) {
		try {
			// Each object-valued setter follows the same rule: the argument must be non-null
			// because serialize() is called on it, and the result is stored as a JSON string.
			params.put("extension", extension.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * 设置请求页面数据的id
	 */
	public void setPageIndex(Api_NodeCMS_PageDataParamsPageIndex pageIndex) {
		try {
			params.put("pageIndex", pageIndex.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * 单模块数据请求参数
	 */
	public void setPageModuleIndex(Api_NodeCMS_PageDataParamsPageModuleIndex pageModuleIndex) {
		try {
			params.put("pageModuleIndex", pageModuleIndex.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * utmSource渠道标识
	 */
	public void setUtmSource(String utmSource) {
		try {
			params.put("utmSource", utmSource);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	@Override
	protected Api_NodeCMS_PageDataRes getResult(JsonObject data) {
		try{
			Api_NodeCMS_PageDataRes resp = Api_NodeCMS_PageDataRes.deserialize(data);
			return resp;
		} catch (Exception e) {
			// A null result means the page data could not be decoded.
			logger.error("Api_NodeCMS_PageDataRes deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cms_GetActivityNativeData(){
	super("node_cms.getActivityNativeData", 0);
	setOrigin("node");
	}
}
