/*
 * Holds one product record as public fields and converts it to and from a Gson JsonObject,
 * recursing into the nested info objects through their own serialize and deserialize methods. The
 * String overload of deserialize parses text and hands the object to the JsonObject overload,
 * which fills a fresh instance key by key, and serialize writes the same keys back. Null reference
 * fields are left out of the output, while the int id is always written, so a missing id reads
 * back as 0 and is then emitted as 0. Both timestamps travel as text in the pattern yyyy-MM-dd
 * HH:mm:ss.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *
 * 商品信息
 *
 */
public class Api_MIXER_Product implements JsonSerializable {

	/**
	 *
	 * 商品ID
	 */
	public int id;

	/**
	 * Returns null for null or empty text without parsing; any other text must hold a JSON object
	 * at top level, since getAsJsonObject throws for an array, a primitive or a JSON null.
	 */
	public static Api_MIXER_Product deserialize(String s) {
		if(s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// Keys are added in field order and Gson's JsonObject keeps insertion order, so the output
		// lists id first and shareInfo last; each key here must match the one read in deserialize
		// or a round trip loses that field.
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("id", id);
		if (externalKey != null) {
			jsonObject.addProperty("externalKey", externalKey);
		}
		if (basicInfo != null) {
			jsonObject.add("basicInfo", basicInfo.serialize());
		}
		if (textInfo != null) {
			jsonObject.add("textInfo", textInfo.serialize());
		}
		if (imageInfo != null) {
			jsonObject.add("imageInfo", imageInfo.serialize());
		}
		if (saleInfo != null) {
			jsonObject.add("saleInfo", saleInfo.serialize());
		}
		if (deliverInfo != null) {
			jsonObject.add("deliverInfo", deliverInfo.serialize());
		}
		if (skuInfo != null) {
			jsonObject.add("skuInfo", skuInfo.serialize());
		}
		if (extraAttributes != null) {
			jsonObject.add("extraAttributes", extraAttributes.serialize());
		}
		if (createdTime != null) {
			// A new SimpleDateFormat is built on each call, so no formatter instance is shared
			// between calls or threads; it formats in the JVM default time zone, which the parser
			// below also uses, so both directions agree only under the same zone setting.
			jsonObject.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
		}
		if (modifiedTime != null) {
			jsonObject.addProperty("modifiedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(modifiedTime));
		}
		if (shareInfo != null) {
			jsonObject.add("shareInfo", shareInfo.serialize());
		}
		return jsonObject;
	}

	/**
	 * Every key is optional: an absent key or a JSON null leaves the field at its default, null
	 * for references and 0 for id, so a partial object still yields an instance.
	 */
	public static Api_MIXER_Product deserialize(JsonObject jsonObject) {
		if(jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_MIXER_Product value = new Api_MIXER_Product();
		JsonElement jsonElementId = jsonObject.get("id");
		if (jsonElementId != null && !jsonElementId.isJsonNull()) {
			value.id = jsonElementId.getAsInt();
		}
		JsonElement jsonElementExternalKey = jsonObject.get("externalKey");
		if (jsonElementExternalKey != null && !jsonElementExternalKey.isJsonNull()) {
			value.externalKey = jsonElementExternalKey.getAsString();
		}
		JsonElement jsonElementBasicInfo = jsonObject.get("basicInfo");
		if (jsonElementBasicInfo != null && !jsonElementBasicInfo.isJsonNull()) {
			// Nested objects are handed to the owning type's deserializer; getAsJsonObject throws
			// if the value under the key is not an object, which aborts the whole call.
			value.basicInfo = Api_MIXER_Product_BasicInfo.deserialize(jsonElementBasicInfo.getAsJsonObject());
		}
		JsonElement jsonElementTextInfo = jsonObject.get("textInfo");
		if (jsonElementTextInfo != null && !jsonElementTextInfo.isJsonNull()) {
			value.textInfo = Api_MIXER_Product_TextInfo.deserialize(jsonElementTextInfo.getAsJsonObject());
		}
		JsonElement jsonElementImageInfo = jsonObject.get("imageInfo");
		if (jsonElementImageInfo != null && !jsonElementImageInfo.isJsonNull()) {
			value.imageInfo = Api_MIXER_Product_ImageInfo.deserialize(jsonElementImageInfo.getAsJsonObject());
		}
		JsonElement jsonElementSaleInfo = jsonObject.get("saleInfo");
		if (jsonElementSaleInfo != null && !jsonElementSaleInfo.isJsonNull()) {
			value.saleInfo = Api_MIXER_Product_SPUSaleInfo.deserialize(jsonElementSaleInfo.getAsJsonObject());
		}
		JsonElement jsonElementDeliverInfo = jsonObject.get("deliverInfo");
		if (jsonElementDeliverInfo != null && !jsonElementDeliverInfo.isJsonNull()) {
			value.deliverInfo = Api_MIXER_Product_DeliverInfo.deserialize(jsonElementDeliverInfo.getAsJsonObject());
		}
		JsonElement jsonElementSkuInfo = jsonObject.get("skuInfo");
		if (jsonElementSkuInfo != null && !jsonElementSkuInfo.isJsonNull()) {
			value.skuInfo = Api_MIXER_Product_SKUInfo.deserialize(jsonElementSkuInfo.getAsJsonObject());
		}
		JsonElement jsonElementExtraAttributes = jsonObject.get("extraAttributes");
		if (jsonElementExtraAttributes != null && !jsonElementExtraAttributes.isJsonNull()) {
			value.extraAttributes = Api_MIXER_Product_ExtraAttributes.deserialize(jsonElementExtraAttributes.getAsJsonObject());
		}
		JsonElement jsonElementCreatedTime = jsonObject.get("createdTime");
		if (jsonElementCreatedTime != null && !jsonElementCreatedTime.isJsonNull()) {
			try {
				// Text that does not fit the pattern throws ParseException, which is caught here
				// so the remaining keys still deserialize; createdTime then stays null.
				value.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElementCreatedTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement jsonElementModifiedTime = jsonObject.get("modifiedTime");
		if (jsonElementModifiedTime != null && !jsonElementModifiedTime.isJsonNull()) {
			try {
				// Same handling as createdTime: an unparseable value prints a stack trace and
				// leaves modifiedTime null.
				value.modifiedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElementModifiedTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement jsonElementShareInfo = jsonObject.get("shareInfo");
		if (jsonElementShareInfo != null && !jsonElementShareInfo.isJsonNull()) {
			value.shareInfo = Api_MIXER_ShareInfo.deserialize(jsonElementShareInfo.getAsJsonObject());
		}
		return value;
	}

	/**
	 *
	 * 商品，外部商品Key
	 */
	public String externalKey;

	/**
	 *
	 * 商品，基本信息
	 */
	public Api_MIXER_Product_BasicInfo basicInfo;

	/**
	 *
	 * 商品，文本信息
	 */
	public Api_MIXER_Product_TextInfo textInfo;

	/**
	 *
	 * 商品，图片信息
	 */
	public Api_MIXER_Product_ImageInfo imageInfo;

	/**
	 *
	 * 商品，售卖信息
	 */
	public Api_MIXER_Product_SPUSaleInfo saleInfo;

	/**
	 *
	 * 商品，发货信息
	 */
	public Api_MIXER_Product_DeliverInfo deliverInfo;

	/**
	 *
	 * 商品，属性信息
	 */
	public Api_MIXER_Product_SKUInfo skuInfo;

	/**
	 *
	 * 商品，兜底信息
	 */
	public Api_MIXER_Product_ExtraAttributes extraAttributes;

	/**
	 * 商品创建时间
	 *
	 */
	public Date createdTime;

	/**
	 * 商品更新时间
	 *
	 */
	public Date modifiedTime;

	/**
	 * 分享信息
	 *
	 */
	public Api_MIXER_ShareInfo shareInfo;

}
