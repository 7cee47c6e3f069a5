/*
 * Groups the activity entries shown to one user type, with a visibility flag and a display-type
 * string. It converts to and from a Gson JsonObject and delegates each entry to
 * Api_CMS_Article.serialize and Api_CMS_Article.deserialize. The String deserialize overload
 * parses text and forwards to the JsonObject overload. Null or empty text gives null, and so does
 * an empty object. An absent isVisible reads back as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_ArticleListOfCertainUserType implements JsonSerializable {
    /**
     * 用户类型
     */
    public String userType;

    /**
     * 是否可见
     */
    public boolean isVisible;

    /**
     * 活动版式
     */
    public String elementDisplayType;

    /**
     * 活动列表
     */
    public List<Api_CMS_Article> articleList;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (userType != null) {
            o.addProperty("userType", userType);
        }
        o.addProperty("isVisible", isVisible);
        if (elementDisplayType != null) {
            o.addProperty("elementDisplayType", elementDisplayType);
        }
        // A null list leaves the key out, while an empty list still writes []. Null entries are
        // skipped, so a list [a, null, b] is written as a two-element array.
        if (articleList != null) {
            JsonArray a = new JsonArray();
            for (Api_CMS_Article item : articleList) {
                JsonObject item_o = null;
                if (item != null) {
                    item_o = item.serialize();
                }
                if (item_o != null) {
                    a.add(item_o);
                }
            }
            o.add("articleList", a);
        }
        return o;
    }

    public static Api_CMS_ArticleListOfCertainUserType deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_ArticleListOfCertainUserType.deserialize(o);
    }

    public static Api_CMS_ArticleListOfCertainUserType deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_ArticleListOfCertainUserType obj = new Api_CMS_ArticleListOfCertainUserType();
        JsonElement element;
        element = o.get("userType");
        if (element != null && !element.isJsonNull()) {
            obj.userType = element.getAsString();
        }
        element = o.get("isVisible");
        if (element != null && !element.isJsonNull()) {
            obj.isVisible = element.getAsBoolean();
        }
        element = o.get("elementDisplayType");
        if (element != null && !element.isJsonNull()) {
            obj.elementDisplayType = element.getAsString();
        }
        // JSON null entries are skipped, and a non-object entry makes getAsJsonObject throw. An
        // empty object {} goes to Api_CMS_Article.deserialize, which returns null, and that null
        // is still added. For example, [{"name":"x"}, null, {}] reads back as the two-element list
        // [article, null]. Writing that list out again drops the null, so reading and writing do
        // not round-trip exactly.
        element = o.get("articleList");
        if (element != null && !element.isJsonNull()) {
            JsonArray a = element.getAsJsonArray();
            int len = a.size();
            obj.articleList = new ArrayList<Api_CMS_Article>(len);
            for (int i = 0; i < len; i++) {
                JsonObject item_o = null;
                if (!a.get(i).isJsonNull()) {
                    item_o = a.get(i).getAsJsonObject();
                }
                if (item_o != null && !item_o.isJsonNull()) {
                    Api_CMS_Article item = Api_CMS_Article.deserialize(item_o);
                    obj.articleList.add(item);
                }
            }
        }
        return obj;
    }
}
