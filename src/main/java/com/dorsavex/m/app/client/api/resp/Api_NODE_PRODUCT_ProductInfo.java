/*
 * Converts one product card, including a nested list of brief tags, between JSON and public
 * fields. deserialize(String) parses the text and passes it to deserialize(JsonObject), which
 * copies each key that is present and not JSON null. Absent keys leave the Java defaults (0,
 * false, null). serialize() goes the other way: it always writes int and boolean fields, but
 * writes strings and the tag list only when non-null. A round trip therefore drops missing or null
 * string keys and fills in 0/false for missing flags. Api_PRODUCT_BriefTag converts each tag in
 * both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NODE_PRODUCT_ProductInfo implements JsonSerializable {
	/** 商品id */
	public int id;

	/** 跳转链接 */
	public String linkUrl;

	/** 跳转相对url */
	public String relativeLinkUrl;

	/** 商品缩略图url */
	public String thumbnailUrl;

	/** 商品封面图url */
	public String mainImageUrl;

	/** 商品名 */
	public String productName;

	/** 商品名2 */
	public String productName2;

	/** 商品描述 */
	public String secondTitle;

	/** 标签列表 */
	public List<Api_PRODUCT_BriefTag> tagList2;

	/** 商品是否有视频 */
	public boolean isHasVideo;

	/** 商品是否可售 */
	public boolean isSaleAvailable;

	/** 售卖状态文案 */
	public String txtSaleStatus;

	/** 商品售价 */
	public String sellPrice;

	/** 是否显示标签 */
	public boolean isShowTag;

	/** 是否参加团购 */
	public boolean isGroupBuy;

	/** 是否是超级团 */
	public boolean isSuperGroupBuy;

	/** 是否有预售 */
	public boolean isPresell;
	/**
	 * Kept as the text it arrived as, never parsed into a number. Like sellPrice, it is written
	 * only when non-null.
	 */
	public String groupbuyPrice;

	/**
	 * A verbatim string as well. serialize() emits it right after sellPrice rather than in
	 * declaration order, which makes no difference to readers that look keys up by name.
	 */
	public String crossPrice;

	public static Api_NODE_PRODUCT_ProductInfo deserialize(String str) {
		// Null or empty text returns null. Malformed JSON, or a top-level array, makes Gson throw
		// instead.
		return (str==null || str.length()==0) ? null : Api_NODE_PRODUCT_ProductInfo.deserialize(new JsonParser().parse(str).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// id is a primitive, so an unset id is sent as 0 rather than left out.
		obj.addProperty("id", id);
		if(linkUrl != null) {
			obj.addProperty("linkUrl", linkUrl);
		}
		if(relativeLinkUrl != null) {
			obj.addProperty("relativeLinkUrl", relativeLinkUrl);
		}
		if(thumbnailUrl != null) {
			obj.addProperty("thumbnailUrl", thumbnailUrl);
		}
		if(mainImageUrl != null) {
			obj.addProperty("mainImageUrl", mainImageUrl);
		}
		if(productName != null) {
			obj.addProperty("productName", productName);
		}
		if(productName2 != null) {
			obj.addProperty("productName2", productName2);
		}
		if(secondTitle != null) {
			obj.addProperty("secondTitle", secondTitle);
		}
		// A null list omits the key entirely, while an empty list writes [], so the receiver can
		// still tell the two apart.
		if(tagList2 != null) {
			JsonArray v_tagList2 = new JsonArray();
			for(Api_PRODUCT_BriefTag item : tagList2) {
				// Null entries are dropped, so the emitted array can be shorter than tagList2; for
				// example, [a, null, b] becomes two elements.
				if(item != null) {
					v_tagList2.add(item.serialize());
				}
			}
			obj.add("tagList2", v_tagList2);
		}
		// Flags are always written, so false cannot be told apart from never set.
		obj.addProperty("isHasVideo", isHasVideo);
		obj.addProperty("isSaleAvailable", isSaleAvailable);
		if(txtSaleStatus != null) {
			obj.addProperty("txtSaleStatus", txtSaleStatus);
		}
		if(sellPrice != null) {
			obj.addProperty("sellPrice", sellPrice);
		}
		if(crossPrice != null) {
			obj.addProperty("crossPrice", crossPrice);
		}
		obj.addProperty("isShowTag", isShowTag);
		obj.addProperty("isGroupBuy", isGroupBuy);
		obj.addProperty("isSuperGroupBuy", isSuperGroupBuy);
		obj.addProperty("isPresell", isPresell);
		if(groupbuyPrice != null) {
			obj.addProperty("groupbuyPrice", groupbuyPrice);
		}
		return obj;
	}

	public static Api_NODE_PRODUCT_ProductInfo deserialize(JsonObject obj) {
		// Unlike the wallet, notify, lecture and image types here, an empty object {} is not
		// rejected. It yields an instance with every field at its default.
		if(obj == null || obj.isJsonNull()) {
			return null;
		}
		Api_NODE_PRODUCT_ProductInfo ret = new Api_NODE_PRODUCT_ProductInfo();
		JsonElement v_id = obj.get("id");
		if(v_id != null && !v_id.isJsonNull()) {
			// getAsInt accepts a JSON number or a numeric string. Any other value throws, which
			// aborts the whole conversion.
			ret.id = v_id.getAsInt();
		}
		JsonElement v_linkUrl = obj.get("linkUrl");
		if(v_linkUrl != null && !v_linkUrl.isJsonNull()) {
			ret.linkUrl = v_linkUrl.getAsString();
		}
		JsonElement v_relativeLinkUrl = obj.get("relativeLinkUrl");
		if(v_relativeLinkUrl != null && !v_relativeLinkUrl.isJsonNull()) {
			ret.relativeLinkUrl = v_relativeLinkUrl.getAsString();
		}
		JsonElement v_thumbnailUrl = obj.get("thumbnailUrl");
		if(v_thumbnailUrl != null && !v_thumbnailUrl.isJsonNull()) {
			ret.thumbnailUrl = v_thumbnailUrl.getAsString();
		}
		JsonElement v_mainImageUrl = obj.get("mainImageUrl");
		if(v_mainImageUrl != null && !v_mainImageUrl.isJsonNull()) {
			ret.mainImageUrl = v_mainImageUrl.getAsString();
		}
		JsonElement v_productName = obj.get("productName");
		if(v_productName != null && !v_productName.isJsonNull()) {
			ret.productName = v_productName.getAsString();
		}
		JsonElement v_productName2 = obj.get("productName2");
		if(v_productName2 != null && !v_productName2.isJsonNull()) {
			ret.productName2 = v_productName2.getAsString();
		}
		JsonElement v_secondTitle = obj.get("secondTitle");
		if(v_secondTitle != null && !v_secondTitle.isJsonNull()) {
			ret.secondTitle = v_secondTitle.getAsString();
		}
		JsonElement v_tagList2 = obj.get("tagList2");
		if(v_tagList2 != null && !v_tagList2.isJsonNull()) {
			// A present value that is not an array makes getAsJsonArray throw. Otherwise the list
			// is presized to the array length.
			JsonArray v_tagList2_array = v_tagList2.getAsJsonArray();
			int v_tagList2_size = v_tagList2_array.size();
			ret.tagList2 = new ArrayList<Api_PRODUCT_BriefTag>(v_tagList2_size);
			for(int i = 0;i<v_tagList2_size;i++) {
				// Each element must be a JSON object, or getAsJsonObject throws and the whole
				// product fails to convert.
				JsonObject item = v_tagList2_array.get(i).getAsJsonObject();
				if(item == null || item.isJsonNull()) {
					continue;
				}
				ret.tagList2.add(Api_PRODUCT_BriefTag.deserialize(item));
			}
		}
		JsonElement v_isHasVideo = obj.get("isHasVideo");
		if(v_isHasVideo != null && !v_isHasVideo.isJsonNull()) {
			ret.isHasVideo = v_isHasVideo.getAsBoolean();
		}
		JsonElement v_isSaleAvailable = obj.get("isSaleAvailable");
		if(v_isSaleAvailable != null && !v_isSaleAvailable.isJsonNull()) {
			ret.isSaleAvailable = v_isSaleAvailable.getAsBoolean();
		}
		JsonElement v_txtSaleStatus = obj.get("txtSaleStatus");
		if(v_txtSaleStatus != null && !v_txtSaleStatus.isJsonNull()) {
			ret.txtSaleStatus = v_txtSaleStatus.getAsString();
		}
		JsonElement v_sellPrice = obj.get("sellPrice");
		if(v_sellPrice != null && !v_sellPrice.isJsonNull()) {
			// getAsString turns a JSON number into its text form, so 12.5 arrives as "12.5".
			ret.sellPrice = v_sellPrice.getAsString();
		}
		JsonElement v_crossPrice = obj.get("crossPrice");
		if(v_crossPrice != null && !v_crossPrice.isJsonNull()) {
			ret.crossPrice = v_crossPrice.getAsString();
		}
		JsonElement v_isShowTag = obj.get("isShowTag");
		if(v_isShowTag != null && !v_isShowTag.isJsonNull()) {
			ret.isShowTag = v_isShowTag.getAsBoolean();
		}
		JsonElement v_isGroupBuy = obj.get("isGroupBuy");
		if(v_isGroupBuy != null && !v_isGroupBuy.isJsonNull()) {
			ret.isGroupBuy = v_isGroupBuy.getAsBoolean();
		}
		JsonElement v_isSuperGroupBuy = obj.get("isSuperGroupBuy");
		if(v_isSuperGroupBuy != null && !v_isSuperGroupBuy.isJsonNull()) {
			ret.isSuperGroupBuy = v_isSuperGroupBuy.getAsBoolean();
		}
		JsonElement v_isPresell = obj.get("isPresell");
		if(v_isPresell != null && !v_isPresell.isJsonNull()) {
			ret.isPresell = v_isPresell.getAsBoolean();
		}
		JsonElement v_groupbuyPrice = obj.get("groupbuyPrice");
		if(v_groupbuyPrice != null && !v_groupbuyPrice.isJsonNull()) {
			ret.groupbuyPrice = v_groupbuyPrice.getAsString();
		}
		return ret;
	}

}
