/*
 * Copies a node search entry between fields and a flat Gson object with matching key names. It has
 * a long searchId, image URLs, a title, dataType, a single searchLink, spm and an isRecommend
 * flag. deserialize(String) parses the text and passes the root object to deserialize(JsonObject),
 * which sets only the fields whose keys are present and non-null. serialize always writes the two
 * primitive fields and writes the strings only when they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch implements JsonSerializable {
    /**
     * 搜索词id
     */
    public long searchId;
    public String smallImageUrl;
    public String bigImageUrl;
    /**
     * 标题
     */
    public String searchTitle;
    /**
     * 地址类型
     */
    public String dataType;
    /**
     * 地址
     */
    public String searchLink;
    public String spm;
    /**
     * 专题推荐Tag
     */
    public boolean isRecommend;

    /**
     * Null or empty text returns null; a non-object root throws IllegalStateException.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // searchId and isRecommend are primitives, so both are always written; an untouched object
        // gives 0 and false.
        jsonObject.addProperty("searchId", searchId);
        // Null strings are omitted, so a missing key on reading and a null field on writing
        // correspond.
        if (smallImageUrl != null) jsonObject.addProperty("smallImageUrl", smallImageUrl);
        if (bigImageUrl != null) jsonObject.addProperty("bigImageUrl", bigImageUrl);
        if (searchTitle != null) jsonObject.addProperty("searchTitle", searchTitle);
        if (dataType != null) jsonObject.addProperty("dataType", dataType);
        if (searchLink != null) jsonObject.addProperty("searchLink", searchLink);
        if (spm != null) jsonObject.addProperty("spm", spm);
        jsonObject.addProperty("isRecommend", isRecommend);
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch deserialize(JsonObject jsonObject) {
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch obj = new Api_FCATEGORYV3CLIENT_FCategoryClient_NodeFCategoryV3ClientSearch();
        JsonElement jsonsearchId = jsonObject.get("searchId");
        // searchId is read as a long, so an id of 3000000000, which is above the int maximum of
        // 2147483647, is kept intact. A numeric string is parsed as well.
        if ((jsonsearchId != null) && (!jsonsearchId.isJsonNull())) obj.searchId = jsonsearchId.getAsLong();
        JsonElement jsonsmallImageUrl = jsonObject.get("smallImageUrl");
        if ((jsonsmallImageUrl != null) && (!jsonsmallImageUrl.isJsonNull())) obj.smallImageUrl = jsonsmallImageUrl.getAsString();
        JsonElement jsonbigImageUrl = jsonObject.get("bigImageUrl");
        if ((jsonbigImageUrl != null) && (!jsonbigImageUrl.isJsonNull())) obj.bigImageUrl = jsonbigImageUrl.getAsString();
        JsonElement jsonsearchTitle = jsonObject.get("searchTitle");
        if ((jsonsearchTitle != null) && (!jsonsearchTitle.isJsonNull())) obj.searchTitle = jsonsearchTitle.getAsString();
        JsonElement jsondataType = jsonObject.get("dataType");
        if ((jsondataType != null) && (!jsondataType.isJsonNull())) obj.dataType = jsondataType.getAsString();
        JsonElement jsonsearchLink = jsonObject.get("searchLink");
        if ((jsonsearchLink != null) && (!jsonsearchLink.isJsonNull())) obj.searchLink = jsonsearchLink.getAsString();
        JsonElement jsonspm = jsonObject.get("spm");
        if ((jsonspm != null) && (!jsonspm.isJsonNull())) obj.spm = jsonspm.getAsString();
        JsonElement jsonisRecommend = jsonObject.get("isRecommend");
        // getAsBoolean accepts JSON true or false. For a string value Gson uses
        // Boolean.parseBoolean, so "TRUE" in any case gives true and every other string gives
        // false.
        if ((jsonisRecommend != null) && (!jsonisRecommend.isJsonNull())) obj.isRecommend = jsonisRecommend.getAsBoolean();

        return obj;
    }

}
