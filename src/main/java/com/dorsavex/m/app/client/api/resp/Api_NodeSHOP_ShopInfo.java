/*
 * Maps a shop header, with ids, names, images, labels, services and a supplier score, to and from
 * a Gson JsonObject. The int and boolean fields are always written, while strings, lists and the
 * nested score are written only when non-null. Label entries and the score are converted by the
 * serialize and deserialize methods of their own classes, so their JSON shape is defined there.
 * The two lists treat null elements differently: label nulls are dropped, while service-string
 * nulls are kept in position.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSHOP_ShopInfo implements JsonSerializable {
	public int shopId;
	public int supplierId;
	public String shopName;//店铺名称
	public String logoUrl;//logo图
	public String backgroundUrl;//店铺背景图
	public List<Api_NodeSHOP_ShopLabelInfo> labelInfoList;
	public int salesCount;//累计购买人次
	public String shopInfoLabel;
	public String shopInfoLabelName;
	public List<String> shopServiceList;
	public String guidePicUrl;
	public String shopPageLink;
	public boolean showDsr;
	public Api_NodeCRM_SupplierScore supplierScore;

	/**
	 * Null or empty text returns null, and a top level that is not a JSON object throws at
	 * getAsJsonObject.
	 */
	public static Api_NodeSHOP_ShopInfo deserialize(String jsonstring) {
		if(jsonstring == null || jsonstring.length() == 0) {
			return null;
		}
		return deserialize((new JsonParser().parse(jsonstring).getAsJsonObject()));
	}

	@Override
	public JsonObject serialize() {
		JsonObject root = new JsonObject();
		// Each of these is written even when unset, so absent data goes out as 0 or false.
		root.addProperty("shopId", shopId);
		root.addProperty("supplierId", supplierId);
		if(shopName != null) {
			root.addProperty("shopName", shopName);
		}
		if(logoUrl != null) {
			root.addProperty("logoUrl", logoUrl);
		}
		if(backgroundUrl != null) {
			root.addProperty("backgroundUrl", backgroundUrl);
		}
		if(labelInfoList != null) {
			// A null list omits the key entirely, while an empty list writes []. Null elements are
			// skipped, so [a, null, b] is written as a two-element array.
			JsonArray jListlabelInfoList = new JsonArray();
			for(Api_NodeSHOP_ShopLabelInfo item : labelInfoList) {
				if(item!=null){
					jListlabelInfoList.add(item.serialize());
				}
			}
			root.add("labelInfoList", jListlabelInfoList);
		}
		root.addProperty("salesCount", salesCount);
		if(shopInfoLabel != null) {
			root.addProperty("shopInfoLabel", shopInfoLabel);
		}
		if(shopInfoLabelName != null) {
			root.addProperty("shopInfoLabelName", shopInfoLabelName);
		}
		if(shopServiceList != null) {
			JsonArray jListshopServiceList = new JsonArray();
			for(String item : shopServiceList) {
				// Null strings are written as JSON null, so a list ["x", null] keeps both
				// positions.
				jListshopServiceList.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			root.add("shopServiceList", jListshopServiceList);
		}
		if(guidePicUrl != null) {
			root.addProperty("guidePicUrl", guidePicUrl);
		}
		if(shopPageLink != null) {
			root.addProperty("shopPageLink", shopPageLink);
		}
		root.addProperty("showDsr", showDsr);
		if(supplierScore != null) {
			root.add("supplierScore", supplierScore.serialize());
		}
		return root;
	}

	public static Api_NodeSHOP_ShopInfo deserialize(JsonObject jsonobj) {
		// An empty object {} returns null, which is what turns empty label entries into null list
		// elements below.
		if(jsonobj == null || jsonobj.isJsonNull() || jsonobj.size() == 0) {
			return null;
		}
		Api_NodeSHOP_ShopInfo plainObj = new Api_NodeSHOP_ShopInfo();
		JsonElement shopId = jsonobj.get("shopId");
		if(shopId != null && !shopId.isJsonNull()) {
			plainObj.shopId = shopId.getAsInt();
		}
		JsonElement supplierId = jsonobj.get("supplierId");
		if(supplierId != null && !supplierId.isJsonNull()) {
			plainObj.supplierId = supplierId.getAsInt();
		}
		JsonElement shopName = jsonobj.get("shopName");
		if(shopName != null && !shopName.isJsonNull()) {
			plainObj.shopName = shopName.getAsString();
		}
		JsonElement logoUrl = jsonobj.get("logoUrl");
		if(logoUrl != null && !logoUrl.isJsonNull()) {
			plainObj.logoUrl = logoUrl.getAsString();
		}
		JsonElement backgroundUrl = jsonobj.get("backgroundUrl");
		if(backgroundUrl != null && !backgroundUrl.isJsonNull()) {
			plainObj.backgroundUrl = backgroundUrl.getAsString();
		}
		JsonElement labelInfoList = jsonobj.get("labelInfoList");
		if(labelInfoList != null && !labelInfoList.isJsonNull()) {
			// A value that is not an array throws IllegalStateException here. The new list is
			// presized to the JSON array length.
			JsonArray jListlabelInfoList = labelInfoList.getAsJsonArray();
			int labelInfoListSize = jListlabelInfoList.size();
			plainObj.labelInfoList = new ArrayList<Api_NodeSHOP_ShopLabelInfo>(labelInfoListSize);
			JsonObject labelInfoListJsonItem;
			for(int labelInfoListIndex = 0; labelInfoListIndex < labelInfoListSize; labelInfoListIndex++) {
				// JSON null entries are skipped, and an entry that is neither null nor an object
				// throws at getAsJsonObject.
				if(jListlabelInfoList.get(labelInfoListIndex).isJsonNull()) {
					labelInfoListJsonItem = null;
				} else {
					labelInfoListJsonItem = jListlabelInfoList.get(labelInfoListIndex).getAsJsonObject();
				}
				// An entry {} is not null here, but Api_NodeSHOP_ShopLabelInfo.deserialize returns
				// null for it, and that null is still added. For example, [{"labelName":"a"},
				// null, {}] gives a list of size 2 whose second element is null.
				if(labelInfoListJsonItem != null && !labelInfoListJsonItem.isJsonNull()) {
					plainObj.labelInfoList.add(Api_NodeSHOP_ShopLabelInfo.deserialize(labelInfoListJsonItem));
				}
			}
		}
		JsonElement salesCount = jsonobj.get("salesCount");
		if(salesCount != null && !salesCount.isJsonNull()) {
			plainObj.salesCount = salesCount.getAsInt();
		}
		JsonElement shopInfoLabel = jsonobj.get("shopInfoLabel");
		if(shopInfoLabel != null && !shopInfoLabel.isJsonNull()) {
			plainObj.shopInfoLabel = shopInfoLabel.getAsString();
		}
		JsonElement shopInfoLabelName = jsonobj.get("shopInfoLabelName");
		if(shopInfoLabelName != null && !shopInfoLabelName.isJsonNull()) {
			plainObj.shopInfoLabelName = shopInfoLabelName.getAsString();
		}
		JsonElement shopServiceList = jsonobj.get("shopServiceList");
		if(shopServiceList != null && !shopServiceList.isJsonNull()) {
			JsonArray jListshopServiceList = shopServiceList.getAsJsonArray();
			int shopServiceListSize = jListshopServiceList.size();
			plainObj.shopServiceList = new ArrayList<String>(shopServiceListSize);
			for(int shopServiceListIndex = 0; shopServiceListIndex < shopServiceListSize; shopServiceListIndex++) {
				// Each earlier index has added exactly one element, so add(index, null) appends at
				// the end. For example, ["a", null] gives ["a", null] with both positions kept.
				if(!jListshopServiceList.get(shopServiceListIndex).isJsonNull()) {
					plainObj.shopServiceList.add(jListshopServiceList.get(shopServiceListIndex).getAsString());
				} else {
					plainObj.shopServiceList.add(shopServiceListIndex, null);
				}
			}
		}
		JsonElement guidePicUrl = jsonobj.get("guidePicUrl");
		if(guidePicUrl != null && !guidePicUrl.isJsonNull()) {
			plainObj.guidePicUrl = guidePicUrl.getAsString();
		}
		JsonElement shopPageLink = jsonobj.get("shopPageLink");
		if(shopPageLink != null && !shopPageLink.isJsonNull()) {
			plainObj.shopPageLink = shopPageLink.getAsString();
		}
		JsonElement showDsr = jsonobj.get("showDsr");
		if(showDsr != null && !showDsr.isJsonNull()) {
			// getAsBoolean also accepts the string "true", and any other string reads as false.
			plainObj.showDsr = showDsr.getAsBoolean();
		}
		JsonElement supplierScore = jsonobj.get("supplierScore");
		if(supplierScore != null && !supplierScore.isJsonNull()) {
			// A supplierScore that is not an object throws IllegalStateException before the nested
			// deserialize is called.
			plainObj.supplierScore = Api_NodeCRM_SupplierScore.deserialize(supplierScore.getAsJsonObject());
		}
		return plainObj;
	}
}
