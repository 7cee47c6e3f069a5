/*
 * Maps the same module record as the unversioned home-page config and differs only in which
 * configInfo entity types it recognises. configInfo is read as an Api_DynamicEntity, and then its
 * "entity" object is decoded into a class picked by typeName. serialize writes the fields back and
 * omits null ones.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfoV2 implements JsonSerializable {
	/**
	 * 首页模块标题图片
	 */
	public String moduleTitleImage;

	/**
	 * 更多icon图片
	 */
	public String moreIconImage;

	/**
	 * 更多跳转链接
	 */
	public String moreIconPageLink;

	/**
	 * 模块类型
	 */
	public String moduleType;

	/**
	 * 配置详情
	 */
	public Api_DynamicEntity configInfo;

	public Api_NodeARTCONFIG_ArtHomePageConfigInfoV2() {
	}

	/**
	 * Null or zero-length text returns null. Text whose top-level value is not a JSON object makes
	 * getAsJsonObject throw.
	 */
	public static Api_NodeARTCONFIG_ArtHomePageConfigInfoV2 deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// With all five fields null the result is {}, which the JsonObject deserialize maps back
		// to null.
		if (this.moduleTitleImage != null) {
			root.addProperty("moduleTitleImage", this.moduleTitleImage);
		}
		if (this.moreIconImage != null) {
			root.addProperty("moreIconImage", this.moreIconImage);
		}
		if (this.moreIconPageLink != null) {
			root.addProperty("moreIconPageLink", this.moreIconPageLink);
		}
		if (this.moduleType != null) {
			root.addProperty("moduleType", this.moduleType);
		}
		if (this.configInfo != null) {
			root.add("configInfo", this.configInfo.serialize());
		}
		return root;
	}

	public static Api_NodeARTCONFIG_ArtHomePageConfigInfoV2 deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTCONFIG_ArtHomePageConfigInfoV2 instance = new Api_NodeARTCONFIG_ArtHomePageConfigInfoV2();
		JsonElement je;
		je = jso.get("moduleTitleImage");
		if (je != null && !je.isJsonNull()) {
			instance.moduleTitleImage = je.getAsString();
		}

		je = jso.get("moreIconImage");
		if (je != null && !je.isJsonNull()) {
			instance.moreIconImage = je.getAsString();
		}

		je = jso.get("moreIconPageLink");
		if (je != null && !je.isJsonNull()) {
			instance.moreIconPageLink = je.getAsString();
		}

		je = jso.get("moduleType");
		if (je != null && !je.isJsonNull()) {
			instance.moduleType = je.getAsString();
		}

		je = jso.get("configInfo");
		if (je != null && !je.isJsonNull()) {
			// The wrapper is decoded first because the branch below reads its typeName before
			// decoding the nested entity.
			instance.configInfo = Api_DynamicEntity.deserialize(je.getAsJsonObject());
			je = je.getAsJsonObject().get("entity");
			if (je != null && !je.isJsonNull()) {
				// Only four names are matched here: HomeBanners, HomeButtonInfoData,
				// ArtLifeTabData and CombinationInfo. A name such as "SlideImageData", which the
				// unversioned class handles, gets no typed entity here, and configInfo.entity
				// stays as Api_DynamicEntity.deserialize left it.
				if ("HomeBanners".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners.deserialize(je.getAsJsonObject());
				} else if ("HomeButtonInfoData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData.deserialize(je.getAsJsonObject());
				} else if ("ArtLifeTabData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData.deserialize(je.getAsJsonObject());
				} else if ("CombinationInfo".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_CombinationInfo.deserialize(je.getAsJsonObject());
				}
			}
		}

		return instance;
	}

}
