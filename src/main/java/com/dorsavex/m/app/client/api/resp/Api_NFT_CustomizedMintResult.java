/*
 * Carries a mint outcome flag, a message and an optional nested NFT brief object, converting them
 * to and from Gson JSON trees; the nested object uses Api_NFT_NftBriefInfo's serialize and
 * deserialize. success has no null state: a missing or null key reads as false and serialize
 * always writes it, so {"msg":"x"} round-trips to {"success":false,"msg":"x"}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 
 * 定制铸造处理结果信息
 */
public class Api_NFT_CustomizedMintResult implements JsonSerializable {
    public boolean success;/*处理结果状态；类型：BOOLEAN*/
    public String msg;/*处理结果信息；类型：STRING*/
    public Api_NFT_NftBriefInfo nftBriefInfo;/*NFT总览信息；类型：OBJECT*/

    /**
     * Null or empty text gives null; otherwise the root must be a JSON object or Gson throws.
     */
    public static Api_NFT_CustomizedMintResult deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Always written, even when the value came from a missing key.
        jsonObject.addProperty("success", this.success);
        if(this.msg!=null) jsonObject.addProperty("msg", this.msg);
        if(this.nftBriefInfo!=null) jsonObject.add("nftBriefInfo", this.nftBriefInfo.serialize());
        return jsonObject;
    }

    public static Api_NFT_CustomizedMintResult deserialize(JsonObject jsonObjectToDeserialize) {
        // {} returns null, so callers must check for null before reading success.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_CustomizedMintResult target = new Api_NFT_CustomizedMintResult();
            JsonElement element_success = jsonObjectToDeserialize.get("success");
            if(element_success != null && !element_success.isJsonNull()) {
                // For a JSON string, getAsBoolean gives true only for "true" in any letter case;
                // any other string, or a number such as 1, reads as false.
                target.success = element_success.getAsBoolean();
            }
            JsonElement element_msg = jsonObjectToDeserialize.get("msg");
            if(element_msg != null && !element_msg.isJsonNull()) {
                target.msg = element_msg.getAsString();
            }
            JsonObject jsonObjectElement_nftBriefInfo = null;
            JsonElement element_nftBriefInfo = jsonObjectToDeserialize.get("nftBriefInfo");
            if(element_nftBriefInfo != null && !element_nftBriefInfo.isJsonNull()) {
               // A present, non-null value must be a JSON object or getAsJsonObject throws;
               // otherwise nftBriefInfo stays null.
               jsonObjectElement_nftBriefInfo = element_nftBriefInfo.getAsJsonObject();
            }
            if(jsonObjectElement_nftBriefInfo != null && !jsonObjectElement_nftBriefInfo.isJsonNull()) {
                target.nftBriefInfo = Api_NFT_NftBriefInfo.deserialize(jsonObjectElement_nftBriefInfo);
            }
        return target;
    }

}
