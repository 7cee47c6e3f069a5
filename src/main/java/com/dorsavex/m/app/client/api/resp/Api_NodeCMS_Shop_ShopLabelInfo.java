/*
 * Represents a label with a name and a page link, read from and written to a Gson object. Each
 * string is written only when non-null and read only when its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  Container clazz
*/
public class Api_NodeCMS_Shop_ShopLabelInfo implements JsonSerializable {


    public String labelName;
    public String pageLink;

    /**
     * Returns null for null or zero-length text. Text whose top level is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeCMS_Shop_ShopLabelInfo deserialize(String param) {
        if (param == null || param.length() == 0) return null;
        return deserialize(new JsonParser().parse(param).getAsJsonObject());
    }

    /**
     * With both fields null this returns {}, which reads back as null, and so becomes a null entry
     * in Api_NodeCMS_Shop.labelInfoList.
     */
    @Override
    public JsonObject serialize() {
            JsonObject result = new JsonObject();
        if(this.labelName != null) {
            result.addProperty("labelName",this.labelName);
        }
        if(this.pageLink != null) {
            result.addProperty("pageLink",this.pageLink);
        }
        return result;
    }

    public static Api_NodeCMS_Shop_ShopLabelInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {return null;}
        final Api_NodeCMS_Shop_ShopLabelInfo result = new Api_NodeCMS_Shop_ShopLabelInfo();

        JsonElement _labelName = json.get("labelName");
        if (_labelName != null && !_labelName.isJsonNull()) {result.labelName = _labelName.getAsString();}
        JsonElement _pageLink = json.get("pageLink");
        if (_pageLink != null && !_pageLink.isJsonNull()) {result.pageLink = _pageLink.getAsString();}
        return result;
    }


}
