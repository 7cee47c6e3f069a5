/*
 * Converts one record with id, type, width, height, size, url, uploader, note and a creation time
 * to and from a Gson JsonObject. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), and serialize() does the reverse. Int fields are always written and
 * default to 0 when absent. String and date fields are written only when set. createdTime uses the
 * pattern yyyy-MM-dd HH:mm:ss in the JVM's default zone.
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

@SuppressWarnings("unused")
public class Api_PROMOTION_Media implements JsonSerializable {
	public int id;
	public String type;
	/**
	 * width, height and size default to 0 when their key is missing, so after deserialize a 0 may
	 * mean the key was absent.
	 */
	public int width;
	public int height;
	public int size;
	public String url;
	public String uploader;
	public Date createdTime;
	public String note;

	public static Api_PROMOTION_Media deserialize (String s) {
		if (s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize () {
		JsonObject jo = new JsonObject();

		jo.addProperty("id", this.id);
		if (this.type != null) jo.addProperty("type", this.type);
		jo.addProperty("width", this.width);
		jo.addProperty("height", this.height);
		jo.addProperty("size", this.size);
		if (this.url != null) jo.addProperty("url", this.url);
		if (this.uploader != null) jo.addProperty("uploader", this.uploader);
		// Written without a zone, so the text maps back to the same instant only when it is read
		// in the same default zone.
		if (this.createdTime != null) jo.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
		if (this.note != null) jo.addProperty("note", this.note);

		return jo;
	}

	public static Api_PROMOTION_Media deserialize (JsonObject jo) {
		if (jo == null || jo.isJsonNull()) return null;

		Api_PROMOTION_Media o = new Api_PROMOTION_Media();
		JsonElement je;
		if ((je = jo.get("id")) != null && !je.isJsonNull()) o.id = je.getAsInt();
		if ((je = jo.get("type")) != null && !je.isJsonNull()) o.type = je.getAsString();
		if ((je = jo.get("width")) != null && !je.isJsonNull()) o.width = je.getAsInt();
		if ((je = jo.get("height")) != null && !je.isJsonNull()) o.height = je.getAsInt();
		if ((je = jo.get("size")) != null && !je.isJsonNull()) o.size = je.getAsInt();
		if ((je = jo.get("url")) != null && !je.isJsonNull()) o.url = je.getAsString();
		if ((je = jo.get("uploader")) != null && !je.isJsonNull()) o.uploader = je.getAsString();
		if ((je = jo.get("createdTime")) != null && !je.isJsonNull()) {
			try {
				// Text that does not match the pattern prints a stack trace and leaves createdTime
				// null, while the later note key is still read.
				o.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if ((je = jo.get("note")) != null && !je.isJsonNull()) o.note = je.getAsString();

		return o;
	}

}
