/*
 * Describes one uploaded image or video: id, type, width, height and size, its URL, the uploader
 * ID, the upload time and a note. Serialize writes the ints unconditionally, strings only when
 * set, and the upload time as "yyyy-MM-dd HH:mm:ss" text. The deserialize pair parses text into a
 * Gson object and then reads each key into a new instance, leaving absent or null keys at their
 * defaults.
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

public class Api_MIXER_Media implements JsonSerializable {
	public int id;
	
	public String type;
	
	// 图/视频宽度
	public int width;
	
	// 图/视频高度
	public int height;
	
	// 图/视频大小
	public int size;
	
	// 图/视频URL
	public String url;
	
	// 上传者ID
	public String uploader;
	
	// 上传时间
	public Date createdTime;
	
	// 备注
	public String note;
	
	public static Api_MIXER_Media deserialize(String json) {
		// Null or empty text gives null; anything else must be a JSON object or Gson throws.
		if (json == null || json.length() == 0) return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		obj.addProperty("id", id);
		
		if (type != null) obj.addProperty("type", type);
		
		// Always written, so a width, height or size missing from the source comes back as 0
		// rather than being omitted.
		obj.addProperty("width", width);
		obj.addProperty("height", height);
		obj.addProperty("size", size);
		
		if (url != null) obj.addProperty("url", url);
		
		if (uploader != null) obj.addProperty("uploader", uploader);
		
		// Formatting uses the default time zone and drops milliseconds, so parsing this output
		// yields the same second but not necessarily an equal Date.
		if (createdTime != null) obj.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
		
		if (note != null) obj.addProperty("note", note);
		
		return obj;
	}
	
	public static Api_MIXER_Media deserialize(JsonObject obj) {
		// An empty object still yields an instance, with ints 0 and the strings and createdTime
		// null.
		if (obj == null || obj.isJsonNull()) return null;
		Api_MIXER_Media optinal = new Api_MIXER_Media();
		JsonElement e;
		
		e = obj.get("id");
		
		if (e != null && !e.isJsonNull())
			optinal.id = e.getAsInt();
		
		e = obj.get("type");
		
		if (e != null && !e.isJsonNull())
			optinal.type = e.getAsString();
		
		e = obj.get("width");
		
		if (e != null && !e.isJsonNull())
			optinal.width = e.getAsInt();
		
		e = obj.get("height");
		
		if (e != null && !e.isJsonNull())
			optinal.height = e.getAsInt();
		
		e = obj.get("size");
		
		if (e != null && !e.isJsonNull())
			optinal.size = e.getAsInt();
		
		e = obj.get("url");
		
		if (e != null && !e.isJsonNull())
			optinal.url = e.getAsString();
		
		e = obj.get("uploader");
		
		if (e != null && !e.isJsonNull())
			optinal.uploader = e.getAsString();
		
		e = obj.get("createdTime");
		
		if (e != null && !e.isJsonNull()) {
			// Unparseable text is printed and ignored, leaving createdTime null while the later
			// "note" key is still read.
			try { optinal.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(e.getAsString()); }
			catch (ParseException p) { p.printStackTrace(); }
		}
		
		e = obj.get("note");
		
		if (e != null && !e.isJsonNull())
			optinal.note = e.getAsString();
		
		return optinal;
	}
}
