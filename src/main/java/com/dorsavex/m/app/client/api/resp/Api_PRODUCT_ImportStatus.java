/*
 * Reports the result of a product import: an error flag, a list of per-row error messages, and
 * counts of spu and sku items uploaded and created. It converts to and from Gson JSON in the same
 * way as the other response types. serialize always writes the flag and the four counts and skips
 * a null message list. The JsonObject deserialize fills only the keys that are present and not
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_ImportStatus  implements JsonSerializable  {

    /**
     * 是否存在异常
     */
    public boolean hasError;

    /**
     * 异常信息
     */
    public java.util.List<Api_PRODUCT_ImportStatus_ErrorMessage> errorMessages;

    /**
     * 上传的spu个数
     */
    public int uploadSpuCount;

    /**
     * 上传的sku个数
     */
    public int uploadSkuCount;

    /**
     * 创建成功的spu个数
     */
    public int createdSpuCount;

    /**
     * 创建成功的sku个数
     */
    public int createdSkuCount;

    public static Api_PRODUCT_ImportStatus deserialize(String jsonString) {
        if( jsonString == null || jsonString.length() == 0 ) return null;
        return deserialize(new com.google.gson.JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        // Always written, so an instance with no errors recorded sends "hasError": false.
        json.addProperty("hasError", hasError);
        // Null messages in the list are dropped, so the array may be shorter than the list.
        if(errorMessages != null){
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Api_PRODUCT_ImportStatus_ErrorMessage element : errorMessages) {
                if(element != null) {
                    array.add(element.serialize());
                }
            }
            json.add("errorMessages", array);
        }
        // All four counts are written even when 0, so a reader cannot tell an unset count from an
        // actual zero.
        json.addProperty("uploadSpuCount", uploadSpuCount);
        json.addProperty("uploadSkuCount", uploadSkuCount);
        json.addProperty("createdSpuCount", createdSpuCount);
        json.addProperty("createdSkuCount", createdSkuCount);
        return json;
    }

    /**
     * Returns null for null input. No relation between the fields is checked, such as hasError
     * agreeing with errorMessages or created counts staying within the uploaded ones.
     */
    public static Api_PRODUCT_ImportStatus deserialize(com.google.gson.JsonObject json) {
        if( json == null || json.isJsonNull() ) return null;
        Api_PRODUCT_ImportStatus instance = new Api_PRODUCT_ImportStatus();
        com.google.gson.JsonElement hasErrorElement = json.get("hasError");
        if( hasErrorElement != null && ! hasErrorElement.isJsonNull() ) {
            instance.hasError = hasErrorElement.getAsBoolean();
        }
        com.google.gson.JsonElement errorMessagesElement = json.get("errorMessages");
        if( errorMessagesElement != null && ! errorMessagesElement.isJsonNull() ) {
            final com.google.gson.JsonArray errorMessagesArray = errorMessagesElement.getAsJsonArray();
            final int errorMessagesSize = errorMessagesArray.size();
            instance.errorMessages = new java.util.ArrayList<Api_PRODUCT_ImportStatus_ErrorMessage>(errorMessagesSize);
            for(int i = 0; i < errorMessagesSize; i++) {
                // Every entry must be a JSON object; any other entry makes getAsJsonObject throw.
                com.google.gson.JsonObject o = errorMessagesArray.get(i).getAsJsonObject();
                if ( o != null && ! o.isJsonNull() ) {
                    instance.errorMessages.add(Api_PRODUCT_ImportStatus_ErrorMessage.deserialize(o));
                }
            }
        }
        com.google.gson.JsonElement uploadSpuCountElement = json.get("uploadSpuCount");
        if( uploadSpuCountElement != null && ! uploadSpuCountElement.isJsonNull() ) {
            instance.uploadSpuCount = uploadSpuCountElement.getAsInt();
        }
        com.google.gson.JsonElement uploadSkuCountElement = json.get("uploadSkuCount");
        if( uploadSkuCountElement != null && ! uploadSkuCountElement.isJsonNull() ) {
            instance.uploadSkuCount = uploadSkuCountElement.getAsInt();
        }
        com.google.gson.JsonElement createdSpuCountElement = json.get("createdSpuCount");
        if( createdSpuCountElement != null && ! createdSpuCountElement.isJsonNull() ) {
            instance.createdSpuCount = createdSpuCountElement.getAsInt();
        }
        com.google.gson.JsonElement createdSkuCountElement = json.get("createdSkuCount");
        if( createdSkuCountElement != null && ! createdSkuCountElement.isJsonNull() ) {
            instance.createdSkuCount = createdSkuCountElement.getAsInt();
        }
        return instance;
    }
}
