/*
 * Holds four integers (skuId, spuId, qty, customize) and an spm string, and converts them to and
 * from Gson JSON. The integers are primitives, so serialize writes all four every time, while spm
 * is written only when non-null. On reading, each missing or JSON-null integer stays 0. Nothing
 * checks ranges, so a qty of 0 or a negative id passes through unchanged.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_ReplaceCartSkuRequest implements JsonSerializable {
    public static Api_NodeSHOPPINGCART_ReplaceCartSkuRequest deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public int skuId;
    public int spuId;
    public int qty;
    public String spm;
    public int customize;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        // The four integer keys appear in every output, so a fresh instance serializes to
        // {"skuId":0,"spuId":0,"qty":0,"customize":0}.
        json_object_obj.addProperty("skuId", skuId);
        json_object_obj.addProperty("spuId", spuId);
        json_object_obj.addProperty("qty", qty);
        if (spm != null) {
            json_object_obj.addProperty("spm", spm);
        }
        json_object_obj.addProperty("customize", customize);
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_ReplaceCartSkuRequest deserialize(JsonObject json_object) {
        // Only an entirely empty object returns null. {"qty":2} yields an instance with qty 2 and
        // with skuId, spuId and customize at 0, which a reader cannot tell apart from explicit
        // zeros.
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_ReplaceCartSkuRequest obj = new Api_NodeSHOPPINGCART_ReplaceCartSkuRequest();
        JsonElement json_object_skuId = json_object.get("skuId");
        if (json_object_skuId != null && !json_object_skuId.isJsonNull()) {
            obj.skuId = json_object_skuId.getAsInt();
        }
        JsonElement json_object_spuId = json_object.get("spuId");
        if (json_object_spuId != null && !json_object_spuId.isJsonNull()) {
            obj.spuId = json_object_spuId.getAsInt();
        }
        JsonElement json_object_qty = json_object.get("qty");
        if (json_object_qty != null && !json_object_qty.isJsonNull()) {
            obj.qty = json_object_qty.getAsInt();
        }
        JsonElement json_object_spm = json_object.get("spm");
        if (json_object_spm != null && !json_object_spm.isJsonNull()) {
            obj.spm = json_object_spm.getAsString();
        }
        JsonElement json_object_customize = json_object.get("customize");
        if (json_object_customize != null && !json_object_customize.isJsonNull()) {
            obj.customize = json_object_customize.getAsInt();
        }
        return obj;
    }
}
