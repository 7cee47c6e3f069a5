/*
 * Maps one promotion SKU row between a Gson JsonObject and public fields. deserialize(String)
 * parses the text and hands the object to deserialize(JsonObject), and serialize() builds the
 * reverse. Number and boolean fields are primitives, so a key that is missing or JSON null reads
 * as 0 or false, and serialize() always writes them back. String and Date fields are written only
 * when they are non-null. The four Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss,
 * read and written in the JVM's default time zone.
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
 * The JSON keys are string literals repeated in serialize and deserialize, so a key changed in one
 * method must be changed in the other, or values stop round-tripping.
 */
@SuppressWarnings("unused")
public class Api_PROMOTION_FlatPromotionSkuInfo implements JsonSerializable {
	/**
	 * Stays 0 when the key is absent, so after deserialize a 0 here cannot be told apart from a
	 * missing id.
	 */
	public int spuId;
	public String spuName;
	public String spuOriginalName;
	public String brandName;
	public String categoryLevel1Name;
	public String categoryLevel2Name;
	public String categoryLevel3Name;
	public int skuId;
	public String vendorSkuCode;
	public String optionText;
	/**
	 * getAsDouble also accepts a JSON string such as "19.9", which Gson parses to 19.9, so both
	 * wire forms read the same.
	 */
	public double price;
	public double marketPrice;
	/**
	 * Read with getAsBoolean. A JSON string other than "true" (case ignored) gives false rather
	 * than an error.
	 */
	public boolean onSale;
	public double promotionPrice;
	public double originalPrice;
	/**
	 * Kept as text, so whatever the server sends passes through unchanged in both directions.
	 */
	public String haveGift;
	public int promotionStock;
	public int originalStock;
	public boolean autoUnshelve;
	public String bdOwnerName;
	public String editOwnerName;
	/**
	 * Null when the key is absent or JSON null, or when the text does not match the pattern; in
	 * that last case the exception is printed and the field stays null.
	 */
	public Date createTime;
	public Date updateTime;
	public Date startTime;
	public Date endTime;

	/**
	 * Returns null for null or empty text. Malformed JSON or a top-level array makes Gson throw
	 * instead, because parse and getAsJsonObject are not guarded.
	 */
	public static Api_PROMOTION_FlatPromotionSkuInfo deserialize (String s) {
		if (s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize () {
		JsonObject jo = new JsonObject();

		// Always written, even when 0, because an int has no unset state.
		jo.addProperty("spuId", this.spuId);
		if (this.spuName != null) jo.addProperty("spuName", this.spuName);
		if (this.spuOriginalName != null) jo.addProperty("spuOriginalName", this.spuOriginalName);
		if (this.brandName != null) jo.addProperty("brandName", this.brandName);
		if (this.categoryLevel1Name != null) jo.addProperty("categoryLevel1Name", this.categoryLevel1Name);
		if (this.categoryLevel2Name != null) jo.addProperty("categoryLevel2Name", this.categoryLevel2Name);
		if (this.categoryLevel3Name != null) jo.addProperty("categoryLevel3Name", this.categoryLevel3Name);
		jo.addProperty("skuId", this.skuId);
		if (this.vendorSkuCode != null) jo.addProperty("vendorSkuCode", this.vendorSkuCode);
		if (this.optionText != null) jo.addProperty("optionText", this.optionText);
		jo.addProperty("price", this.price);
		jo.addProperty("marketPrice", this.marketPrice);
		jo.addProperty("onSale", this.onSale);
		jo.addProperty("promotionPrice", this.promotionPrice);
		jo.addProperty("originalPrice", this.originalPrice);
		if (this.haveGift != null) jo.addProperty("haveGift", this.haveGift);
		jo.addProperty("promotionStock", this.promotionStock);
		jo.addProperty("originalStock", this.originalStock);
		jo.addProperty("autoUnshelve", this.autoUnshelve);
		if (this.bdOwnerName != null) jo.addProperty("bdOwnerName", this.bdOwnerName);
		if (this.editOwnerName != null) jo.addProperty("editOwnerName", this.editOwnerName);
		// A fresh SimpleDateFormat per field means no formatter instance is shared between
		// threads. The output has no zone marker, so a reader must use the same zone to get back
		// the same instant.
		if (this.createTime != null) jo.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createTime));
		if (this.updateTime != null) jo.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.updateTime));
		if (this.startTime != null) jo.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.startTime));
		if (this.endTime != null) jo.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.endTime));

		return jo;
	}

	/**
	 * Copies each known key that is present and not JSON null, and ignores keys the class does not
	 * know. A value of the wrong shape, such as an object where a number is expected, makes Gson
	 * throw out of the whole call.
	 */
	public static Api_PROMOTION_FlatPromotionSkuInfo deserialize (JsonObject jo) {
		if (jo == null || jo.isJsonNull()) return null;

		Api_PROMOTION_FlatPromotionSkuInfo o = new Api_PROMOTION_FlatPromotionSkuInfo();
		JsonElement je;
		// Example: {"skuId":7,"spuName":null} gives skuId 7, spuId 0 and spuName null. Serializing
		// that object writes spuId 0 and skuId 7 but no spuName key. A number such as 12.7 is
		// truncated to 12 by getAsInt.
		if ((je = jo.get("spuId")) != null && !je.isJsonNull()) o.spuId = je.getAsInt();
		if ((je = jo.get("spuName")) != null && !je.isJsonNull()) o.spuName = je.getAsString();
		if ((je = jo.get("spuOriginalName")) != null && !je.isJsonNull()) o.spuOriginalName = je.getAsString();
		if ((je = jo.get("brandName")) != null && !je.isJsonNull()) o.brandName = je.getAsString();
		if ((je = jo.get("categoryLevel1Name")) != null && !je.isJsonNull()) o.categoryLevel1Name = je.getAsString();
		if ((je = jo.get("categoryLevel2Name")) != null && !je.isJsonNull()) o.categoryLevel2Name = je.getAsString();
		if ((je = jo.get("categoryLevel3Name")) != null && !je.isJsonNull()) o.categoryLevel3Name = je.getAsString();
		if ((je = jo.get("skuId")) != null && !je.isJsonNull()) o.skuId = je.getAsInt();
		if ((je = jo.get("vendorSkuCode")) != null && !je.isJsonNull()) o.vendorSkuCode = je.getAsString();
		if ((je = jo.get("optionText")) != null && !je.isJsonNull()) o.optionText = je.getAsString();
		if ((je = jo.get("price")) != null && !je.isJsonNull()) o.price = je.getAsDouble();
		if ((je = jo.get("marketPrice")) != null && !je.isJsonNull()) o.marketPrice = je.getAsDouble();
		if ((je = jo.get("onSale")) != null && !je.isJsonNull()) o.onSale = je.getAsBoolean();
		if ((je = jo.get("promotionPrice")) != null && !je.isJsonNull()) o.promotionPrice = je.getAsDouble();
		if ((je = jo.get("originalPrice")) != null && !je.isJsonNull()) o.originalPrice = je.getAsDouble();
		if ((je = jo.get("haveGift")) != null && !je.isJsonNull()) o.haveGift = je.getAsString();
		if ((je = jo.get("promotionStock")) != null && !je.isJsonNull()) o.promotionStock = je.getAsInt();
		if ((je = jo.get("originalStock")) != null && !je.isJsonNull()) o.originalStock = je.getAsInt();
		if ((je = jo.get("autoUnshelve")) != null && !je.isJsonNull()) o.autoUnshelve = je.getAsBoolean();
		if ((je = jo.get("bdOwnerName")) != null && !je.isJsonNull()) o.bdOwnerName = je.getAsString();
		if ((je = jo.get("editOwnerName")) != null && !je.isJsonNull()) o.editOwnerName = je.getAsString();
		if ((je = jo.get("createTime")) != null && !je.isJsonNull()) {
			try {
				// parse is lenient by default and stops at the end of the pattern, so out-of-range
				// parts roll over and any trailing text is ignored. On failure only the stack
				// trace is printed, and the fields after this one are still read.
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
		if ((je = jo.get("startTime")) != null && !je.isJsonNull()) {
			try {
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

		return o;
	}

}
