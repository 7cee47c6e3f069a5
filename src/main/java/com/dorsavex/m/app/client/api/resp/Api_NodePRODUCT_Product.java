/*
 * Maps a top-level record to and from JSON: an int id, an optional key string, seven nested
 * sections, two timestamps and a share section. Each nested section is delegated to its own type's
 * serialize or deserialize under a fixed key, so this class only decides presence and key names.
 * The two Date fields travel as text in the pattern yyyy-MM-dd HH:mm:ss with no zone. The string
 * overload of deserialize parses text and delegates to the JsonObject overload.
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

public class Api_NodePRODUCT_Product implements JsonSerializable{
    public int id;

    /**
     * Optional; serialize omits it when null, while id is always written.
     */
    public String externalKey;

    public Api_NodePRODUCT_Product_BasicInfo basicInfo;

    public Api_NodePRODUCT_Product_TextInfo textInfo;

    public Api_NodePRODUCT_Product_ImageInfo imageInfo;

    public Api_NodePRODUCT_Product_SPUSaleInfo saleInfo;

    public Api_NodePRODUCT_Product_DeliverInfo deliverInfo;

    public Api_NodePRODUCT_Product_SKUInfo skuInfo;

    public Api_NodePRODUCT_Product_ExtraAttributes extraAttributes;

    /**
     * Converted with the JVM default time zone in both directions, so the same instant can read
     * back shifted when writer and reader run in different zones.
     */
    public Date createdTime;

    public Date modifiedTime;

    public Api_NodePRODUCT_ShareInfo shareInfo;

    public static Api_NodePRODUCT_Product deserialize(String json) {
        // Null or empty text returns null; a non-object root makes getAsJsonObject throw.
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        ret.addProperty("id", id);
        if (externalKey != null) {
            ret.addProperty("externalKey", externalKey);
        }
        if (basicInfo != null) {
            // A null section is skipped, so its key is absent rather than written as JSON null.
            ret.add("basicInfo", this.basicInfo.serialize());
        }
        if (textInfo != null) {
            ret.add("textInfo", this.textInfo.serialize());
        }
        if (imageInfo != null) {
            ret.add("imageInfo", this.imageInfo.serialize());
        }
        if (saleInfo != null) {
            ret.add("saleInfo", this.saleInfo.serialize());
        }
        if (deliverInfo != null) {
            ret.add("deliverInfo", this.deliverInfo.serialize());
        }
        if (skuInfo != null) {
            ret.add("skuInfo", this.skuInfo.serialize());
        }
        if (extraAttributes != null) {
            ret.add("extraAttributes", this.extraAttributes.serialize());
        }
        if (createdTime != null) {
            // A new SimpleDateFormat is built per call, so no formatter instance is shared between
            // calls. Milliseconds are dropped, since the pattern stops at seconds.
            ret.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.createdTime));
        }
        if (modifiedTime != null) {
            ret.addProperty("modifiedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.modifiedTime));
        }
        if (shareInfo != null) {
            ret.add("shareInfo", this.shareInfo.serialize());
        }
        return ret;
    }

    public static Api_NodePRODUCT_Product deserialize(JsonObject json) {
        // An empty object returns null, before any nested section is examined.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_Product ret = new Api_NodePRODUCT_Product();
        JsonElement elId = json.get("id");
        if (elId != null && !elId.isJsonNull()) {
           ret.id = elId.getAsInt();
        }
        JsonElement elExternalKey = json.get("externalKey");
        if (elExternalKey != null && !elExternalKey.isJsonNull()) {
           ret.externalKey = elExternalKey.getAsString();
        }
        JsonElement elBasicInfo = json.get("basicInfo");
        if (elBasicInfo != null && !elBasicInfo.isJsonNull()) {
           // getAsJsonObject throws IllegalStateException if "basicInfo" holds a string, number or
           // array, which aborts the whole deserialization.
           ret.basicInfo = Api_NodePRODUCT_Product_BasicInfo.deserialize(elBasicInfo.getAsJsonObject());
        }
        JsonElement elTextInfo = json.get("textInfo");
        if (elTextInfo != null && !elTextInfo.isJsonNull()) {
           ret.textInfo = Api_NodePRODUCT_Product_TextInfo.deserialize(elTextInfo.getAsJsonObject());
        }
        JsonElement elImageInfo = json.get("imageInfo");
        if (elImageInfo != null && !elImageInfo.isJsonNull()) {
           ret.imageInfo = Api_NodePRODUCT_Product_ImageInfo.deserialize(elImageInfo.getAsJsonObject());
        }
        JsonElement elSaleInfo = json.get("saleInfo");
        if (elSaleInfo != null && !elSaleInfo.isJsonNull()) {
           ret.saleInfo = Api_NodePRODUCT_Product_SPUSaleInfo.deserialize(elSaleInfo.getAsJsonObject());
        }
        JsonElement elDeliverInfo = json.get("deliverInfo");
        if (elDeliverInfo != null && !elDeliverInfo.isJsonNull()) {
           ret.deliverInfo = Api_NodePRODUCT_Product_DeliverInfo.deserialize(elDeliverInfo.getAsJsonObject());
        }
        JsonElement elSkuInfo = json.get("skuInfo");
        if (elSkuInfo != null && !elSkuInfo.isJsonNull()) {
           ret.skuInfo = Api_NodePRODUCT_Product_SKUInfo.deserialize(elSkuInfo.getAsJsonObject());
        }
        JsonElement elExtraAttributes = json.get("extraAttributes");
        if (elExtraAttributes != null && !elExtraAttributes.isJsonNull()) {
           ret.extraAttributes = Api_NodePRODUCT_Product_ExtraAttributes.deserialize(elExtraAttributes.getAsJsonObject());
        }
        JsonElement elCreatedTime = json.get("createdTime");
        if (elCreatedTime != null && !elCreatedTime.isJsonNull()) {
            try {
            // Parsing is lenient by default and reads from the start of the string, so the text
            // must begin in yyyy-MM-dd HH:mm:ss form.
            ret.createdTime = ( new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) .parse (elCreatedTime.getAsString()) );
                    } catch (ParseException e) {
                // A bad timestamp is only printed: createdTime stays null and the remaining keys
                // are still read.
                e.printStackTrace();
            }
        }
        JsonElement elModifiedTime = json.get("modifiedTime");
        if (elModifiedTime != null && !elModifiedTime.isJsonNull()) {
            try {
            ret.modifiedTime = ( new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH) .parse (elModifiedTime.getAsString()) );
                    } catch (ParseException e) {
                // Same handling as createdTime: the failure is printed, modifiedTime stays null,
                // and deserialization goes on.
                e.printStackTrace();
            }
        }
        JsonElement elShareInfo = json.get("shareInfo");
        if (elShareInfo != null && !elShareInfo.isJsonNull()) {
           // Read last; any earlier exception other than a timestamp ParseException stops the
           // method before this point.
           ret.shareInfo = Api_NodePRODUCT_ShareInfo.deserialize(elShareInfo.getAsJsonObject());
        }

        // Sections whose keys were absent or JSON null remain null on the returned object.
        return ret;
    }

}
