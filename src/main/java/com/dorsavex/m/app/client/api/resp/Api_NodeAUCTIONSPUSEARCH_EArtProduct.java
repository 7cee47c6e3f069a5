/*
 * Wraps an art product entry (an spu number, a nested art card and an extension string) and
 * converts it to and from a Gson JsonObject. spuId is always written, and the other two only when
 * not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * EArtProduct
 */
public class Api_NodeAUCTIONSPUSEARCH_EArtProduct implements JsonSerializable {

    public int spuId;

    /**
     * Nested card that its own class serializes and deserializes; in JSON it sits under artSpuInfo
     * as an object.
     */
    public Api_NodeUSERREC_EArtCard artSpuInfo;

    public String extrapayload;

    public static Api_NodeAUCTIONSPUSEARCH_EArtProduct deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();

        obj.addProperty("spuId", spuId);

        if (artSpuInfo != null) {
            obj.add("artSpuInfo", artSpuInfo.serialize());
        }

        if (extrapayload != null) {
            obj.addProperty("extrapayload", extrapayload);
        }

        return obj;
    }

    public static Api_NodeAUCTIONSPUSEARCH_EArtProduct deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAUCTIONSPUSEARCH_EArtProduct instance = new Api_NodeAUCTIONSPUSEARCH_EArtProduct();

        com.google.gson.JsonElement spuId_ele = obj.get("spuId");
        if (spuId_ele != null && !spuId_ele.isJsonNull()) {
            instance.spuId = spuId_ele.getAsInt();
        }

        // When present, artSpuInfo must be a JSON object, since an array or string makes
        // getAsJsonObject throw. Whatever the card's deserialize returns is stored, null included.
        com.google.gson.JsonElement artSpuInfo_ele = obj.get("artSpuInfo");
        if (artSpuInfo_ele != null && !artSpuInfo_ele.isJsonNull()) {
            instance.artSpuInfo = Api_NodeUSERREC_EArtCard.deserialize(artSpuInfo_ele.getAsJsonObject());
        }

        com.google.gson.JsonElement extrapayload_ele = obj.get("extrapayload");
        if (extrapayload_ele != null && !extrapayload_ele.isJsonNull()) {
            instance.extrapayload = extrapayload_ele.getAsString();
        }

        return instance;
    }
}
