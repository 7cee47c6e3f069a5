/*
 * Holds one user type's visibility, display type and list of Api_NodeCMS_Article entries,
 * converting it to and from a Gson JsonObject. serialize writes isVisible always, the strings when
 * non-null, and articleList as an array built from each non-null article's own serialize.
 * deserialize(String) parses text and defers to deserialize(JsonObject), which reads the array
 * element by element through Api_NodeCMS_Article.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Api_NodeCMS_ArticleListOfCertainUserType implements JsonSerializable {

    public String userType;

    public boolean isVisible;

    public String elementDisplayType;

    public List<Api_NodeCMS_Article> articleList;

    public static Api_NodeCMS_ArticleListOfCertainUserType deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (userType != null) {
            jsonObject.addProperty("userType", userType);
        }

        // isVisible is emitted even when false, so serialize never returns an empty object.
        jsonObject.addProperty("isVisible", isVisible);

        if (elementDisplayType != null) {
            jsonObject.addProperty("elementDisplayType", elementDisplayType);
        }

        if (articleList != null) {
            JsonArray jsonArray = new JsonArray();

            // Null articles are dropped, so a list [a, null] is written as a one-element array; an
            // empty list still writes [].
            for (Api_NodeCMS_Article v : articleList) {
                if (v != null) {
                    jsonArray.add(v.serialize());
                }
            }

            jsonObject.add("articleList", jsonArray);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_ArticleListOfCertainUserType deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_ArticleListOfCertainUserType articleListOfCertainUserType = new Api_NodeCMS_ArticleListOfCertainUserType();

        JsonElement jsonElemUserType = jsonObject.get("userType");
        if (jsonElemUserType != null && !jsonElemUserType.isJsonNull()) {
            articleListOfCertainUserType.userType = jsonElemUserType.getAsString();
        }

        JsonElement jsonElemIsVisible = jsonObject.get("isVisible");
        if (jsonElemIsVisible != null && !jsonElemIsVisible.isJsonNull()) {
            articleListOfCertainUserType.isVisible = jsonElemIsVisible.getAsBoolean();
        }

        JsonElement jsonElemElementDisplayType = jsonObject.get("elementDisplayType");
        if (jsonElemElementDisplayType != null && !jsonElemElementDisplayType.isJsonNull()) {
            articleListOfCertainUserType.elementDisplayType = jsonElemElementDisplayType.getAsString();
        }

        JsonElement jsonElemArticleList = jsonObject.get("articleList");
        if (jsonElemArticleList != null && !jsonElemArticleList.isJsonNull()) {
            // A non-array value under "articleList" makes getAsJsonArray throw; an empty array
            // gives an empty list, while an absent key leaves articleList null.
            JsonArray jsonArray = jsonElemArticleList.getAsJsonArray();

            int L = jsonArray.size();
            articleListOfCertainUserType.articleList = new ArrayList<Api_NodeCMS_Article>(L);

            for (int i = 0; i < L; i++) {
                // JSON null elements are skipped, but an empty object passes and
                // Api_NodeCMS_Article.deserialize returns null for it, so [{"name":"a"}, null, {}]
                // gives the two-element list [article, null]. An element that is not an object,
                // such as a string, makes getAsJsonObject throw.
                JsonObject jsonObjectVal = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

                if (jsonObjectVal != null && !jsonObjectVal.isJsonNull()) {
                    articleListOfCertainUserType.articleList.add(Api_NodeCMS_Article.deserialize(jsonObjectVal));
                }
            }
        }

        return articleListOfCertainUserType;
    }
}
