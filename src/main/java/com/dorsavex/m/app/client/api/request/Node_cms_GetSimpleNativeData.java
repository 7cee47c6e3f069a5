/*
 * Sends node_cms.getSimpleNativeData with origin "node", passing 0 as the second constructor
 * argument, and decodes the reply into Api_NodeCMS_PageDataRes. It needs only the page identity
 * and, unlike the index and activity requests, takes no guess-like parameters. Optional extension,
 * page index, module index and utmSource values are added through setters, the object ones as JSON
 * text from serialize().
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_ExtensionParameters;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataParamsPageIndex;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataParamsPageModuleIndex;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_PageDataRes;

public class Node_cms_GetSimpleNativeData extends ApiRequest<Api_NodeCMS_PageDataRes>{

	/**
	 * @param identity 页面标识
	 */
	public Node_cms_GetSimpleNativeData(String identity) {
		super("node_cms.getSimpleNativeData", 0);
		setOrigin("node");
		try {
			// Only identity is stored here, and as a plain string it needs no serialization.
			params.put("identity", identity);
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
			// A null extension, pageIndex or pageModuleIndex fails on serialize() and is reported
			// as LocalException 1020.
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
			// Logs and returns null, so callers must check the result before reading page data.
			logger.error("Api_NodeCMS_PageDataRes deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_cms_GetSimpleNativeData(){
	super("node_cms.getSimpleNativeData", 0);
	setOrigin("node");
	}
}
