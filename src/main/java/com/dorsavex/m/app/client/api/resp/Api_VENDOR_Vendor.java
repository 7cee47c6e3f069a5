/*
 * Maps a vendor record, holding an id, a name, a deleted flag and three nested lists of
 * attachments, notes and channels, to and from a Gson JSON object. Text is parsed once and passed
 * to the JsonObject overload, which reads the scalars first and then hands each object inside the
 * lists to the nested type's own deserialize. serialize walks the same fields in the same order
 * and delegates each list element to that element's serialize, so the nested classes decide the
 * shape of their own objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VENDOR_Vendor implements JsonSerializable {

    public int id;
    
    public String name;
    
    public boolean isDeleted;
    
    /**
     * For each of the three lists, null and empty are distinct: null leaves the key out on output,
     * while an empty list writes [].
     */
    public List<Api_VENDOR_VendorAttachment> attachments;
    
    public List<Api_VENDOR_VendorNote> notes;
    
    public List<Api_VENDOR_VendorChannel> channels;
    
    public static Api_VENDOR_Vendor deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id and isDeleted are primitives and are always written, even when they still hold 0 and
        // false.
        jsonObject.addProperty("id", this.id);
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        jsonObject.addProperty("isDeleted", this.isDeleted);
        if (this.attachments != null) {
            JsonArray attachmentsArray = new JsonArray();
            // Null elements are dropped rather than written as JSON null, so a list [a, null, b]
            // serializes as a two-element array and reads back with size 2; notes and channels
            // follow the same rule.
            for (Api_VENDOR_VendorAttachment value : this.attachments) {
                if (value != null) {
                    attachmentsArray.add(value.serialize());
                }
            }
            jsonObject.add("attachments", attachmentsArray);
        }
        if (this.notes != null) {
            JsonArray notesArray = new JsonArray();
            for (Api_VENDOR_VendorNote value : this.notes) {
                if (value != null) {
                    notesArray.add(value.serialize());
                }
            }
            jsonObject.add("notes", notesArray);
        }
        if (this.channels != null) {
            JsonArray channelsArray = new JsonArray();
            for (Api_VENDOR_VendorChannel value : this.channels) {
                if (value != null) {
                    channelsArray.add(value.serialize());
                }
            }
            jsonObject.add("channels", channelsArray);
        }
        return jsonObject;
    }
    
    public static Api_VENDOR_Vendor deserialize(JsonObject jsonObject) {
        // Returns null for a missing or JSON-null object; otherwise every key is optional, and an
        // absent one leaves its field at the Java default.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_Vendor ret = new Api_VENDOR_Vendor();
        JsonElement element;
        
        element = jsonObject.get("id");
        if (element != null && !element.isJsonNull()) {
            // getAsInt throws NumberFormatException if the id arrives as a non-numeric string.
            ret.id = element.getAsInt();
        }
        
        element = jsonObject.get("name");
        if (element != null && !element.isJsonNull()) {
            ret.name = element.getAsString();
        }
        
        element = jsonObject.get("isDeleted");
        if (element != null && !element.isJsonNull()) {
            // getAsBoolean on a JSON string reads "true" in any letter case as true and any other
            // text as false, so "1" or the number 1 reads as false rather than throwing.
            ret.isDeleted = element.getAsBoolean();
        }
        
        element = jsonObject.get("attachments");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            // The capacity is the raw array size and only a sizing hint, since skipped null
            // entries can leave the list shorter.
            ret.attachments = new ArrayList<Api_VENDOR_VendorAttachment>(length);
            for (int i = 0; i < length; i++) {
                // Null entries are skipped; every other entry must be a JSON object. getAsJsonObject
                // throws on any other kind of element, which aborts the whole deserialize.
                JsonObject object = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    ret.attachments.add(Api_VENDOR_VendorAttachment.deserialize(object));
                }
            }
        }
        
        element = jsonObject.get("notes");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.notes = new ArrayList<Api_VENDOR_VendorNote>(length);
            for (int i = 0; i < length; i++) {
                JsonObject object = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    ret.notes.add(Api_VENDOR_VendorNote.deserialize(object));
                }
            }
        }
        
        element = jsonObject.get("channels");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.channels = new ArrayList<Api_VENDOR_VendorChannel>(length);
            for (int i = 0; i < length; i++) {
                JsonObject object = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    // Each channel is read in full by Api_VENDOR_VendorChannel.deserialize, so a
                    // malformed field inside any one channel throws out of this whole vendor.
                    ret.channels.add(Api_VENDOR_VendorChannel.deserialize(object));
                }
            }
        }
        
        return ret;
    }
}
