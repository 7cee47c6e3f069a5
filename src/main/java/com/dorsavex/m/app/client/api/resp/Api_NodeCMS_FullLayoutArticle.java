/*
 * Maps one layout block to and from Gson JSON: a header, a list of article entries, a type string,
 * a footer and a common style. Each nested object is written and read by its own type's serialize
 * and deserialize, so this class only decides the keys, the null handling and how the body list
 * becomes a JSON array. Keys match on both sides, but null fields are dropped on write and absent
 * keys stay null on read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * article
 */
public class Api_NodeCMS_FullLayoutArticle implements JsonSerializable {
    public Api_NodeCMS_Header header;

    /**
     * article
     */
    public List<Api_NodeCMS_Article> body;

    public String type;

    /**
     * footer
     */
    public Api_NodeCMS_Footer footer;

    /**
     * 通用布局样式
     */
    public Api_NodeCMS_CommonStyle style;

    public static Api_NodeCMS_FullLayoutArticle deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (header != null) {
            json.add("header", header.serialize());
        }

        // A null body omits the key, while an empty list still writes "body": [], so a reader can
        // tell the two apart.
        if (body != null) {
            JsonArray jsbody = new JsonArray();

            // Null list items are skipped, so a list [a, null, b] writes an array of two elements.
            for (Api_NodeCMS_Article array_item : body) {
                if (array_item != null) {
                    jsbody.add(array_item.serialize());
                }
            }
            json.add("body", jsbody);
        }

        if (type != null) {
            json.addProperty("type", type);
        }

        if (footer != null) {
            json.add("footer", footer.serialize());
        }

        if (style != null) {
            json.add("style", style.serialize());
        }

        return json;
    }

    public static Api_NodeCMS_FullLayoutArticle deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.size() == 0) {
            return null;
        }

        Api_NodeCMS_FullLayoutArticle o = new Api_NodeCMS_FullLayoutArticle();

        JsonElement jsonHeader = json.get("header");
        if (jsonHeader != null && !jsonHeader.isJsonNull()) {
            o.header = Api_NodeCMS_Header.deserialize(jsonHeader.getAsJsonObject());
        }

        JsonElement jsonBody = json.get("body");
        if (jsonBody != null && !jsonBody.isJsonNull()) {
            JsonArray jsbody = jsonBody.getAsJsonArray();
            // The list is sized to the array up front, but JSON null entries are skipped below, so
            // [{...}, null, {...}] gives capacity 3 and size 2.
            o.body = new ArrayList<Api_NodeCMS_Article>(jsbody.size());

            for (int i = 0, cnt = jsbody.size(); i < cnt; i++) {
                JsonObject jsonAtom = null;
                // An entry that is neither null nor an object, such as a number, makes
                // getAsJsonObject throw and aborts the whole deserialize.
                jsonAtom = jsbody.get(i).isJsonNull() ? null : jsbody.get(i).getAsJsonObject();

                if (jsonAtom == null || jsonAtom.isJsonNull()) {
                    continue;
                }

                // The element deserializer's result is added without a null check.
                o.body.add(Api_NodeCMS_Article.deserialize(jsonAtom));
            }
        }

        JsonElement jsonType = json.get("type");
        if (jsonType != null && !jsonType.isJsonNull()) {
            o.type = jsonType.getAsString();
        }

        JsonElement jsonFooter = json.get("footer");
        if (jsonFooter != null && !jsonFooter.isJsonNull()) {
            o.footer = Api_NodeCMS_Footer.deserialize(jsonFooter.getAsJsonObject());
        }

        JsonElement jsonStyle = json.get("style");
        if (jsonStyle != null && !jsonStyle.isJsonNull()) {
            o.style = Api_NodeCMS_CommonStyle.deserialize(jsonStyle.getAsJsonObject());
        }

        return o;
    }
}
