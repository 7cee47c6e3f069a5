/*
 * Maps one SKU record between Java fields and a Gson JsonObject, using the same key strings in
 * both directions. serialize always writes every primitive field, but leaves out any String or
 * List field that is null. deserialize sets only the fields whose keys are present and not JSON
 * null, so the other primitives stay at 0 or false. The label, indicator and activity lists are
 * handed to those types' own serialize and deserialize methods. A key renamed in one method must
 * therefore be renamed in the other.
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

public class Api_ORDERS_SkuResponse  implements JsonSerializable {
	/**
	 * Null or empty text returns null without parsing. A top-level value that is not a JSON object
	 * makes getAsJsonObject throw instead of returning null.
	 */
	public static Api_ORDERS_SkuResponse deserialize(String json) {
		if (json != null && json.length() != 0) {
			return deserialize(new JsonParser().parse(json)
					.getAsJsonObject());
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("spuId", spuId);
		json.addProperty("skuId", skuId);
		// The null checks leave these keys out rather than writing JSON null, so running
		// deserialize on the result leaves the same fields null.
		if (name != null) {
			json.addProperty("name", name);
		}
		if (name2 != null) {
			json.addProperty("name2", name2);
		}
		if (originalName != null) {
			json.addProperty("originalName", originalName);
		}
		if (image != null) {
			json.addProperty("image", image);
		}
		if (areaRuleErrorDescription != null) {
			json.addProperty("areaRuleErrorDescription", areaRuleErrorDescription);
		}
		json.addProperty("fullOff", fullOff);
		if (attributeList != null) {
			JsonArray array = new JsonArray();
			// Unlike the object lists below, null entries are kept and written as JSON null, so
			// positions stay aligned.
			for (String element : attributeList) {
				array.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
			}
			json.add("attributeList", array);
		}
		json.addProperty("qty", qty);
		json.addProperty("originPrice", originPrice);
		json.addProperty("actualPrice", actualPrice);
		json.addProperty("actualPriceBeforeVip", actualPriceBeforeVip);
		json.addProperty("isValid", isValid);
		// The key string here and in deserialize must match exactly, including its spelling, or
		// the list is silently lost on a round trip.
		if (statisfyActivityList != null) {
			JsonArray array = new JsonArray();
			// Null entries are dropped rather than written as JSON null, so a three-entry list
			// with one null serializes to a two-element array and later indices shift down by one.
			for (Api_ORDERS_SatisfyActivityResponse element : statisfyActivityList) {
				if(element != null)
					array.add(element.serialize());
			}
			json.add("statisfyActivityList", array);
		}
		if (invalidReason != null) {
			json.addProperty("invalidReason", invalidReason);
		}
		if (invalidReasonText != null) {
			json.addProperty("invalidReasonText", invalidReasonText);
		}
		if (skuDescription != null) {
			json.addProperty("skuDescription", skuDescription);
		}
		if (skuDescriptionColor != null) {
			json.addProperty("skuDescriptionColor", skuDescriptionColor);
		}
		json.addProperty("vendorId", vendorId);
		json.addProperty("shippingFee", shippingFee);
		json.addProperty("virtualProduct", virtualProduct);
		json.addProperty("marketPrice", marketPrice);
		if (noteKey != null) {
			json.addProperty("noteKey", noteKey);
		}
		if (flashSaleDesc != null) {
			json.addProperty("flashSaleDesc", flashSaleDesc);
		}
		json.addProperty("dailySalePrice", dailySalePrice);
		json.addProperty("inFlashSaleActivity", inFlashSaleActivity);
		json.addProperty("satisfyFlashSale", satisfyFlashSale);
		json.addProperty("satisfyMoneyXCountY", satisfyMoneyXCountY);
		json.addProperty("isCustomize", isCustomize);
		if (showPrice != null) {
			json.addProperty("showPrice", showPrice);
		}
		if (deletePrice != null) {
			json.addProperty("deletePrice", deletePrice);
		}
		if (showPriceDesc != null) {
			json.addProperty("showPriceDesc", showPriceDesc);
		}
		if (deletePriceDesc != null) {
			json.addProperty("deletePriceDesc", deletePriceDesc);
		}
		json.addProperty("vip", vip);
		json.addProperty("isVipBlack", isVipBlack);
		if (tagList != null) {
			JsonArray array = new JsonArray();
			for (String element : tagList) {
				array.add(element == null ? JsonNull.INSTANCE : new JsonPrimitive(element));
			}
			json.add("tagList", array);
		}
		if (skuIndicatorList != null) {
			JsonArray array = new JsonArray();
			for (Api_ORDERS_SkuIndicator element : skuIndicatorList) {
				if(element != null)
					array.add(element.serialize());
			}
			json.add("skuIndicatorList", array);
		}
		json.addProperty("attributeHighlightFlag", attributeHighlightFlag);
		if (skuLabelList != null) {
			JsonArray array = new JsonArray();
			for (Api_ORDERS_SkuLabel element : skuLabelList) {
				if(element != null)
					array.add(element.serialize());
			}
			json.add("skuLabelList", array);
		}
        json.addProperty("comboId", comboId);
        if (qtyDesc != null) {
            json.addProperty("qtyDesc", qtyDesc);
        }
		return json;
	}

	/**
	 * Returns null for a null or empty object, so callers must null-check the result even after a
	 * successful parse. Each key is read on its own, so input of just {"qty":2} gives an instance
	 * with qty 2 and every other field 0, false or null.
	 */
	public static Api_ORDERS_SkuResponse deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_SkuResponse obj = new Api_ORDERS_SkuResponse();
		JsonElement element;
		element = json.get("spuId");
		if (element != null && !element.isJsonNull()) {
			// If Gson cannot read the value as an int, getAsInt throws, which ends the whole call
			// rather than skipping this one field.
			obj.spuId = element.getAsInt();
		}

		element = json.get("skuId");
		if (element != null && !element.isJsonNull()) {
			obj.skuId = element.getAsInt();
		}

		element = json.get("name");
		if (element != null && !element.isJsonNull()) {
			obj.name = element.getAsString();
		}

		element = json.get("name2");
		if (element != null && !element.isJsonNull()) {
			obj.name2 = element.getAsString();
		}

		element = json.get("originalName");
		if (element != null && !element.isJsonNull()) {
			obj.originalName = element.getAsString();
		}

		element = json.get("image");
		if (element != null && !element.isJsonNull()) {
			obj.image = element.getAsString();
		}

		element = json.get("areaRuleErrorDescription");
		if (element != null && !element.isJsonNull()) {
			obj.areaRuleErrorDescription = element.getAsString();
		}

		element = json.get("fullOff");
		if (element != null && !element.isJsonNull()) {
			// A missing or null fullOff leaves false, so on the Java side an absent flag reads the
			// same as an explicit false.
			obj.fullOff = element.getAsBoolean();
		}

		element = json.get("attributeList");
		if (element != null && !element.isJsonNull()) {
			// The value must be a JSON array here; any other non-null JSON type makes
			// getAsJsonArray throw.
			JsonArray array = element.getAsJsonArray();
			obj.attributeList = new ArrayList<String>(array.size());
			for (int i = 0, c = array.size(); i < c; i++) {
				if (!array.get(i).isJsonNull()) {
					obj.attributeList.add(array.get(i).getAsString());
				} else {
					// add(i, null) acts like add(null): every earlier index has added exactly one
					// element, so i always equals the list size here. For example ["a", null, "b"]
					// gives three entries with null at index 1, and serialize writes that back as
					// JSON null.
					obj.attributeList.add(i, null);
				}
			}
		}

		element = json.get("qty");
		if (element != null && !element.isJsonNull()) {
			obj.qty = element.getAsInt();
		}

		element = json.get("originPrice");
		if (element != null && !element.isJsonNull()) {
			// The three unit prices are doubles, so a value such as 19.9 is held as its
			// floating-point approximation. showPrice and deletePrice below are Strings and take
			// the value's text form instead.
			obj.originPrice = element.getAsDouble();
		}

		element = json.get("actualPrice");
		if (element != null && !element.isJsonNull()) {
			obj.actualPrice = element.getAsDouble();
		}

		element = json.get("actualPriceBeforeVip");
		if (element != null && !element.isJsonNull()) {
			obj.actualPriceBeforeVip = element.getAsDouble();
		}

		element = json.get("isValid");
		if (element != null && !element.isJsonNull()) {
			obj.isValid = element.getAsBoolean();
		}

		element = json.get("statisfyActivityList");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			obj.statisfyActivityList = new ArrayList<Api_ORDERS_SatisfyActivityResponse>(array.size());
			for (int i = 0, c = array.size(); i < c; i++) {
				// item stays null for a JSON null entry, and the check below then skips it, so
				// [{...}, null, {...}] yields a two-entry list. A non-object entry such as a
				// number makes getAsJsonObject throw.
				JsonObject item = null;
				if (!array.get(i).isJsonNull()) {
					item = array.get(i).getAsJsonObject();
				}
				if (item != null && !item.isJsonNull()) {
					obj.statisfyActivityList.add(Api_ORDERS_SatisfyActivityResponse.deserialize(item));
				}
			}
		}

		element = json.get("invalidReason");
		if (element != null && !element.isJsonNull()) {
			obj.invalidReason = element.getAsString();
		}

		element = json.get("invalidReasonText");
		if (element != null && !element.isJsonNull()) {
			obj.invalidReasonText = element.getAsString();
		}

		element = json.get("skuDescription");
		if (element != null && !element.isJsonNull()) {
			obj.skuDescription = element.getAsString();
		}

		element = json.get("skuDescriptionColor");
		if (element != null && !element.isJsonNull()) {
			obj.skuDescriptionColor = element.getAsString();
		}

		element = json.get("vendorId");
		if (element != null && !element.isJsonNull()) {
			obj.vendorId = element.getAsInt();
		}

		element = json.get("shippingFee");
		if (element != null && !element.isJsonNull()) {
			obj.shippingFee = element.getAsDouble();
		}

		element = json.get("virtualProduct");
		if (element != null && !element.isJsonNull()) {
			obj.virtualProduct = element.getAsBoolean();
		}

		element = json.get("marketPrice");
		if (element != null && !element.isJsonNull()) {
			obj.marketPrice = element.getAsDouble();
		}

		element = json.get("noteKey");
		if (element != null && !element.isJsonNull()) {
			obj.noteKey = element.getAsString();
		}

		element = json.get("flashSaleDesc");
		if (element != null && !element.isJsonNull()) {
			obj.flashSaleDesc = element.getAsString();
		}

		element = json.get("dailySalePrice");
		if (element != null && !element.isJsonNull()) {
			obj.dailySalePrice = element.getAsDouble();
		}

		element = json.get("inFlashSaleActivity");
		if (element != null && !element.isJsonNull()) {
			obj.inFlashSaleActivity = element.getAsBoolean();
		}

		element = json.get("satisfyFlashSale");
		if (element != null && !element.isJsonNull()) {
			obj.satisfyFlashSale = element.getAsBoolean();
		}

		element = json.get("satisfyMoneyXCountY");
		if (element != null && !element.isJsonNull()) {
			obj.satisfyMoneyXCountY = element.getAsBoolean();
		}

		element = json.get("isCustomize");
		if (element != null && !element.isJsonNull()) {
			obj.isCustomize = element.getAsBoolean();
		}

		element = json.get("showPrice");
		if (element != null && !element.isJsonNull()) {
			obj.showPrice = element.getAsString();
		}

		element = json.get("deletePrice");
		if (element != null && !element.isJsonNull()) {
			obj.deletePrice = element.getAsString();
		}

		element = json.get("showPriceDesc");
		if (element != null && !element.isJsonNull()) {
			obj.showPriceDesc = element.getAsString();
		}

		element = json.get("deletePriceDesc");
		if (element != null && !element.isJsonNull()) {
			obj.deletePriceDesc = element.getAsString();
		}

		element = json.get("vip");
		if (element != null && !element.isJsonNull()) {
			obj.vip = element.getAsBoolean();
		}

		element = json.get("isVipBlack");
		if (element != null && !element.isJsonNull()) {
			obj.isVipBlack = element.getAsBoolean();
		}

		element = json.get("tagList");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			// tagList follows the same positional rule as attributeList, keeping null entries in
			// place on both read and write.
			obj.tagList = new ArrayList<String>(array.size());
			for (int i = 0, c = array.size(); i < c; i++) {
				if (!array.get(i).isJsonNull()) {
					obj.tagList.add(array.get(i).getAsString());
				} else {
					// As with attributeList, i equals the current size, so the null lands at the
					// end and positions match the JSON array.
					obj.tagList.add(i, null);
				}
			}
		}

		element = json.get("skuIndicatorList");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			obj.skuIndicatorList = new ArrayList<Api_ORDERS_SkuIndicator>(array.size());
			for (int i = 0, c = array.size(); i < c; i++) {
				JsonObject item = null;
				if (!array.get(i).isJsonNull()) {
					item = array.get(i).getAsJsonObject();
				}
				if (item != null && !item.isJsonNull()) {
					obj.skuIndicatorList.add(Api_ORDERS_SkuIndicator.deserialize(item));
				}
			}
		}

		element = json.get("attributeHighlightFlag");
		if (element != null && !element.isJsonNull()) {
			obj.attributeHighlightFlag = element.getAsBoolean();
		}

		element = json.get("skuLabelList");
		if (element != null && !element.isJsonNull()) {
			JsonArray array = element.getAsJsonArray();
			obj.skuLabelList = new ArrayList<Api_ORDERS_SkuLabel>(array.size());
			for (int i = 0, c = array.size(); i < c; i++) {
				JsonObject item = null;
				if (!array.get(i).isJsonNull()) {
					item = array.get(i).getAsJsonObject();
				}
				if (item != null && !item.isJsonNull()) {
					// Api_ORDERS_SkuLabel.deserialize returns null for an empty object, so an
					// entry {} is stored as a null element, which serialize later drops. [{},
					// {"skuType":"x"}] thus reads as [null, label] but writes back as a
					// one-element array.
					obj.skuLabelList.add(Api_ORDERS_SkuLabel.deserialize(item));
				}
			}
		}

        element = json.get("comboId");
        if (element != null && !element.isJsonNull()) {
            obj.comboId = element.getAsInt();
        }

        element = json.get("qtyDesc");
        if (element != null && !element.isJsonNull()) {
            obj.qtyDesc = element.getAsString();
        }

		return obj;
	}
	/**
	 * Both ids are written even when never assigned, so an unset id appears in the output as 0.
	 */
	public  int spuId;
	public  int skuId;
	/** sku名称 */
	public  String name;
	/** 商品名称 */
	public  String name2;
	/** 原始数据 */
	public  String originalName;
	/** 图片 */
	public  String image;
	/** 提示文案 */
	public  String areaRuleErrorDescription;
	/** 是否是满减商品 */
	public  boolean fullOff;
	/** sku属性 */
	public  List<String> attributeList;
	/** 数量 */
	public  int qty;
	/** 单价 */
	public  double originPrice;
	/** 单价 */
	public  double actualPrice;
	/** 单价 */
	public  double actualPriceBeforeVip;
	/** 商品是否可以下单 */
	public  boolean isValid;
	/** 商品命中的营销活动信息 */
	public  List<Api_ORDERS_SatisfyActivityResponse> statisfyActivityList;
	/** 商品不合法的原因 */
	public  String invalidReason;
	/** 商品不合法的原因描述 */
	public  String invalidReasonText;
	/** 商品描述信息 */
	public  String skuDescription;
	/** 商品描述字体颜色 */
	public  String skuDescriptionColor;
	/** 商家码 */
	public  int vendorId;
	/** 单个商品运费 */
	public  double shippingFee;
	/** 是否是虚拟商品 */
	public  boolean virtualProduct;
	/** 市场价 */
	public  double marketPrice;
	/** SKU 维度的小票打印信息 */
	public  String noteKey;
	/** 商品限时抢购描述信息 */
	public  String flashSaleDesc;
	/** 商品限时抢购按每日均价计算的总价 */
	public  double dailySalePrice;
	/** 是否参与了flashsale营销 */
	public  boolean inFlashSaleActivity;
	/** 是否命中了flashsale营销 */
	public  boolean satisfyFlashSale;
	/** 是否命中MoneyXCountY活动 */
	public  boolean satisfyMoneyXCountY;
	public  boolean isCustomize;
	/** 商品的展示价 */
	public  String showPrice;
	/**
	 * Like showPrice, this is left out of serialize output when null and is filled from the text
	 * form of whatever JSON value arrives.
	 */
	public  String deletePrice;
	/** 商品的展示价描述 */
	public  String showPriceDesc;
	public  String deletePriceDesc;
	/**
	 * vip and isVipBlack are separate flags; nothing in this class links them to each other or to
	 * actualPriceBeforeVip.
	 */
	public  boolean vip;
	public  boolean isVipBlack;
	/** 商品标签 */
	public  List<String> tagList;
	/** sku角标列表 */
	public  List<Api_ORDERS_SkuIndicator> skuIndicatorList;
	/** sku属性规格是否需要高亮显示 */
	public  boolean attributeHighlightFlag;
	/** sku标签列表 */
	public  List<Api_ORDERS_SkuLabel> skuLabelList;
	/**
	 * Defaults to 0 when the key is missing or null, so on the Java side a 0 cannot be told apart
	 * from an absent comboId.
	 */
	public  int comboId;
	/** 商品数量描述 */
	public  String qtyDesc;
}
