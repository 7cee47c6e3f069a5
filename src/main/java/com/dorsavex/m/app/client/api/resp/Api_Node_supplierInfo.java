/*
 * Holds a supplier id, name, text and spm string and maps them to and from a Gson JsonObject.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), and
 * serialize() produces the reverse tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_supplierInfo implements JsonSerializable {

    /**
     * 供应商id
     * 
     */
    public int supplierId;

    /**
     * 供应商名称
     * 
     */
    public String supplierName;

    /**
     * 供应商文案
     * 
     */
    public String supplierText;

    /**
     * 供应商入口spm
     * 
     */
    public String spm;

    public static Api_Node_supplierInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject el = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(el);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // supplierId is always written, so an id missing on input reappears as 0. The three
        // strings are written only when non-null, so null strings stay absent.
        obj.addProperty("supplierId", supplierId);
        if (supplierName != null)
            obj.addProperty("supplierName", supplierName);

        if (supplierText != null)
            obj.addProperty("supplierText", supplierText);

        if (spm != null)
            obj.addProperty("spm", spm);

        return obj;
    }

    /**
     * Returns null for null or an empty object. Each present, non-null key sets its field. A value
     * of the wrong kind, such as an object under supplierName, throws from getAsString instead of
     * being ignored.
     */
    public static Api_Node_supplierInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_Node_supplierInfo obj2 = new Api_Node_supplierInfo();
        JsonElement node;

        node = obj.get("supplierId");
        if (node != null && !node.isJsonNull())
            obj2.supplierId = node.getAsInt();

        node = obj.get("supplierName");
        if (node != null && !node.isJsonNull())
            obj2.supplierName = node.getAsString();

        node = obj.get("supplierText");
        if (node != null && !node.isJsonNull())
            obj2.supplierText = node.getAsString();

        node = obj.get("spm");
        if (node != null && !node.isJsonNull())
            obj2.spm = node.getAsString();

        return obj2;
    }
}
