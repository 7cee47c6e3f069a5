/*
 * Holds a group-order render reply and converts it to and from Gson trees. The string deserialize
 * parses the text and passes the resulting object to the object deserialize. That method copies
 * each present, non-null key into a new instance, and serialize goes the other way. The five
 * primitive fields are always written. The two strings are written only when non-null, so a null
 * string leaves out its key and reads back as null.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_ORDERS_GroupRenderOrderResponse implements com.dorsavex.mobile.app.client.util.JsonSerializable {

    public boolean isJoinCurrentGroup;
    /**
     * Read with getAsInt, so a JSON string such as "2" is parsed to 2, while an absent or null key
     * leaves 0.
     */
    public int groupValid;
    public boolean groupQualifications;
    public boolean isJoinOtherGroup;
    public boolean isGroup;
    public String productSubTitle;
    public String payLink;

    public static Api_ORDERS_GroupRenderOrderResponse deserialize(final String jsonString) {
        // Null or empty text gives null rather than an instance. Any other text must parse to a
        // JSON object, because getAsJsonObject throws when the top level is an array or a
        // primitive.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("isJoinCurrentGroup", isJoinCurrentGroup);
        json.addProperty("groupValid", groupValid);
        json.addProperty("groupQualifications", groupQualifications);
        json.addProperty("isJoinOtherGroup", isJoinOtherGroup);
        json.addProperty("isGroup", isGroup);
        if (productSubTitle != null) {
            json.addProperty("productSubTitle", productSubTitle);
        }
        if (payLink != null) {
            json.addProperty("payLink", payLink);
        }
        return json;
    }

    public static Api_ORDERS_GroupRenderOrderResponse deserialize(final com.google.gson.JsonObject json) {
        // Only a missing object gives null here. An empty object {} still gives an instance with
        // every field at its default (false, 0, null).
        if (json == null || json.isJsonNull()) return null;
        Api_ORDERS_GroupRenderOrderResponse result = new Api_ORDERS_GroupRenderOrderResponse();
        {
            com.google.gson.JsonElement j_key = json.get("isJoinCurrentGroup");
            if (j_key != null && !j_key.isJsonNull()) {
                // getAsBoolean accepts a real boolean or a string. A string is parsed so that only
                // "true", in any letter case, gives true, and "yes" gives false.
                result.isJoinCurrentGroup = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("groupValid");
            if (j_key != null && !j_key.isJsonNull()) {
                result.groupValid = j_key.getAsInt();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("groupQualifications");
            if (j_key != null && !j_key.isJsonNull()) {
                result.groupQualifications = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("isJoinOtherGroup");
            if (j_key != null && !j_key.isJsonNull()) {
                result.isJoinOtherGroup = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("isGroup");
            if (j_key != null && !j_key.isJsonNull()) {
                result.isGroup = j_key.getAsBoolean();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("productSubTitle");
            if (j_key != null && !j_key.isJsonNull()) {
                result.productSubTitle = j_key.getAsString();
            }
        }
        {
            com.google.gson.JsonElement j_key = json.get("payLink");
            if (j_key != null && !j_key.isJsonNull()) {
                result.payLink = j_key.getAsString();
            }
        }
        return  result;
    }

}
