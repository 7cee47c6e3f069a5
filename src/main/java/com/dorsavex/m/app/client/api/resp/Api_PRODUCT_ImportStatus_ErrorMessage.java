/*
 * Describes one import problem as a row number plus message text, and converts to and from Gson
 * JSON. A null message is left out on write, while the row is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_ImportStatus_ErrorMessage  implements JsonSerializable  {

    /**
     * 行号
     */
    public int row;

    /**
     * 异常提示
     */
    public String message;

    public static Api_PRODUCT_ImportStatus_ErrorMessage deserialize(String jsonString) {
        if( jsonString == null || jsonString.length() == 0 ) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // Always written, so an unset row goes out as 0.
        json.addProperty("row", row);
        if(message != null){
            json.addProperty("message", message);
        }
        return json;
    }

    /**
     * Missing or null keys leave row at 0 and message at null.
     */
    public static Api_PRODUCT_ImportStatus_ErrorMessage deserialize(com.google.gson.JsonObject json) {
        if( json == null || json.isJsonNull() ) return null;
        Api_PRODUCT_ImportStatus_ErrorMessage instance = new Api_PRODUCT_ImportStatus_ErrorMessage();
        com.google.gson.JsonElement rowElement = json.get("row");
        if( rowElement != null && ! rowElement.isJsonNull() ) {
            instance.row = rowElement.getAsInt();
        }
        com.google.gson.JsonElement messageElement = json.get("message");
        if( messageElement != null && ! messageElement.isJsonNull() ) {
            instance.message = messageElement.getAsString();
        }
        return instance;
    }
}
