/*
 * Carries one home-page module: title and icon images, a "more" link, a module type and a
 * configInfo payload whose shape varies. The string fields map one to one to JSON keys. configInfo
 * is first read as an Api_DynamicEntity, and then its "entity" sub-object is decoded into a class
 * chosen by typeName. Serialization hands configInfo back to Api_DynamicEntity.serialize. The
 * String overload parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo implements JsonSerializable {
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

	public Api_NodeARTCONFIG_ArtHomePageConfigInfo() {
	}

	public static Api_NodeARTCONFIG_ArtHomePageConfigInfo deserialize(String string) {
		if (string == null || string.length() == 0) {
			return null;
		}

		JsonElement json = new JsonParser().parse(string);
		return deserialize(json.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();

		// Every field is a reference written only when non-null, so a fresh instance serializes to
		// {}. Deserialize then turns that {} back into null, not into an instance.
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

	public static Api_NodeARTCONFIG_ArtHomePageConfigInfo deserialize(JsonObject jso) {
		if (jso == null || jso.isJsonNull() || jso.size() == 0) {
			return null;
		}

		Api_NodeARTCONFIG_ArtHomePageConfigInfo instance = new Api_NodeARTCONFIG_ArtHomePageConfigInfo();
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
			// The wrapper is decoded before the entity because the branch below reads its
			// typeName. The raw "entity" object is then looked up again on the same configInfo
			// JSON.
			instance.configInfo = Api_DynamicEntity.deserialize(je.getAsJsonObject());
			// If "entity" is absent or JSON null, no branch runs and typeName is not consulted.
			je = je.getAsJsonObject().get("entity");
			if (je != null && !je.isJsonNull()) {
				// The entity class is chosen by exact, case-sensitive typeName, with nine names in
				// all. For example, typeName "SlideImageData" routes the entity to the
				// SlideImageData class. A typeName matching none of them leaves configInfo.entity
				// as Api_DynamicEntity.deserialize set it.
				if ("HomeBanners".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeBanners.deserialize(je.getAsJsonObject());
				} else if ("ExhibitionPostData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostData.deserialize(je.getAsJsonObject());
				} else if ("DailyRecommendationSpuData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_DailyRecommendationSpuData.deserialize(je.getAsJsonObject());
				} else if ("NewsSubjectRecommendationPostData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_NewsSubjectRecommendationPostData.deserialize(je.getAsJsonObject());
				} else if ("HomeButtonInfoData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData.deserialize(je.getAsJsonObject());
				} else if ("AuctionModuleData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData.deserialize(je.getAsJsonObject());
				} else if ("ArtLifeTabData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_ArtLifeTabData.deserialize(je.getAsJsonObject());
				} else if ("ExhibitionPostStandaloneData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_ExhibitionPostStandaloneData.deserialize(je.getAsJsonObject());
				} else if ("SlideImageData".equals(instance.configInfo.typeName)) {
					instance.configInfo.entity = Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageData.deserialize(je.getAsJsonObject());
				}
			}
		}

		return instance;
	}

}
