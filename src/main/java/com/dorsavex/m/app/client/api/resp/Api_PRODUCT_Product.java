/*
 * Maps a product record to and from a Gson JsonObject tree, handing each nested info section to
 * that section's own serialize and deserialize methods. The string entry point rejects null or
 * empty text, then parses it and passes the object to the tree-based deserialize, which fills a
 * new instance field by field. Serializing always writes id but leaves out every other field that
 * is null. Both directions turn the two timestamps into text with the same "yyyy-MM-dd HH:mm:ss"
 * pattern in English locale.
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

public class Api_PRODUCT_Product implements JsonSerializable {

	/**
	 * Because this is a primitive int, it is written even when unset, and a missing or JSON null
	 * "id" key reads back as 0. An unset product and one with id 0 therefore serialize the same
	 * way.
	 */
	public int id;

	public String externalKey;

	public Api_PRODUCT_Product_BasicInfo basicInfo;

	public Api_PRODUCT_Product_TextInfo textInfo;

	public Api_PRODUCT_Product_ImageInfo imageInfo;

	public Api_PRODUCT_Product_SPUSaleInfo saleInfo;

	public Api_PRODUCT_Product_DeliverInfo deliverInfo;

	public Api_PRODUCT_Product_SKUInfo skuInfo;//如果是需要查询sku,可查询此字段

	public Api_PRODUCT_Product_ExtraAttributes extraAttributes;

	/**
	 * Stored as text with whole seconds only, so a serialize and deserialize round trip drops the
	 * fraction: a time ending at 45.678 seconds comes back as 45.000 seconds.
	 */
	public Date createdTime;

	public Date modifiedTime;

	public Api_PRODUCT_ShareInfo shareInfo;

	/**
	 * Null or empty text returns null without parsing. Any other text must hold a JSON object at
	 * the top level, since getAsJsonObject throws for arrays, primitives and JSON null, and
	 * malformed text makes the parser throw.
	 */
	public static Api_PRODUCT_Product deserialize(String json) {
		if(json==null || json.length()==0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Builds a new object on every call. Nested sections are converted by their own serialize, so
     * null handling inside them follows their rules, not the ones here.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if(externalKey!=null) jsonObject.addProperty("externalKey", externalKey);
        if(basicInfo!=null) jsonObject.add("basicInfo", basicInfo.serialize());
        if(textInfo!=null) jsonObject.add("textInfo", textInfo.serialize());
        if(imageInfo!=null) jsonObject.add("imageInfo", imageInfo.serialize());
        if(saleInfo!=null) jsonObject.add("saleInfo", saleInfo.serialize());
        if(deliverInfo!=null) jsonObject.add("deliverInfo", deliverInfo.serialize());
        if(skuInfo!=null) jsonObject.add("skuInfo", skuInfo.serialize());
        if(extraAttributes!=null) jsonObject.add("extraAttributes", extraAttributes.serialize());
        // A new SimpleDateFormat is made on each call, so no formatter state is shared between
        // calls or threads. It formats in the JVM's default time zone, and the reading side must
        // use the same zone for the text to mean the same instant.
        if(createdTime!=null) jsonObject.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createdTime));
        if(modifiedTime!=null) jsonObject.addProperty("modifiedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(modifiedTime));
        if(shareInfo!=null) jsonObject.add("shareInfo", shareInfo.serialize());
        return jsonObject;
    }

    /**
     * Keys that are absent or JSON null leave the field at its default, so an empty object gives
     * id 0 and every other field null. Unknown keys are ignored.
     */
    public static Api_PRODUCT_Product deserialize(JsonObject jsonObject) {
    	if(jsonObject==null || jsonObject.isJsonNull()) return null;
        Api_PRODUCT_Product result = new Api_PRODUCT_Product();
        JsonElement jsonElement_id = jsonObject.get("id");
        if(jsonElement_id!=null && !jsonElement_id.isJsonNull()){
        	
            result.id = jsonElement_id.getAsInt();
        }
        JsonElement jsonElement_externalKey = jsonObject.get("externalKey");
        if(jsonElement_externalKey!=null && !jsonElement_externalKey.isJsonNull()){
        	
            result.externalKey = jsonElement_externalKey.getAsString();
        }
        JsonElement jsonElement_basicInfo = jsonObject.get("basicInfo");
        if(jsonElement_basicInfo!=null && !jsonElement_basicInfo.isJsonNull()){
        	
            // Each nested value must be a JSON object, otherwise getAsJsonObject throws and the
            // whole call fails rather than just skipping this field.
            result.basicInfo = Api_PRODUCT_Product_BasicInfo.deserialize(jsonElement_basicInfo.getAsJsonObject());
        }
        JsonElement jsonElement_textInfo = jsonObject.get("textInfo");
        if(jsonElement_textInfo!=null && !jsonElement_textInfo.isJsonNull()){
        	
            result.textInfo = Api_PRODUCT_Product_TextInfo.deserialize(jsonElement_textInfo.getAsJsonObject());
        }
        JsonElement jsonElement_imageInfo = jsonObject.get("imageInfo");
        if(jsonElement_imageInfo!=null && !jsonElement_imageInfo.isJsonNull()){
        	
            result.imageInfo = Api_PRODUCT_Product_ImageInfo.deserialize(jsonElement_imageInfo.getAsJsonObject());
        }
        JsonElement jsonElement_saleInfo = jsonObject.get("saleInfo");
        if(jsonElement_saleInfo!=null && !jsonElement_saleInfo.isJsonNull()){
        	
            result.saleInfo = Api_PRODUCT_Product_SPUSaleInfo.deserialize(jsonElement_saleInfo.getAsJsonObject());
        }
        JsonElement jsonElement_deliverInfo = jsonObject.get("deliverInfo");
        if(jsonElement_deliverInfo!=null && !jsonElement_deliverInfo.isJsonNull()){
        	
            result.deliverInfo = Api_PRODUCT_Product_DeliverInfo.deserialize(jsonElement_deliverInfo.getAsJsonObject());
        }
        JsonElement jsonElement_skuInfo = jsonObject.get("skuInfo");
        if(jsonElement_skuInfo!=null && !jsonElement_skuInfo.isJsonNull()){
        	
            result.skuInfo = Api_PRODUCT_Product_SKUInfo.deserialize(jsonElement_skuInfo.getAsJsonObject());
        }
        JsonElement jsonElement_extraAttributes = jsonObject.get("extraAttributes");
        if(jsonElement_extraAttributes!=null && !jsonElement_extraAttributes.isJsonNull()){
        	
            result.extraAttributes = Api_PRODUCT_Product_ExtraAttributes.deserialize(jsonElement_extraAttributes.getAsJsonObject());
        }
        JsonElement jsonElement_createdTime = jsonObject.get("createdTime");
        if(jsonElement_createdTime!=null && !jsonElement_createdTime.isJsonNull()){
        	// A ParseException is printed and swallowed, which leaves createdTime null while the
        	// remaining keys are still read; modifiedTime below is handled the same way. The
        	// formatter is lenient by default, so out-of-range values roll over instead of
        	// failing, for example month 13 rolls into the next year.
        	try {
                result.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement_createdTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jsonElement_modifiedTime = jsonObject.get("modifiedTime");
        if(jsonElement_modifiedTime!=null && !jsonElement_modifiedTime.isJsonNull()){
        	try {
                result.modifiedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement_modifiedTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jsonElement_shareInfo = jsonObject.get("shareInfo");
        if(jsonElement_shareInfo!=null && !jsonElement_shareInfo.isJsonNull()){
        	
            result.shareInfo = Api_PRODUCT_ShareInfo.deserialize(jsonElement_shareInfo.getAsJsonObject());
        }
        return result;
    }

}
