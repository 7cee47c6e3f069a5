/*
 * Sends node_cms.getIndexNativeData with origin "node" and decodes the reply into
 * Api_NodeCMS_PageDataRes. It takes the same identity and guess-like arguments, and offers the
 * same optional setters, as the activity-page request. Its second constructor argument is 0, as in
 * the other CMS requests and unlike the cart ones. Required values are stored in the constructor,
 * and object-valued options are turned into JSON text with serialize() before being put into
 * params.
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

/**
 * desc: 首页数据接口
 */
public class Node_cms_GetIndexNativeData extends ApiRequest<Api_NodeCMS_PageDataRes>{

	/**
	 * @param guessLikeParams 猜你喜欢的需要的参数
	 * @param identity 页面标识
	 */
	public Node_cms_GetIndexNativeData(String identity,Api_NodeCMS_PageDataGuessLikeParams guessLikeParams) {
		super("node_cms.getIndexNativeData", 0);
		setOrigin("node");
		try {
			params.put("identity", identity);
			// Calling serialize() on a null guessLikeParams throws NullPointerException, which the
			// catch below converts into LocalException with code 1020. Construction therefore
			// fails instead of sending a partial request.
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
			// setPageIndex, like setExtension and setPageModuleIndex, calls a method on its
			// argument, so passing null ends in LocalException rather than clearing the parameter.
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
			logger.error("Api_NodeCMS_PageDataRes deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cms_GetIndexNativeData(){
	super("node_cms.getIndexNativeData", 0);
	setOrigin("node");
	}
}
