/*
 * Describes a promotional material entry: a link, an image URL and size, the ids spm345 and
 * materialId, and a start and end time. serialize and the JsonObject deserialize use the same date
 * pattern, yyyy-MM-dd HH:mm:ss, so times written by one can be read by the other. Both use the
 * JVM's default time zone, so a time keeps its value only when writer and reader share a zone.
 * Width and height are always written; strings and dates appear only when non-null.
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

public class Api_NodePRODUCT_MaterialEntity implements JsonSerializable {
	/**
	 * 外链推广地址
	 */
	public String link;
	/**
	 * 物料开始时间
	 */
	public Date startTime;
	/**
	 * 物料结束时间
	 */
	public Date endTime;
	/**
	 * CDN图片链接地址
	 */
	public String imgUrl;
	/**
	 * 返现物料id
	 */
	public String spm345;
	/**
	 * 图片的宽
	 */
	public int width;
	/**
	 * 图片的高
	 */
	public int height;
	/**
	 * 外链推广的物料id
	 */
	public String materialId;

	public static Api_NodePRODUCT_MaterialEntity deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.link != null) {
			json.addProperty("link", this.link);
		}
		if (this.startTime != null) {
			// A new SimpleDateFormat is made for each use because the class is not thread-safe and
			// must not be shared across threads. Locale.ENGLISH keeps the output independent of
			// the default locale.
			SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			json.addProperty("startTime", date_format.format(this.startTime));
		}
		if (this.endTime != null) {
			SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			json.addProperty("endTime", date_format.format(this.endTime));
		}
		if (this.imgUrl != null) {
			json.addProperty("imgUrl", this.imgUrl);
		}
		if (this.spm345 != null) {
			json.addProperty("spm345", this.spm345);
		}
		json.addProperty("width", this.width);
		json.addProperty("height", this.height);
		if (this.materialId != null) {
			json.addProperty("materialId", this.materialId);
		}
		return json;
	}

	public static Api_NodePRODUCT_MaterialEntity deserialize(JsonObject json) {
		// An empty object returns null.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_MaterialEntity data = new Api_NodePRODUCT_MaterialEntity();
		JsonElement json_link = json.get("link");
		if (json_link != null && !json_link.isJsonNull()){
			data.link = json_link.getAsString();
		}
		JsonElement json_startTime = json.get("startTime");
		if (json_startTime != null && !json_startTime.isJsonNull()){
			// Text that does not match the pattern prints a stack trace, leaves startTime null,
			// and the remaining keys are still read. A getAsInt failure further down, by contrast,
			// throws out of the method.
			try {
				SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				// Parsing is lenient by default, so an out-of-range field such as minute 75 rolls
				// into the next hour instead of failing. Text after the seconds field is ignored
				// rather than rejected.
				data.startTime = date_format.parse(json_startTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement json_endTime = json.get("endTime");
		if (json_endTime != null && !json_endTime.isJsonNull()){
			try {
				SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				data.endTime = date_format.parse(json_endTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement json_imgUrl = json.get("imgUrl");
		if (json_imgUrl != null && !json_imgUrl.isJsonNull()){
			data.imgUrl = json_imgUrl.getAsString();
		}
		JsonElement json_spm345 = json.get("spm345");
		if (json_spm345 != null && !json_spm345.isJsonNull()){
			data.spm345 = json_spm345.getAsString();
		}
		JsonElement json_width = json.get("width");
		if (json_width != null && !json_width.isJsonNull()){
			// A missing width or height stays 0, and serialize then writes it back as 0 rather
			// than leaving it out.
			data.width = json_width.getAsInt();
		}
		JsonElement json_height = json.get("height");
		if (json_height != null && !json_height.isJsonNull()){
			data.height = json_height.getAsInt();
		}
		JsonElement json_materialId = json.get("materialId");
		if (json_materialId != null && !json_materialId.isJsonNull()){
			data.materialId = json_materialId.getAsString();
		}
		return data;
	}
}
