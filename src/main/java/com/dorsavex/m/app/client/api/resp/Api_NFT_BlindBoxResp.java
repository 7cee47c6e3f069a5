/*
 * Wraps one blind box and the id of the next one, converting them to and from Gson JSON trees by
 * passing the nested box to Api_NFT_BlindBoxInfo's serialize and deserialize. Both fields are
 * optional on output: a null box or a null id leaves its key out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 盲盒返回信息
 */
public class Api_NFT_BlindBoxResp implements JsonSerializable {
    public Api_NFT_BlindBoxInfo blindBoxInfo;/*盲盒信息；类型：OBJECT*/
    public String nextNftId;/*下一个盲盒的nftId；类型：STRING*/

    /**
     * Null or empty text gives null; otherwise the parsed root must be a JSON object or Gson
     * throws.
     */
    public static Api_NFT_BlindBoxResp deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.blindBoxInfo!=null) jsonObject.add("blindBoxInfo", this.blindBoxInfo.serialize());
        if(this.nextNftId!=null) jsonObject.addProperty("nextNftId", this.nextNftId);
        return jsonObject;
    }

    public static Api_NFT_BlindBoxResp deserialize(JsonObject jsonObjectToDeserialize) {
        // {} returns null, so a response with neither key deserializes to no object rather than an
        // empty one.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_BlindBoxResp target = new Api_NFT_BlindBoxResp();
            JsonObject jsonObjectElement_blindBoxInfo = null;
            JsonElement element_blindBoxInfo = jsonObjectToDeserialize.get("blindBoxInfo");
            if(element_blindBoxInfo != null && !element_blindBoxInfo.isJsonNull()) {
               jsonObjectElement_blindBoxInfo = element_blindBoxInfo.getAsJsonObject();
            }
            // If the nested object is empty, Api_NFT_BlindBoxInfo.deserialize returns null and
            // blindBoxInfo stays null.
            if(jsonObjectElement_blindBoxInfo != null && !jsonObjectElement_blindBoxInfo.isJsonNull()) {
                target.blindBoxInfo = Api_NFT_BlindBoxInfo.deserialize(jsonObjectElement_blindBoxInfo);
            }
            JsonElement element_nextNftId = jsonObjectToDeserialize.get("nextNftId");
            if(element_nextNftId != null && !element_nextNftId.isJsonNull()) {
                // A null nextNftId after deserialization means the key was absent or JSON null;
                // the two cases are not told apart.
                target.nextNftId = element_nextNftId.getAsString();
            }
        return target;
    }

}
