/*
 * Holds one supplier shop record and maps it to and from a Gson JsonObject under keys equal to the
 * field names. The record has ids, display strings, a purchase flag, a count, two nested lists and
 * a nested score object. Reading goes from text through JsonParser to the JsonObject overload,
 * which copies each present, non-null key into a fresh instance. Nested lists and the score object
 * go to their own types' deserialize methods, and writing mirrors this through their serialize
 * methods. Api_NodeSUPPLIERSHOP_BatchGetShopInfoByShopIdsResponse builds its lists from this type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSUPPLIERSHOP_SupplierShopInfo implements JsonSerializable {
	/**
	 * 店铺id
	 */
	public int shopId;
	/**
	 * 供应商id
	 */
	public int supplierId;
	/**
	 * 供应商名字
	 */
	public String shopName;
	/**
	 * logo图连接
	 */
	public String logoUrl;
	/**
	 * 店铺信息标签
	 */
	public String shopInfoLabel;
	/**
	 * 店铺信息标签名称
	 */
	public String shopInfoLabelName;
	/**
	 * 背景图Url
	 */
	public String backgroundUrl;
	/**
	 * 店铺信息页地址
	 */
	public String shopUrl;
	/**
	 * 店铺页面链接
	 */
	public String shopPageLink;
	/**
	 * 店内是否有出单
	 */
	public boolean hasPurchase;
	/**
	 * 商品总数
	 */
	public int total;
	/**
	 * 标签信息
	 */
	public List<Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo> labelInfoList;
	/**
	 * 商品信息
	 */
	public List<Api_NodePRODUCT2_OnlyProductInfo> productList;
	/**
	 * SPM码
	 */
	public String spm;
	/**
	 * shopScore
	 */
	public Api_NodePRODUCT_shopGradeInfo shopScore;

	public static Api_NodeSUPPLIERSHOP_SupplierShopInfo deserialize(String json) {
		// Null or empty text gives null. Malformed JSON, or a top-level value that is not an
		// object, makes the Gson calls throw.
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		// The int and boolean fields are written unconditionally because primitives cannot be
		// null. A record whose shopId was never set still sends "shopId": 0.
		jo.addProperty("shopId", this.shopId);

		jo.addProperty("supplierId", this.supplierId);

		// Reference fields are written only when non-null; an empty string is still written.
		if (this.shopName != null) {
			jo.addProperty("shopName", this.shopName);
		}

		if (this.logoUrl != null) {
			jo.addProperty("logoUrl", this.logoUrl);
		}

		if (this.shopInfoLabel != null) {
			jo.addProperty("shopInfoLabel", this.shopInfoLabel);
		}

		if (this.shopInfoLabelName != null) {
			jo.addProperty("shopInfoLabelName", this.shopInfoLabelName);
		}

		if (this.backgroundUrl != null) {
			jo.addProperty("backgroundUrl", this.backgroundUrl);
		}

		if (this.shopUrl != null) {
			jo.addProperty("shopUrl", this.shopUrl);
		}

		if (this.shopPageLink != null) {
			jo.addProperty("shopPageLink", this.shopPageLink);
		}

		jo.addProperty("hasPurchase", this.hasPurchase);

		jo.addProperty("total", this.total);

		if (this.spm != null) {
			jo.addProperty("spm", this.spm);
		}

		// A null list omits the key. A non-null list, even an empty one, is written as an array
		// with null elements dropped.
		if (this.labelInfoList != null) {
			JsonArray ja = new JsonArray();
			for (Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo element : this.labelInfoList) {
				if (element != null) {
					ja.add(element.serialize());
				}
			}
			jo.add("labelInfoList", ja);
		}

		if (this.productList != null) {
			JsonArray ja = new JsonArray();
			for (Api_NodePRODUCT2_OnlyProductInfo element : this.productList) {
				if (element != null) {
					ja.add(element.serialize());
				}
			}
			jo.add("productList", ja);
		}

		// The score is nested whole under "shopScore" as the JsonObject its own serialize returns.
		if (this.shopScore != null) {
			jo.add("shopScore", shopScore.serialize());
		}

		return jo;
	}


	public static Api_NodeSUPPLIERSHOP_SupplierShopInfo deserialize(JsonObject jo) {
		// Returns null for null or {}. serialize always writes shopId, supplierId, hasPurchase and
		// total, so an object produced by serialize is never empty and never takes this path.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeSUPPLIERSHOP_SupplierShopInfo result = new Api_NodeSUPPLIERSHOP_SupplierShopInfo();

		JsonElement je_shopId = jo.get("shopId");
		// A missing key or JSON null leaves the field at its default of 0, false or null. A value
		// Gson cannot read as the target type, such as "abc" for an int, makes getAsInt throw.
		if (je_shopId != null && !je_shopId.isJsonNull()) {
			result.shopId = je_shopId.getAsInt();
		}

		JsonElement je_supplierId = jo.get("supplierId");
		if (je_supplierId != null && !je_supplierId.isJsonNull()) {
			result.supplierId = je_supplierId.getAsInt();
		}

		JsonElement je_shopName = jo.get("shopName");
		if (je_shopName != null && !je_shopName.isJsonNull()) {
			result.shopName = je_shopName.getAsString();
		}

		JsonElement je_logoUrl = jo.get("logoUrl");
		if (je_logoUrl != null && !je_logoUrl.isJsonNull()) {
			result.logoUrl = je_logoUrl.getAsString();
		}

		JsonElement je_shopInfoLabel = jo.get("shopInfoLabel");
		if (je_shopInfoLabel != null && !je_shopInfoLabel.isJsonNull()) {
			result.shopInfoLabel = je_shopInfoLabel.getAsString();
		}

		JsonElement je_shopInfoLabelName = jo.get("shopInfoLabelName");
		if (je_shopInfoLabelName != null && !je_shopInfoLabelName.isJsonNull()) {
			result.shopInfoLabelName = je_shopInfoLabelName.getAsString();
		}

		JsonElement je_backgroundUrl = jo.get("backgroundUrl");
		if (je_backgroundUrl != null && !je_backgroundUrl.isJsonNull()) {
			result.backgroundUrl = je_backgroundUrl.getAsString();
		}

		JsonElement je_shopUrl = jo.get("shopUrl");
		if (je_shopUrl != null && !je_shopUrl.isJsonNull()) {
			result.shopUrl = je_shopUrl.getAsString();
		}

		JsonElement je_shopPageLink = jo.get("shopPageLink");
		if (je_shopPageLink != null && !je_shopPageLink.isJsonNull()) {
			result.shopPageLink = je_shopPageLink.getAsString();
		}

		JsonElement je_hasPurchase = jo.get("hasPurchase");
		if (je_hasPurchase != null && !je_hasPurchase.isJsonNull()) {
			result.hasPurchase = je_hasPurchase.getAsBoolean();
		}

		JsonElement je_total = jo.get("total");
		if (je_total != null && !je_total.isJsonNull()) {
			result.total = je_total.getAsInt();
		}

		JsonElement je_spm = jo.get("spm");
		if (je_spm != null && !je_spm.isJsonNull()) {
			result.spm = je_spm.getAsString();
		}

		JsonElement je_labelInfoList = jo.get("labelInfoList");
		if (je_labelInfoList != null && !je_labelInfoList.isJsonNull()) {
			JsonArray ja_labelInfoList = je_labelInfoList.getAsJsonArray();
			int len_labelInfoList = ja_labelInfoList.size();
			result.labelInfoList = new ArrayList<Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo>(len_labelInfoList);

			for(int i = 0; i < len_labelInfoList; i++) {
				// JSON null entries are skipped, so the list can be shorter than the array. An
				// entry that is not an object makes getAsJsonObject throw.
				JsonObject elementJo = ja_labelInfoList.get(i).isJsonNull() ? null : ja_labelInfoList.get(i).getAsJsonObject();

				if (elementJo == null || elementJo.isJsonNull()) continue;

				result.labelInfoList.add(Api_NodeSUPPLIERSHOP_SupplierShopLabelInfo.deserialize(elementJo));
			}
		}

		JsonElement je_productList = jo.get("productList");
		if (je_productList != null && !je_productList.isJsonNull()) {
			JsonArray ja_productList = je_productList.getAsJsonArray();
			int len_productList = ja_productList.size();
			// The list is presized to the array length, so skipped entries only leave spare
			// capacity.
			result.productList = new ArrayList<Api_NodePRODUCT2_OnlyProductInfo>(len_productList);

			for(int i = 0; i < len_productList; i++) {
				JsonObject elementJo = ja_productList.get(i).isJsonNull() ? null : ja_productList.get(i).getAsJsonObject();

				if (elementJo == null || elementJo.isJsonNull()) continue;

				result.productList.add(Api_NodePRODUCT2_OnlyProductInfo.deserialize(elementJo));
			}
		}

		JsonElement je_shopScore = jo.get("shopScore");
		if (je_shopScore != null && !je_shopScore.isJsonNull()) {
			// Unlike the list entries, shopScore must be a JSON object when present; any other
			// non-null value throws.
			JsonObject jo_shopScore = je_shopScore.getAsJsonObject();
			result.shopScore = Api_NodePRODUCT_shopGradeInfo.deserialize(jo_shopScore);
		}

		return result;
	}

}
