/*
 * Converts one card record between public Java fields and a Gson JsonObject in both directions.
 * serialize writes every primitive field unconditionally but writes each string, list or nested
 * object only when it is non-null. The two deserialize overloads share one path: the String form
 * parses text and hands the resulting object to the JsonObject form. That form reads each key in
 * turn and leaves the field's default when the key is missing or JSON null. Nested images, tags
 * and activity info are converted by their own types' serialize and deserialize methods.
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

/**
 * Plain data holder with public mutable fields and no constructor logic, so a new instance starts
 * with null references, 0 ints and false booleans until deserialize or a caller fills them.
 */
public class Api_NodeUSERCOLLECT_EArtCard implements JsonSerializable   {

	public String cardType;
	/**
	 * Defaults to 0 when the key is absent, and serialize always writes it, so a card read without
	 * an id is written back with "id": 0.
	 */
	public int id;
	public String imageUrl;
	public boolean hasDetailVideo;
	public boolean isNew;
	public String videoUrl;
	/**
	 * Null elements are dropped both when writing and when reading, so this list can come back
	 * shorter than it went out.
	 */
	public List<Api_NodePRODUCT_ProductExtraInfo_Image> carouselImage;
	/**
	 * Unlike carouselImage, null entries are kept as JSON null in both directions, so each
	 * thumbnail stays at the same index.
	 */
	public List<String> skuThumbnailList;
	public String linkUrl;
	public String text1;
	public String text2;
	public String text3;
	/**
	 * 价格
	 */
	public String priceStr;
	/**
	 * 划线价
	 */
	public String underlinePriceStr;
	/**
	 * 标签说明
	 */
	public String tagTips;
	/**
	 * 品宣，活动运营标签列表
	 */
	public List<Api_NodeAMCLIENT_BriefTag> tagList;
	public boolean onSale;
	public int stock;
	/**
	 * false: 不可以不喜欢
	 */
	public boolean enableDislike;
	/**
	 * （该收藏spu支持同款作品搜索）
	 */
	public boolean enableSimilarty;
	/**
	 * 是否存在相似作品
	 */
	public boolean hasSimilarity;
	/**
	 * 是否有更多收藏弹窗埋点字段
	 */
	public String trackingEventMore;
	public String visibility;
	public String productLabelStr;
	/**
	 * spu活动信息
	 */
	public Api_NodeSOCIAL_ArtSpuActivityInfo activityInfo;
	/**
	 * 降价通知文案
	 */
	public String reduceByPriceText;
	/**
	 * 商品是否正在降价
	 */
	public boolean isInReduce;
	/**
	 * 库存紧张
	 */
	public boolean isLowStock;




	/**
	 * A null or zero-length string returns null without parsing. Text whose top-level value is not
	 * an object makes getAsJsonObject throw instead of returning null.
	 */
	public static Api_NodeUSERCOLLECT_EArtCard deserialize(String json) {
		if (json == null || json.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (cardType != null) { jsonObject.addProperty("cardType", cardType); }
		// Primitive fields are boxed and written whether or not they were ever set, so false and 0
		// appear explicitly in the output.
		jsonObject.addProperty("id", Integer.valueOf(id));
		if (imageUrl != null) { jsonObject.addProperty("imageUrl", imageUrl); }
		jsonObject.addProperty("hasDetailVideo", Boolean.valueOf(hasDetailVideo));
		jsonObject.addProperty("isNew", Boolean.valueOf(isNew));
		if (videoUrl != null) { jsonObject.addProperty("videoUrl", videoUrl); }
		if (carouselImage != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodePRODUCT_ProductExtraInfo_Image item : carouselImage) {
				// Each element's JSON comes from its own serialize call, and null entries are
				// skipped rather than written as JSON null.
				if (item != null) { jsonArray.add(item.serialize()); }
			}
			jsonObject.add("carouselImage", jsonArray);
		}
		if (skuThumbnailList != null) {
			JsonArray jsonArray = new JsonArray();
			for (String item : skuThumbnailList) {
				// Writing JsonNull for a null entry keeps the array the same length as the list,
				// which the reader relies on to rebuild positions.
				jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			jsonObject.add("skuThumbnailList", jsonArray);
		}
		if (linkUrl != null) { jsonObject.addProperty("linkUrl", linkUrl); }
		if (text1 != null) { jsonObject.addProperty("text1", text1); }
		if (text2 != null) { jsonObject.addProperty("text2", text2); }
		if (text3 != null) { jsonObject.addProperty("text3", text3); }
		if (priceStr != null) { jsonObject.addProperty("priceStr", priceStr); }
		if (underlinePriceStr != null) { jsonObject.addProperty("underlinePriceStr", underlinePriceStr); }
		if (tagTips != null) { jsonObject.addProperty("tagTips", tagTips); }
		if (tagList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_NodeAMCLIENT_BriefTag item : tagList) {
				if (item != null) { jsonArray.add(item.serialize()); }
			}
			jsonObject.add("tagList", jsonArray);
		}
		jsonObject.addProperty("onSale", Boolean.valueOf(onSale));
		jsonObject.addProperty("stock", Integer.valueOf(stock));
		jsonObject.addProperty("enableDislike", Boolean.valueOf(enableDislike));
		jsonObject.addProperty("enableSimilarty", Boolean.valueOf(enableSimilarty));
		jsonObject.addProperty("hasSimilarity", Boolean.valueOf(hasSimilarity));
		if (trackingEventMore != null) { jsonObject.addProperty("trackingEventMore", trackingEventMore); }
		if (visibility != null) { jsonObject.addProperty("visibility", visibility); }
		if (productLabelStr != null) { jsonObject.addProperty("productLabelStr", productLabelStr); }
		if (activityInfo != null) { jsonObject.add("activityInfo", activityInfo.serialize()); }
		if (reduceByPriceText != null) { jsonObject.addProperty("reduceByPriceText", reduceByPriceText); }
		// isInReduce and isLowStock are always written, so a reader cannot tell an explicit false
		// from an unset flag.
		jsonObject.addProperty("isInReduce", Boolean.valueOf(isInReduce));
		jsonObject.addProperty("isLowStock", Boolean.valueOf(isLowStock));
		return jsonObject;
	}

	public static Api_NodeUSERCOLLECT_EArtCard deserialize(JsonObject jsonObject) {
		// An empty object such as {} yields null rather than a blank card, so callers must handle
		// null even for well-formed input.
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) { return null; }
		Api_NodeUSERCOLLECT_EArtCard node = new Api_NodeUSERCOLLECT_EArtCard();
		// One variable is reused for every key lookup, and each lookup overwrites it before it is
		// tested.
		JsonElement je = null;
		je = jsonObject.get("cardType");
		// A key that is missing or JSON null is skipped. A value of an unsuitable type is not
		// skipped, because the getAs call may throw.
		if (je != null && !je.isJsonNull()) {
			node.cardType = je.getAsString();
		}
		je = jsonObject.get("id");
		if (je != null && !je.isJsonNull()) {
			// Gson's primitive getAsInt also accepts numeric strings, so both "id": "12" and "id":
			// 12 give 12.
			node.id = je.getAsInt();
		}
		je = jsonObject.get("imageUrl");
		if (je != null && !je.isJsonNull()) {
			node.imageUrl = je.getAsString();
		}
		je = jsonObject.get("hasDetailVideo");
		if (je != null && !je.isJsonNull()) {
			// For a non-boolean primitive, Gson parses its string form, so "true" gives true,
			// while 1 or "yes" give false.
			node.hasDetailVideo = je.getAsBoolean();
		}
		je = jsonObject.get("isNew");
		if (je != null && !je.isJsonNull()) {
			node.isNew = je.getAsBoolean();
		}
		je = jsonObject.get("videoUrl");
		if (je != null && !je.isJsonNull()) {
			node.videoUrl = je.getAsString();
		}
		je = jsonObject.get("carouselImage");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			// Capacity matches the array size, but skipped null entries mean the final size can be
			// smaller.
			node.carouselImage = new ArrayList<Api_NodePRODUCT_ProductExtraInfo_Image>(size);
			for (int i = 0; i < size; i ++) {
				// A non-null element that is not an object, such as a bare string, makes
				// getAsJsonObject throw and aborts the whole card.
				JsonObject tmpJsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (tmpJsonObject == null || tmpJsonObject.isJsonNull()) { continue; }
				// Whatever the element deserializer returns is added without a null check.
				Api_NodePRODUCT_ProductExtraInfo_Image model = Api_NodePRODUCT_ProductExtraInfo_Image.deserialize(tmpJsonObject);
				node.carouselImage.add(model);
			}
		}
		je = jsonObject.get("skuThumbnailList");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			node.skuThumbnailList = new ArrayList<String>(size);
			for (int i = 0; i < size; i ++) {
				if (!jsonArray.get(i).isJsonNull()) {
					node.skuThumbnailList.add(jsonArray.get(i).getAsString());
				} else {
					// Each earlier index added exactly one entry, so the size equals i here and
					// this insert appends. For example, ["a", null, "b"] becomes [a, null, b].
					node.skuThumbnailList.add(i, null);
				}
			}
		}
		je = jsonObject.get("linkUrl");
		if (je != null && !je.isJsonNull()) {
			node.linkUrl = je.getAsString();
		}
		je = jsonObject.get("text1");
		if (je != null && !je.isJsonNull()) {
			node.text1 = je.getAsString();
		}
		je = jsonObject.get("text2");
		if (je != null && !je.isJsonNull()) {
			node.text2 = je.getAsString();
		}
		je = jsonObject.get("text3");
		if (je != null && !je.isJsonNull()) {
			node.text3 = je.getAsString();
		}
		je = jsonObject.get("priceStr");
		if (je != null && !je.isJsonNull()) {
			node.priceStr = je.getAsString();
		}
		je = jsonObject.get("underlinePriceStr");
		if (je != null && !je.isJsonNull()) {
			node.underlinePriceStr = je.getAsString();
		}
		je = jsonObject.get("tagTips");
		if (je != null && !je.isJsonNull()) {
			node.tagTips = je.getAsString();
		}
		je = jsonObject.get("tagList");
		if (je != null && !je.isJsonNull()) {
			JsonArray jsonArray = je.getAsJsonArray();
			int size = jsonArray.size();
			node.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(size);
			for (int i = 0; i < size; i ++) {
				// Same per-element handling as carouselImage: JSON nulls are skipped and
				// non-object elements throw.
				JsonObject tmpJsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
				if (tmpJsonObject == null || tmpJsonObject.isJsonNull()) { continue; }
				Api_NodeAMCLIENT_BriefTag model = Api_NodeAMCLIENT_BriefTag.deserialize(tmpJsonObject);
				node.tagList.add(model);
			}
		}
		je = jsonObject.get("onSale");
		if (je != null && !je.isJsonNull()) {
			node.onSale = je.getAsBoolean();
		}
		je = jsonObject.get("stock");
		if (je != null && !je.isJsonNull()) {
			node.stock = je.getAsInt();
		}
		je = jsonObject.get("enableDislike");
		if (je != null && !je.isJsonNull()) {
			node.enableDislike = je.getAsBoolean();
		}
		je = jsonObject.get("enableSimilarty");
		if (je != null && !je.isJsonNull()) {
			node.enableSimilarty = je.getAsBoolean();
		}
		je = jsonObject.get("hasSimilarity");
		if (je != null && !je.isJsonNull()) {
			node.hasSimilarity = je.getAsBoolean();
		}
		je = jsonObject.get("trackingEventMore");
		if (je != null && !je.isJsonNull()) {
			node.trackingEventMore = je.getAsString();
		}
		je = jsonObject.get("visibility");
		if (je != null && !je.isJsonNull()) {
			node.visibility = je.getAsString();
		}
		je = jsonObject.get("productLabelStr");
		if (je != null && !je.isJsonNull()) {
			node.productLabelStr = je.getAsString();
		}
		je = jsonObject.get("activityInfo");
		if (je != null && !je.isJsonNull()) {
			// Conversion is delegated to the nested type, and a non-object value throws from
			// getAsJsonObject.
			node.activityInfo = Api_NodeSOCIAL_ArtSpuActivityInfo.deserialize(je.getAsJsonObject());
		}
		je = jsonObject.get("reduceByPriceText");
		if (je != null && !je.isJsonNull()) {
			node.reduceByPriceText = je.getAsString();
		}
		je = jsonObject.get("isInReduce");
		if (je != null && !je.isJsonNull()) {
			node.isInReduce = je.getAsBoolean();
		}
		je = jsonObject.get("isLowStock");
		if (je != null && !je.isJsonNull()) {
			node.isLowStock = je.getAsBoolean();
		}
		// Any key not present leaves its field at the default, so the result can be partially
		// filled.
		return node;
	}


}
