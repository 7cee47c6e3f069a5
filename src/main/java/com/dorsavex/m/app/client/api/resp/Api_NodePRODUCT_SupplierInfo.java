/*
 * Maps supplier data, an int id and six optional strings, between Gson JSON and public fields. The
 * String overload of deserialize returns null for null or empty text, otherwise parses it and
 * delegates to the JsonObject overload, which copies present, non-null keys into a new instance.
 * serialize always writes supplierId and writes each string only when non-null, so a missing or
 * JSON-null string reads back as null and is then left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_SupplierInfo implements JsonSerializable{

    public static Api_NodePRODUCT_SupplierInfo deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
   }

    public Api_NodePRODUCT_SupplierInfo() {
        
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();
        // supplierId is always written, as 0 when unset, so serialize output never has zero keys
        // and deserialize never rejects it as empty.
        json.addProperty("supplierId", supplierId);
        if(this.supplierName != null) json.addProperty("supplierName", supplierName);
        if(this.supplierText != null) json.addProperty("supplierText", supplierText);
        if(this.spm != null) json.addProperty("spm", spm);
        if(this.newSpm != null) json.addProperty("newSpm", newSpm);
        if(this.labelType != null) json.addProperty("labelType", labelType);
        if(this.labelName != null) json.addProperty("labelName", labelName);

        return json;
    }

    public static Api_NodePRODUCT_SupplierInfo deserialize(JsonObject json) {
        // {} yields null; an object holding only supplierId yields an instance whose strings are
        // all null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        
        Api_NodePRODUCT_SupplierInfo inst = new Api_NodePRODUCT_SupplierInfo();

        // 供应商ID
        JsonElement supplierId = json.get("supplierId");
        // A non-numeric string value makes getAsInt throw and aborts the whole read; a missing key
        // leaves 0.
        if(supplierId != null && !supplierId.isJsonNull()) inst.supplierId = supplierId.getAsInt();

        // 供应商名称
        JsonElement supplierName = json.get("supplierName");
        if(supplierName != null && !supplierName.isJsonNull()) inst.supplierName = supplierName.getAsString();

        // 供应商描述内容（拼接逻辑，供应商名称+文案）
        JsonElement supplierText = json.get("supplierText");
        if(supplierText != null && !supplierText.isJsonNull()) inst.supplierText = supplierText.getAsString();

        // 埋点上报
        JsonElement spm = json.get("spm");
        if(spm != null && !spm.isJsonNull()) inst.spm = spm.getAsString();

        // 生成的新spm，跳转的时候使用
        JsonElement newSpm = json.get("newSpm");
        if(newSpm != null && !newSpm.isJsonNull()) inst.newSpm = newSpm.getAsString();

        // 供应商标签类型
        JsonElement labelType = json.get("labelType");
        if(labelType != null && !labelType.isJsonNull()) inst.labelType = labelType.getAsString();

        // 供应商标签文案
        JsonElement labelName = json.get("labelName");
        if(labelName != null && !labelName.isJsonNull()) inst.labelName = labelName.getAsString();
        
        // Keys not read above are ignored, so extra fields cause no error.
        return inst;
    }

    /** 供应商ID */
    public int supplierId;

    /** 供应商名称 */
    public String supplierName;

    /** 供应商描述内容（拼接逻辑，供应商名称+文案） */
    public String supplierText;

    /** 埋点上报 */
    public String spm;

    /** 生成的新spm，跳转的时候使用 */
    public String newSpm;

    /** 供应商标签类型 */
    public String labelType;

    /** 供应商标签文案 */
    public String labelName;
}
