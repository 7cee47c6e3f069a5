/*
 * Holds a transfer confirmation's state string, a message and a page link, and converts them to
 * and from Gson JSON trees. All three fields are strings, so serialize writes only the non-null
 * ones and deserialize leaves a field null when its key is missing or JSON null. The string
 * deserialize parses text and passes the root object on.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 
 * 确认转赠结果信息
 */
public class Api_NFT_ConfirmTransferResp implements JsonSerializable {
    public String state;/*转赠状态；类型：STRING*/
    public String msg;/*提示信息；类型：STRING*/
    public String collectionHallPageLink;/*收藏馆页面链接；类型：STRING*/

    /**
     * Null or empty text gives null; malformed text or a non-object root makes Gson throw.
     */
    public static Api_NFT_ConfirmTransferResp deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // When every field is null the result is {}, and deserializing that gives null rather than
        // an empty instance.
        if(this.state!=null) jsonObject.addProperty("state", this.state);
        if(this.msg!=null) jsonObject.addProperty("msg", this.msg);
        if(this.collectionHallPageLink!=null) jsonObject.addProperty("collectionHallPageLink", this.collectionHallPageLink);
        return jsonObject;
    }

    public static Api_NFT_ConfirmTransferResp deserialize(JsonObject jsonObjectToDeserialize) {
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_ConfirmTransferResp target = new Api_NFT_ConfirmTransferResp();
            JsonElement element_state = jsonObjectToDeserialize.get("state");
            if(element_state != null && !element_state.isJsonNull()) {
                // getAsString also turns a JSON number or boolean into text, so "state":1 reads as
                // "1"; a nested object makes it throw.
                target.state = element_state.getAsString();
            }
            JsonElement element_msg = jsonObjectToDeserialize.get("msg");
            if(element_msg != null && !element_msg.isJsonNull()) {
                target.msg = element_msg.getAsString();
            }
            JsonElement element_collectionHallPageLink = jsonObjectToDeserialize.get("collectionHallPageLink");
            if(element_collectionHallPageLink != null && !element_collectionHallPageLink.isJsonNull()) {
                target.collectionHallPageLink = element_collectionHallPageLink.getAsString();
            }
        return target;
    }

}
