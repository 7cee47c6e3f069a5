/*
 * Carries one contact record as public fields and maps it to and from a Gson JsonObject, using the
 * same key names in both directions. serialize() always writes id, subjectId and version, and
 * writes each string field only when it is non-null. deserialize(JsonObject) fills a new instance
 * from whichever keys are present and not JSON null, and leaves the rest at 0 or null.
 * deserialize(String) parses the text first and returns null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPBOSSSERVICE_SdpContactInfo implements JsonSerializable {
    public int id;

    public String contactName;

    public String email;

    public String phoneNumber;

    public String roleDesc;

    public String accountTypeEnum;

    public int subjectId;

    public String wechatAccount;

    public int version;

    /**
     * Malformed text, or a top-level value that is not an object, makes Gson throw instead of
     * returning null.
     */
    public static Api_SDPBOSSSERVICE_SdpContactInfo deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize((new JsonParser()).parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // id, subjectId and version are ints, so 0 is written when they were never set, and a
        // reader gets 0 back either way.
        jsonObject.addProperty("id", id);

        if (this.contactName != null) {
            jsonObject.addProperty("contactName", contactName);
        }
        if (this.email != null) {
            jsonObject.addProperty("email", email);
        }
        if (this.phoneNumber != null) {
            jsonObject.addProperty("phoneNumber", phoneNumber);
        }
        if (this.roleDesc != null) {
            jsonObject.addProperty("roleDesc", roleDesc);
        }
        if (this.accountTypeEnum != null) {
            jsonObject.addProperty("accountTypeEnum", accountTypeEnum);
        }
        jsonObject.addProperty("subjectId", subjectId);

        if (this.wechatAccount != null) {
            jsonObject.addProperty("wechatAccount", wechatAccount);
        }
        jsonObject.addProperty("version", version);

        return jsonObject;
    }

    /**
     * Returns null for a null argument. Any other object always yields an instance, even {}, where
     * every field keeps its default.
     */
    public static Api_SDPBOSSSERVICE_SdpContactInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SDPBOSSSERVICE_SdpContactInfo instance = new Api_SDPBOSSSERVICE_SdpContactInfo();

        JsonElement jsonid = jsonObject.get("id");
        if (jsonid != null && !jsonid.isJsonNull()) {
            instance.id = jsonid.getAsInt();
        }
        JsonElement jsoncontactName = jsonObject.get("contactName");
        if (jsoncontactName != null && !jsoncontactName.isJsonNull()) {
            instance.contactName = jsoncontactName.getAsString();
        }
        JsonElement jsonemail = jsonObject.get("email");
        if (jsonemail != null && !jsonemail.isJsonNull()) {
            instance.email = jsonemail.getAsString();
        }
        JsonElement jsonphoneNumber = jsonObject.get("phoneNumber");
        if (jsonphoneNumber != null && !jsonphoneNumber.isJsonNull()) {
            instance.phoneNumber = jsonphoneNumber.getAsString();
        }
        JsonElement jsonroleDesc = jsonObject.get("roleDesc");
        if (jsonroleDesc != null && !jsonroleDesc.isJsonNull()) {
            instance.roleDesc = jsonroleDesc.getAsString();
        }
        JsonElement jsonaccountTypeEnum = jsonObject.get("accountTypeEnum");
        if (jsonaccountTypeEnum != null && !jsonaccountTypeEnum.isJsonNull()) {
            instance.accountTypeEnum = jsonaccountTypeEnum.getAsString();
        }
        JsonElement jsonsubjectId = jsonObject.get("subjectId");
        if (jsonsubjectId != null && !jsonsubjectId.isJsonNull()) {
            // A string value goes through Integer.parseInt, so "7" works and non-numeric text
            // throws, discarding the partly filled instance. A JSON number with a fraction, such
            // as 7.9, is truncated to 7.
            instance.subjectId = jsonsubjectId.getAsInt();
        }
        // String fields use getAsString, which also accepts a JSON number or boolean and returns
        // its text form, so 123 is read as "123".
        JsonElement jsonwechatAccount = jsonObject.get("wechatAccount");
        if (jsonwechatAccount != null && !jsonwechatAccount.isJsonNull()) {
            instance.wechatAccount = jsonwechatAccount.getAsString();
        }
        JsonElement jsonversion = jsonObject.get("version");
        if (jsonversion != null && !jsonversion.isJsonNull()) {
            instance.version = jsonversion.getAsInt();
        }

        return instance;
    }
}
