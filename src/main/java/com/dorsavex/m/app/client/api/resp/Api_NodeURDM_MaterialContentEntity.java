/*
 * Maps one material content record between a Gson JsonObject and public fields, in both
 * directions. Raw text goes through the String deserialize, which parses it and hands the
 * resulting object to the JsonObject deserialize. That method fills a new instance key by key and
 * passes nested objects to the display strategy and four material types' own deserialize methods.
 * serialize walks the same keys back out, skipping null fields and writing both dates in the same
 * pattern the parser reads, so its output can be read back in.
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

public class Api_NodeURDM_MaterialContentEntity implements JsonSerializable {
	public String taskName;
	public String materialId;
	public String _vid;
	/**
	 * Held as a Date but exchanged as yyyy-MM-dd HH:mm:ss text in the JVM's default time zone, so
	 * milliseconds are lost when it is written out.
	 */
	public Date startTime;
	public Date endTime;
	public String h5Link;
	public String xcxLink;
	public String appLink;
	public String link;
	public String spm;
	public String spm345;
	public String needLogin;
	public String spuId;
	/**
	 * A primitive, so it can never be absent: it stays 0 when the key is missing, and serialize
	 * always writes it.
	 */
	public int elementIndex;
	public String deliveryType;
	public String clickMonitorLink;
	public String exposureMonitorLink;
	public String xcxApplication;
	public String isDefault;
	public String materialAttrObjectName;
	public Api_NodeURDM_DisplayStrategyEntity displayStrategyEntity;
	public Api_NodeURDM_ImageMaterial imageMaterialContent;
	public Api_NodeURDM_PositionBannerMaterial positionBannerMaterialContent;
	public Api_NodeURDM_LaunchScreenMaterial launchScreenMaterialContent;
	public Api_NodeURDM_SearchMaterial searchMaterialContent;
	/**
	 * Null or empty text gives null. Malformed text throws from the parser, and valid JSON that is
	 * not an object makes getAsJsonObject throw IllegalStateException.
	 */
	public static Api_NodeURDM_MaterialContentEntity deserialize(String json){
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// Each nullable field is written only when set, so a key that was missing or JSON null on
		// input is also missing on output.
		JsonObject ret = new JsonObject();
		if (taskName != null) {
			ret.addProperty("taskName", taskName);
		}
		if (materialId != null) {
			ret.addProperty("materialId", materialId);
		}
		if (_vid != null) {
			ret.addProperty("_vid", _vid);
		}
		if (startTime != null) {
			// A new formatter is built on each call, so no SimpleDateFormat state is shared
			// between callers. The pattern must stay identical to the one in deserialize, or
			// written dates will fail to parse back.
			ret.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
		}
		if (endTime != null) {
			ret.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
		}
		if (h5Link != null) {
			ret.addProperty("h5Link", h5Link);
		}
		if (xcxLink != null) {
			ret.addProperty("xcxLink", xcxLink);
		}
		if (appLink != null) {
			ret.addProperty("appLink", appLink);
		}
		if (link != null) {
			ret.addProperty("link", link);
		}
		if (spm != null) {
			ret.addProperty("spm", spm);
		}
		if (spm345 != null) {
			ret.addProperty("spm345", spm345);
		}
		if (needLogin != null) {
			ret.addProperty("needLogin", needLogin);
		}
		if (spuId != null) {
			ret.addProperty("spuId", spuId);
		}
		// Written unconditionally, so a freshly built instance serializes to {"elementIndex":0}.
		// That object has one key, so deserialize returns an instance for it rather than null.
		ret.addProperty("elementIndex", elementIndex);
		if (deliveryType != null) {
			ret.addProperty("deliveryType", deliveryType);
		}
		if (clickMonitorLink != null) {
			ret.addProperty("clickMonitorLink", clickMonitorLink);
		}
		if (exposureMonitorLink != null) {
			ret.addProperty("exposureMonitorLink", exposureMonitorLink);
		}
		if (xcxApplication != null) {
			ret.addProperty("xcxApplication", xcxApplication);
		}
		if (isDefault != null) {
			ret.addProperty("isDefault", isDefault);
		}
		if (materialAttrObjectName != null) {
			ret.addProperty("materialAttrObjectName", materialAttrObjectName);
		}
		if (displayStrategyEntity != null) {
			// Nested entities build their own JsonObject, which is added as a child under the key
			// that deserialize reads back.
			ret.add("displayStrategyEntity", displayStrategyEntity.serialize());
		}
		if (imageMaterialContent != null) {
			ret.add("imageMaterialContent", imageMaterialContent.serialize());
		}
		if (positionBannerMaterialContent != null) {
			ret.add("positionBannerMaterialContent", positionBannerMaterialContent.serialize());
		}
		if (launchScreenMaterialContent != null) {
			ret.add("launchScreenMaterialContent", launchScreenMaterialContent.serialize());
		}
		if (searchMaterialContent != null) {
			ret.add("searchMaterialContent", searchMaterialContent.serialize());
		}
		return ret;
	}

	public static Api_NodeURDM_MaterialContentEntity deserialize(JsonObject json){
		// An object with no keys yields null rather than an empty instance, so callers must check
		// the result for null.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeURDM_MaterialContentEntity obj = new Api_NodeURDM_MaterialContentEntity();
		JsonElement elem;
		elem = json.get("taskName");
		if (elem != null && !elem.isJsonNull()) {
			obj.taskName = elem.getAsString();
		}
		elem = json.get("materialId");
		if (elem != null && !elem.isJsonNull()) {
			obj.materialId = elem.getAsString();
		}
		elem = json.get("_vid");
		if (elem != null && !elem.isJsonNull()) {
			obj._vid = elem.getAsString();
		}
		elem = json.get("startTime");
		if (elem != null && !elem.isJsonNull()) {
			try {
				// The formatter is lenient by default, so an out-of-range part such as month 13
				// rolls over into the next year instead of failing. Text that does not fit the
				// pattern at all throws ParseException.
				obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elem.getAsString());
			} catch (ParseException e) {
				// A bad date is only logged: the field stays null, and the keys after it are still
				// read.
				e.printStackTrace();
			}
		}
		elem = json.get("endTime");
		if (elem != null && !elem.isJsonNull()) {
			try {
				obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(elem.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		elem = json.get("h5Link");
		if (elem != null && !elem.isJsonNull()) {
			obj.h5Link = elem.getAsString();
		}
		elem = json.get("xcxLink");
		if (elem != null && !elem.isJsonNull()) {
			obj.xcxLink = elem.getAsString();
		}
		elem = json.get("appLink");
		if (elem != null && !elem.isJsonNull()) {
			obj.appLink = elem.getAsString();
		}
		elem = json.get("link");
		if (elem != null && !elem.isJsonNull()) {
			obj.link = elem.getAsString();
		}
		elem = json.get("spm");
		if (elem != null && !elem.isJsonNull()) {
			obj.spm = elem.getAsString();
		}
		elem = json.get("spm345");
		if (elem != null && !elem.isJsonNull()) {
			obj.spm345 = elem.getAsString();
		}
		elem = json.get("needLogin");
		if (elem != null && !elem.isJsonNull()) {
			obj.needLogin = elem.getAsString();
		}
		elem = json.get("spuId");
		if (elem != null && !elem.isJsonNull()) {
			obj.spuId = elem.getAsString();
		}
		elem = json.get("elementIndex");
		if (elem != null && !elem.isJsonNull()) {
			// A numeric string such as "3" also converts to 3. A non-numeric value throws
			// NumberFormatException, which is not caught and aborts the whole call.
			obj.elementIndex = elem.getAsInt();
		}
		elem = json.get("deliveryType");
		if (elem != null && !elem.isJsonNull()) {
			obj.deliveryType = elem.getAsString();
		}
		elem = json.get("clickMonitorLink");
		if (elem != null && !elem.isJsonNull()) {
			obj.clickMonitorLink = elem.getAsString();
		}
		elem = json.get("exposureMonitorLink");
		if (elem != null && !elem.isJsonNull()) {
			obj.exposureMonitorLink = elem.getAsString();
		}
		elem = json.get("xcxApplication");
		if (elem != null && !elem.isJsonNull()) {
			obj.xcxApplication = elem.getAsString();
		}
		elem = json.get("isDefault");
		if (elem != null && !elem.isJsonNull()) {
			obj.isDefault = elem.getAsString();
		}
		elem = json.get("materialAttrObjectName");
		if (elem != null && !elem.isJsonNull()) {
			obj.materialAttrObjectName = elem.getAsString();
		}
		elem = json.get("displayStrategyEntity");
		if (elem != null && !elem.isJsonNull()) {
			// getAsJsonObject throws IllegalStateException when the value is a string, number or
			// array, so each nested key must hold an object or JSON null.
			obj.displayStrategyEntity = Api_NodeURDM_DisplayStrategyEntity.deserialize(elem.getAsJsonObject());
		}
		elem = json.get("imageMaterialContent");
		if (elem != null && !elem.isJsonNull()) {
			obj.imageMaterialContent = Api_NodeURDM_ImageMaterial.deserialize(elem.getAsJsonObject());
		}
		elem = json.get("positionBannerMaterialContent");
		if (elem != null && !elem.isJsonNull()) {
			obj.positionBannerMaterialContent = Api_NodeURDM_PositionBannerMaterial.deserialize(elem.getAsJsonObject());
		}
		elem = json.get("launchScreenMaterialContent");
		if (elem != null && !elem.isJsonNull()) {
			obj.launchScreenMaterialContent = Api_NodeURDM_LaunchScreenMaterial.deserialize(elem.getAsJsonObject());
		}
		elem = json.get("searchMaterialContent");
		if (elem != null && !elem.isJsonNull()) {
			obj.searchMaterialContent = Api_NodeURDM_SearchMaterial.deserialize(elem.getAsJsonObject());
		}
		return obj;
	}
}
