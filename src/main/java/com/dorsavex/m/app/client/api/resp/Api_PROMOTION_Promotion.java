/*
 * Maps a record of id, type, name, time window, remark, prefix, suffix, status texts and five
 * counts to and from a Gson JsonObject. deserialize(String) parses the text and passes the object
 * to deserialize(JsonObject). serialize() builds the object back, writing strings and dates only
 * when non-null and the int fields always. The five Date fields use the pattern yyyy-MM-dd
 * HH:mm:ss in the JVM's default zone, and any field that fails to parse stays null after its stack
 * trace is printed. Keys are case-sensitive literals, so the capitalized count keys must match the
 * server's spelling exactly.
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
public class Api_PROMOTION_Promotion implements JsonSerializable {
	/**
	 * 0 when the key is absent or JSON null.
	 */
	public int id;
	public String type;
	public String name;
	public Date startTime;
	public Date endTime;
	public String remark;
	public String prefix;
	public String suffix;
	public String status;
	public String submitStatus;
	/**
	 * Its wire key is submitEndtime with a lower-case t, matching the field name, unlike startTime
	 * and endTime.
	 */
	public Date submitEndtime;
	public Date createTime;
	public Date updateTime;
	/**
	 * The count keys start with a capital letter on the wire too. A response that used bdCounts
	 * would leave this field at 0.
	 */
	public int BDCounts;
	public int SupplierCounts;
	public int BrandCounts;
	public int SpuCounts;
	public int SkuCounts;

	public static Api_PROMOTION_Promotion deserialize (String s) {
		// Null or empty text gives null. Text that is not a JSON object makes Gson throw.
		if (s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize () {
		JsonObject jo = new JsonObject();

		jo.addProperty("id", this.id);
		if (this.type != null) jo.addProperty("type", this.type);
		if (this.name != null) jo.addProperty("name", this.name);
		// A fresh SimpleDateFormat for each field means no formatter instance is shared between
		// threads.
		if (this.startTime != null) jo.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
		if (this.endTime != null) jo.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));
		if (this.remark != null) jo.addProperty("remark", this.remark);
		if (this.prefix != null) jo.addProperty("prefix", this.prefix);
		if (this.suffix != null) jo.addProperty("suffix", this.suffix);
		if (this.status != null) jo.addProperty("status", this.status);
		if (this.submitStatus != null) jo.addProperty("submitStatus", this.submitStatus);
		if (this.submitEndtime != null) jo.addProperty("submitEndtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.submitEndtime));
		if (this.createTime != null) jo.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createTime));
		if (this.updateTime != null) jo.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.updateTime));
		jo.addProperty("BDCounts", this.BDCounts);
		jo.addProperty("SupplierCounts", this.SupplierCounts);
		jo.addProperty("BrandCounts", this.BrandCounts);
		jo.addProperty("SpuCounts", this.SpuCounts);
		jo.addProperty("SkuCounts", this.SkuCounts);

		return jo;
	}

	public static Api_PROMOTION_Promotion deserialize (JsonObject jo) {
		// Both null checks return null before any field is touched, so callers get null rather
		// than an empty object.
		if (jo == null || jo.isJsonNull()) return null;

		Api_PROMOTION_Promotion o = new Api_PROMOTION_Promotion();
		JsonElement je;
		if ((je = jo.get("id")) != null && !je.isJsonNull()) o.id = je.getAsInt();
		if ((je = jo.get("type")) != null && !je.isJsonNull()) o.type = je.getAsString();
		if ((je = jo.get("name")) != null && !je.isJsonNull()) o.name = je.getAsString();
		if ((je = jo.get("startTime")) != null && !je.isJsonNull()) {
			try {
				// parse is lenient by default, so a month of 13 rolls into January of the next
				// year instead of failing, and any text after the seconds is ignored.
				o.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if ((je = jo.get("endTime")) != null && !je.isJsonNull()) {
			try {
				o.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if ((je = jo.get("remark")) != null && !je.isJsonNull()) o.remark = je.getAsString();
		if ((je = jo.get("prefix")) != null && !je.isJsonNull()) o.prefix = je.getAsString();
		if ((je = jo.get("suffix")) != null && !je.isJsonNull()) o.suffix = je.getAsString();
		if ((je = jo.get("status")) != null && !je.isJsonNull()) o.status = je.getAsString();
		if ((je = jo.get("submitStatus")) != null && !je.isJsonNull()) o.submitStatus = je.getAsString();
		if ((je = jo.get("submitEndtime")) != null && !je.isJsonNull()) {
			try {
				o.submitEndtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if ((je = jo.get("createTime")) != null && !je.isJsonNull()) {
			try {
				o.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if ((je = jo.get("updateTime")) != null && !je.isJsonNull()) {
			try {
				o.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// getAsInt truncates a JSON number with a fraction, so 3.9 becomes 3, and a string such as
		// "5" is parsed to 5.
		if ((je = jo.get("BDCounts")) != null && !je.isJsonNull()) o.BDCounts = je.getAsInt();
		if ((je = jo.get("SupplierCounts")) != null && !je.isJsonNull()) o.SupplierCounts = je.getAsInt();
		if ((je = jo.get("BrandCounts")) != null && !je.isJsonNull()) o.BrandCounts = je.getAsInt();
		if ((je = jo.get("SpuCounts")) != null && !je.isJsonNull()) o.SpuCounts = je.getAsInt();
		if ((je = jo.get("SkuCounts")) != null && !je.isJsonNull()) o.SkuCounts = je.getAsInt();

		return o;
	}

}
