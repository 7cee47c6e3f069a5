/*
 * Converts a supplier contact record, with a numeric id and contactType and five text fields,
 * between Gson JSON and public fields. Text input goes through the String overload into the
 * JsonObject overload, and serialize emits the same keys that deserialize reads, so set fields
 * survive a round trip unchanged.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SupplierContactEntity implements JsonSerializable {
    public long id;
    public String supplierId;
    public int contactType;
    public String realName;
    public String cellphone;
    public String email;
    public String wechat;

    public static Api_SUPPLIERSUBMIT_SupplierContactEntity deserialize(String json) {
        if(json == null || json.length() == 0) {return null;}
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // id and contactType are primitives, so they are always emitted and default to 0 when
        // never assigned; the string fields are emitted only when non-null.
        json.addProperty("id", this.id);
        if (this.supplierId != null) {json.addProperty("supplierId", this.supplierId);}
        json.addProperty("contactType", this.contactType);
        if (this.realName != null) {json.addProperty("realName", this.realName);}
        if (this.cellphone != null) {json.addProperty("cellphone", this.cellphone);}
        if (this.email != null) {json.addProperty("email", this.email);}
        if (this.wechat != null) {json.addProperty("wechat", this.wechat);}

        return json;
    }

    public static Api_SUPPLIERSUBMIT_SupplierContactEntity deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) {return null;}
        Api_SUPPLIERSUBMIT_SupplierContactEntity value = new Api_SUPPLIERSUBMIT_SupplierContactEntity();

        // Each key is read independently: a missing key and an explicit JSON null both leave the
        // field at its default, 0 for the numbers and null for the strings.
        JsonElement id = json.get("id");
        if(id != null && !id.isJsonNull()){value.id = id.getAsLong();}
        JsonElement supplierId = json.get("supplierId");
        // getAsString also accepts a JSON number, so a payload with supplierId 42 yields the
        // string "42".
        if(supplierId != null && !supplierId.isJsonNull()){value.supplierId = supplierId.getAsString();}
        JsonElement contactType = json.get("contactType");
        if(contactType != null && !contactType.isJsonNull()){value.contactType = contactType.getAsInt();}
        JsonElement realName = json.get("realName");
        if(realName != null && !realName.isJsonNull()){value.realName = realName.getAsString();}
        JsonElement cellphone = json.get("cellphone");
        if(cellphone != null && !cellphone.isJsonNull()){value.cellphone = cellphone.getAsString();}
        JsonElement email = json.get("email");
        if(email != null && !email.isJsonNull()){value.email = email.getAsString();}
        JsonElement wechat = json.get("wechat");
        if(wechat != null && !wechat.isJsonNull()){value.wechat = wechat.getAsString();}

        return value;
    }
}
