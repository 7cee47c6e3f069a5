/*
 * Describes a product media resource (id, type, dimensions, size, url, uploader, creation time and
 * note) and maps it to and from a Gson JsonObject. The four int fields are always written; strings
 * and the creation time are written only when non-null. On input, each key is read only when
 * present and not JSON null. createdTime is written and read with the pattern yyyy-MM-dd HH:mm:ss
 * in the JVM's default time zone.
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
 * 产品资源
 */
public class Api_NodePRODUCT_Media implements JsonSerializable {
	/**
	 * 编号
	 */
	public int id;
	/**
	 * 类型
	 */
	public String type;
	/**
	 * 宽度
	 */
	public int width;
	/**
	 * 高度
	 */
	public int height;
	/**
	 * 资源大小
	 */
	public int size;
	/**
	 * 地址
	 */
	public String url;
	/**
	 * 上传人
	 */
	public String uploader;
	/**
	 * 创建时间
	 */
	public Date createdTime;
	/**
	 * 备注
	 */
	public String note;

	public static Api_NodePRODUCT_Media deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// id, width, height and size are always written, so even a new instance serializes to a
		// non-empty object and reads back as an instance of zeros rather than null.
		json.addProperty("id", this.id);
		if (this.type != null) {
			json.addProperty("type", this.type);
		}
		json.addProperty("width", this.width);
		json.addProperty("height", this.height);
		json.addProperty("size", this.size);
		if (this.url != null) {
			json.addProperty("url", this.url);
		}
		if (this.uploader != null) {
			json.addProperty("uploader", this.uploader);
		}
		if (this.createdTime != null) {
			SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			json.addProperty("createdTime", date_format.format(this.createdTime));
		}
		if (this.note != null) {
			json.addProperty("note", this.note);
		}
		return json;
	}

	public static Api_NodePRODUCT_Media deserialize(JsonObject json) {
		// An empty object returns null. An object holding only JSON null values passes this check
		// and returns an instance with default values.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_Media data = new Api_NodePRODUCT_Media();
		JsonElement json_id = json.get("id");
		if (json_id != null && !json_id.isJsonNull()){
			data.id = json_id.getAsInt();
		}
		JsonElement json_type = json.get("type");
		if (json_type != null && !json_type.isJsonNull()){
			data.type = json_type.getAsString();
		}
		JsonElement json_width = json.get("width");
		if (json_width != null && !json_width.isJsonNull()){
			data.width = json_width.getAsInt();
		}
		JsonElement json_height = json.get("height");
		if (json_height != null && !json_height.isJsonNull()){
			data.height = json_height.getAsInt();
		}
		JsonElement json_size = json.get("size");
		if (json_size != null && !json_size.isJsonNull()){
			// size is an int, so a number above 2147483647 cannot keep its original value after
			// getAsInt.
			data.size = json_size.getAsInt();
		}
		JsonElement json_url = json.get("url");
		if (json_url != null && !json_url.isJsonNull()){
			data.url = json_url.getAsString();
		}
		JsonElement json_uploader = json.get("uploader");
		if (json_uploader != null && !json_uploader.isJsonNull()){
			data.uploader = json_uploader.getAsString();
		}
		JsonElement json_createdTime = json.get("createdTime");
		if (json_createdTime != null && !json_createdTime.isJsonNull()){
			try {
				// A new formatter is made for each call because SimpleDateFormat is not
				// thread-safe. If the text does not match the pattern, a stack trace is printed,
				// createdTime stays null, and the note is still read.
				SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
				data.createdTime = date_format.parse(json_createdTime.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		JsonElement json_note = json.get("note");
		if (json_note != null && !json_note.isJsonNull()){
			data.note = json_note.getAsString();
		}
		return data;
	}
}
