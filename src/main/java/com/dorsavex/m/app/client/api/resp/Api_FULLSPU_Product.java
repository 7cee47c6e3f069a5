/*
 * Assembles a full product record from nested parts and converts it to and from Gson JSON. Each
 * nested part is converted by its own class's serialize or static deserialize. This class only
 * routes JSON sub-objects to those methods and handles id and the two timestamps itself. Both
 * timestamps use the pattern yyyy-MM-dd HH:mm:ss with Locale.ENGLISH in the JVM default time zone,
 * the same for reading and writing.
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

public class Api_FULLSPU_Product implements JsonSerializable {
    public int id;
    public Api_FULLSPU_Product_BasicInfo basicInfo;
    public Api_FULLSPU_Product_TextInfo textInfo;
    public Api_FULLSPU_Product_ImageInfo imageInfo;
    public Api_FULLSPU_Product_SPUSaleInfo saleInfo;
    public Api_FULLSPU_Product_SKUInfo skuInfo;
    public Api_FULLSPU_Product_ExtraAttributes extraAttributes;
    public Date createdTime;
    public Date modifiedTime;

    /**
     * Null or empty text returns null; otherwise the root must be a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_FULLSPU_Product deserialize(String jsonString) {
        if (jsonString == null||jsonString.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id is always written, so a product without id serializes with id 0, while each nested
        // part is written only when it is non-null.
        jsonObject.addProperty("id",this.id);
        // A null part is left out of the output rather than written as JSON null, so deserialize
        // on the result leaves that part null again.
        if (this.basicInfo!=null) {
            jsonObject.add("basicInfo",this.basicInfo.serialize());
        }
        if (this.textInfo!=null) {
            jsonObject.add("textInfo",this.textInfo.serialize());
        }
        if (this.imageInfo!=null) {
            jsonObject.add("imageInfo",this.imageInfo.serialize());
        }
        if (this.saleInfo!=null) {
            jsonObject.add("saleInfo",this.saleInfo.serialize());
        }
        if (this.skuInfo!=null) {
            jsonObject.add("skuInfo",this.skuInfo.serialize());
        }
        if (this.extraAttributes!=null) {
            jsonObject.add("extraAttributes",this.extraAttributes.serialize());
        }
        // Each timestamp gets its own new formatter, so no formatter is shared. The pattern does
        // not keep milliseconds.
        if (this.createdTime!=null) jsonObject.addProperty("createdTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
        if (this.modifiedTime!=null) jsonObject.addProperty("modifiedTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.modifiedTime));
        return jsonObject;
    }

    public static Api_FULLSPU_Product deserialize(JsonObject jsonObject) {
        // Returns null for a null or JSON-null object; missing keys leave the parts null and id at
        // 0.
        if (jsonObject==null||jsonObject.isJsonNull()) return null;
        Api_FULLSPU_Product item = new Api_FULLSPU_Product();
        JsonElement jsonElement = null;
        jsonElement = jsonObject.get("id");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.id=jsonElement.getAsInt();
        jsonElement = jsonObject.get("basicInfo");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            // The basicInfo value must be a JSON object, since getAsJsonObject throws on a
            // primitive or an array. The same holds for each nested part below.
            item.basicInfo = Api_FULLSPU_Product_BasicInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("textInfo");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            item.textInfo = Api_FULLSPU_Product_TextInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("imageInfo");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            item.imageInfo = Api_FULLSPU_Product_ImageInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("saleInfo");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            item.saleInfo = Api_FULLSPU_Product_SPUSaleInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("skuInfo");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            item.skuInfo = Api_FULLSPU_Product_SKUInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("extraAttributes");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            item.extraAttributes = Api_FULLSPU_Product_ExtraAttributes.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("createdTime");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            try {
                // An unparseable timestamp prints the stack trace and leaves createdTime null, and
                // modifiedTime is still read.
                item.createdTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("modifiedTime");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            try {
                item.modifiedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return item;
    }
}
