/*
 * Copies a search entry between fields and a flat Gson object with matching key names. The fields
 * are an int searchId, two image URLs, a title, dataType, two link strings and spm.
 * deserialize(String) parses the text and passes the root object to deserialize(JsonObject), which
 * sets each field only when its key is present and non-null. serialize writes searchId
 * unconditionally and each string only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch implements JsonSerializable {
    /**
     * 搜索词id
     */
    public int searchId;
    /**
     * 小图
     */
    public String smallImageUrl;
    /**
     * 大图
     */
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
     * H5地址
     */
    public String searchLinkUrlH5;
    /**
     * 小程序地址
     */
    public String searchLinkUrlXcx;
    public String spm;

    /**
     * Null or empty text returns null; text whose root is not an object throws
     * IllegalStateException.
     */
    public static Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch deserialize(String json) {
        if ((null == json) || (json.isEmpty())) return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // searchId is a primitive and is always written, so an unset id goes out as 0. On reading,
        // a missing id also leaves 0, so the two cases look the same.
        jsonObject.addProperty("searchId", searchId);
        // Each string key is omitted when its field is null, but an empty string is still written.
        if (smallImageUrl != null) jsonObject.addProperty("smallImageUrl", smallImageUrl);
        if (bigImageUrl != null) jsonObject.addProperty("bigImageUrl", bigImageUrl);
        if (searchTitle != null) jsonObject.addProperty("searchTitle", searchTitle);
        if (dataType != null) jsonObject.addProperty("dataType", dataType);
        if (searchLinkUrlH5 != null) jsonObject.addProperty("searchLinkUrlH5", searchLinkUrlH5);
        if (searchLinkUrlXcx != null) jsonObject.addProperty("searchLinkUrlXcx", searchLinkUrlXcx);
        if (spm != null) jsonObject.addProperty("spm", spm);
        return jsonObject;
    }

    public static Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch deserialize(
        JsonObject jsonObject
    ) {
        if ((jsonObject == null) || (jsonObject.isJsonNull())) return null;

        Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch obj = new Api_FCATEGORYV3CLIENT_FCategoryClient_FCategoryV3ClientSearch();
        JsonElement jsonsearchId = jsonObject.get("searchId");
        // getAsInt takes a JSON number, or a numeric string that Gson parses, so both 42 and "42"
        // yield 42. A non-numeric string throws NumberFormatException.
        if ((jsonsearchId != null) && (!jsonsearchId.isJsonNull())) obj.searchId = jsonsearchId.getAsInt();
        JsonElement jsonsmallImageUrl = jsonObject.get("smallImageUrl");
        // String fields keep their default of null when the key is absent. This matches serialize,
        // which omits null strings, so such a field survives a round trip as null.
        if ((jsonsmallImageUrl != null) && (!jsonsmallImageUrl.isJsonNull())) obj.smallImageUrl = jsonsmallImageUrl.getAsString();
        JsonElement jsonbigImageUrl = jsonObject.get("bigImageUrl");
        if ((jsonbigImageUrl != null) && (!jsonbigImageUrl.isJsonNull())) obj.bigImageUrl = jsonbigImageUrl.getAsString();
        JsonElement jsonsearchTitle = jsonObject.get("searchTitle");
        if ((jsonsearchTitle != null) && (!jsonsearchTitle.isJsonNull())) obj.searchTitle = jsonsearchTitle.getAsString();
        JsonElement jsondataType = jsonObject.get("dataType");
        if ((jsondataType != null) && (!jsondataType.isJsonNull())) obj.dataType = jsondataType.getAsString();
        JsonElement jsonsearchLinkUrlH5 = jsonObject.get("searchLinkUrlH5");
        if ((jsonsearchLinkUrlH5 != null) && (!jsonsearchLinkUrlH5.isJsonNull())) obj.searchLinkUrlH5 = jsonsearchLinkUrlH5.getAsString();
        JsonElement jsonsearchLinkUrlXcx = jsonObject.get("searchLinkUrlXcx");
        if ((jsonsearchLinkUrlXcx != null) && (!jsonsearchLinkUrlXcx.isJsonNull())) obj.searchLinkUrlXcx = jsonsearchLinkUrlXcx.getAsString();
        JsonElement jsonspm = jsonObject.get("spm");
        if ((jsonspm != null) && (!jsonspm.isJsonNull())) obj.spm = jsonspm.getAsString();

        return obj;
    }

}
