/*
 * Maps a vendor summary, including two timestamps and a channel count, to and from a Gson JSON
 * object. The string overload parses text and defers to the JsonObject overload, and serialize
 * mirrors it. Dates travel as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed by a
 * new SimpleDateFormat on each call in the JVM default time zone, with no zone written into the
 * text.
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

public class Api_VENDOR_VendorInfo implements JsonSerializable {

    public int id;
    
    public String name;
    
    public String companyName;
    
    public boolean isDeleted;
    
    /**
     * Null means the date was absent, JSON null or unparseable; serialize then leaves the key out.
     */
    public Date created;
    
    public Date modified;
    
    public boolean supplierInWhitelist;
    
    public int channelCount;
    
    public static Api_VENDOR_VendorInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", this.id);
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.companyName != null) {
            jsonObject.addProperty("companyName", this.companyName);
        }
        jsonObject.addProperty("isDeleted", this.isDeleted);
        if (this.created != null) {
            // The pattern keeps whole seconds only, so any milliseconds in the Date are lost on
            // output and read back as zero.
            jsonObject.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.created));
        }
        if (this.modified != null) {
            jsonObject.addProperty("modified", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.modified));
        }
        jsonObject.addProperty("supplierInWhitelist", this.supplierInWhitelist);
        // channelCount and supplierInWhitelist are primitives and are always written, so the
        // defaults 0 and false go out explicitly.
        jsonObject.addProperty("channelCount", this.channelCount);
        return jsonObject;
    }
    
    public static Api_VENDOR_VendorInfo deserialize(JsonObject jsonObject) {
        // Null or JSON-null input returns null; any other object yields a summary, with absent
        // keys left at their defaults.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_VendorInfo ret = new Api_VENDOR_VendorInfo();
        JsonElement element;
        
        element = jsonObject.get("id");
        if (element != null && !element.isJsonNull()) {
            ret.id = element.getAsInt();
        }
        
        element = jsonObject.get("name");
        if (element != null && !element.isJsonNull()) {
            ret.name = element.getAsString();
        }
        
        element = jsonObject.get("companyName");
        if (element != null && !element.isJsonNull()) {
            ret.companyName = element.getAsString();
        }
        
        element = jsonObject.get("isDeleted");
        if (element != null && !element.isJsonNull()) {
            ret.isDeleted = element.getAsBoolean();
        }
        
        element = jsonObject.get("created");
        if (element != null && !element.isJsonNull()) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing, and text after the seconds is ignored; a ParseException arises only
                // when the start of the string does not match.
                ret.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
            } catch (ParseException e) {
                // A parse failure is printed and swallowed: created stays null and reading
                // continues with the remaining keys, as it does for modified below.
                e.printStackTrace();
            }
        }
        
        element = jsonObject.get("modified");
        if (element != null && !element.isJsonNull()) {
            try {
                ret.modified = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        
        element = jsonObject.get("supplierInWhitelist");
        if (element != null && !element.isJsonNull()) {
            ret.supplierInWhitelist = element.getAsBoolean();
        }
        
        element = jsonObject.get("channelCount");
        if (element != null && !element.isJsonNull()) {
            ret.channelCount = element.getAsInt();
        }
        
        return ret;
    }
}
