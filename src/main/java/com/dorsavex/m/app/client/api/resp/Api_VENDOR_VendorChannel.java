/*
 * Maps a vendor channel to and from a Gson JSON object: scalar fields, two lists of plain strings
 * and a list of nested channel notes. The string overload parses text and defers to the JsonObject
 * overload, which reads each key on its own and falls back to Java defaults when the key is absent
 * or JSON null. serialize mirrors it field by field and delegates each note to
 * Api_VENDOR_ChannelNote.serialize. The two string lists keep null entries in place in both
 * directions, while the note list drops them, so positions survive only in the string lists.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VENDOR_VendorChannel implements JsonSerializable {

    public int id;
    
    public String name;
    
    public String companyName;
    
    /**
     * The key is spelled "suplierName" on both the write and the read side; changing it on only
     * one side would stop the value from round-tripping.
     */
    public String suplierName;
    
    public boolean supplierInWhitelist;
    
    public boolean isActive;
    
    public List<String> emails;
    
    public List<String> financeEmails;
    
    public String type;
    
    public boolean sendNoOrderEmail;
    
    public List<Api_VENDOR_ChannelNote> notes;
    
    public static Api_VENDOR_VendorChannel deserialize(String jsonString) {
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
        if (this.suplierName != null) {
            jsonObject.addProperty("suplierName", this.suplierName);
        }
        // id and the three booleans are always written, so after a round trip false and 0 cannot
        // be told apart from a value that was missing.
        jsonObject.addProperty("supplierInWhitelist", this.supplierInWhitelist);
        jsonObject.addProperty("isActive", this.isActive);
        if (this.emails != null) {
            JsonArray emailsArray = new JsonArray();
            for (String value : this.emails) {
                // A null address becomes JSON null instead of being dropped, so ["a", null]
                // serializes as a two-element array and every address keeps its index.
                emailsArray.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            jsonObject.add("emails", emailsArray);
        }
        if (this.financeEmails != null) {
            JsonArray financeEmailsArray = new JsonArray();
            for (String value : this.financeEmails) {
                financeEmailsArray.add(value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
            }
            jsonObject.add("financeEmails", financeEmailsArray);
        }
        if (this.type != null) {
            jsonObject.addProperty("type", this.type);
        }
        jsonObject.addProperty("sendNoOrderEmail", this.sendNoOrderEmail);
        if (this.notes != null) {
            JsonArray notesArray = new JsonArray();
            for (Api_VENDOR_ChannelNote value : this.notes) {
                if (value != null) {
                    notesArray.add(value.serialize());
                }
            }
            jsonObject.add("notes", notesArray);
        }
        return jsonObject;
    }
    
    public static Api_VENDOR_VendorChannel deserialize(JsonObject jsonObject) {
        // Null or JSON-null input returns null rather than a channel with default fields.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_VendorChannel ret = new Api_VENDOR_VendorChannel();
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
        
        element = jsonObject.get("suplierName");
        if (element != null && !element.isJsonNull()) {
            ret.suplierName = element.getAsString();
        }
        
        element = jsonObject.get("supplierInWhitelist");
        if (element != null && !element.isJsonNull()) {
            ret.supplierInWhitelist = element.getAsBoolean();
        }
        
        element = jsonObject.get("isActive");
        if (element != null && !element.isJsonNull()) {
            ret.isActive = element.getAsBoolean();
        }
        
        element = jsonObject.get("emails");
        if (element != null && !element.isJsonNull()) {
            // getAsJsonArray throws if emails is present but not an array, for example a single
            // string.
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.emails = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (array.get(i) != null && !array.get(i).isJsonNull()) {
                    // getAsString also turns a numeric entry into its text, so 5 is stored as "5".
                    ret.emails.add(array.get(i).getAsString());
                } else {
                    // Each earlier pass adds exactly one item, so the list size equals i here and
                    // add(i, null) appends; for ["a", null, "b"] the null lands at index 1 and the
                    // result is ["a", null, "b"].
                    ret.emails.add(i, null);
                }
            }
        }
        
        element = jsonObject.get("financeEmails");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.financeEmails = new ArrayList<String>(length);
            for (int i = 0; i < length; i++) {
                if (array.get(i) != null && !array.get(i).isJsonNull()) {
                    ret.financeEmails.add(array.get(i).getAsString());
                } else {
                    ret.financeEmails.add(i, null);
                }
            }
        }
        
        element = jsonObject.get("type");
        if (element != null && !element.isJsonNull()) {
            ret.type = element.getAsString();
        }
        
        element = jsonObject.get("sendNoOrderEmail");
        if (element != null && !element.isJsonNull()) {
            ret.sendNoOrderEmail = element.getAsBoolean();
        }
        
        element = jsonObject.get("notes");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.notes = new ArrayList<Api_VENDOR_ChannelNote>(length);
            for (int i = 0; i < length; i++) {
                // Unlike the email lists, every note entry must be a JSON object; a JSON null
                // entry makes getAsJsonObject throw and the whole channel fails to parse.
                JsonObject object = array.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    ret.notes.add(Api_VENDOR_ChannelNote.deserialize(object));
                }
            }
        }
        
        return ret;
    }
}
