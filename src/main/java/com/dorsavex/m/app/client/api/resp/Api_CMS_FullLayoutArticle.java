/*
 * Converts a layout block to and from JSON: a type string, a header, a list of articles as body, a
 * footer and a style object. Each nested value goes through its own type's serialize or
 * deserialize, so this class only decides which keys exist and how the body array is walked. Null
 * fields are left out on output. On input, missing or JSON-null keys leave fields null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_FullLayoutArticle implements JsonSerializable {
    public String type;

    public Api_CMS_Header header;

    public List<Api_CMS_Article> body;

    public Api_CMS_Footer footer;

    public Api_CMS_CommonStyle style;

    public static Api_CMS_FullLayoutArticle deserialize(String serialized) {
        return serialized == null || serialized.length() == 0 ? null : deserialize((new JsonParser()).parse(serialized).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (type != null) out.addProperty("type", type);
        if (header != null) out.add("header", header.serialize());
        // A null body omits the key, while an empty list writes "body": [], so the two stay
        // distinct in the output. Null entries inside the list are dropped rather than written as
        // JSON null.
        if (body != null) {
            JsonArray arr = new JsonArray();
            for (Api_CMS_Article b : body) {
                if (b != null) arr.add(b.serialize());
            }
            out.add("body", arr);
        }
        if (footer != null) out.add("footer", footer.serialize());
        if (style != null) out.add("style", style.serialize());
        return out;
    }

    public static Api_CMS_FullLayoutArticle deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_CMS_FullLayoutArticle instance = new Api_CMS_FullLayoutArticle();
        JsonElement tmpType = json.get("type");
        if (tmpType != null && ! tmpType.isJsonNull()) {
            instance.type = tmpType.getAsString();
        }

        JsonElement tmpHeader = json.get("header");
        if (tmpHeader != null && ! tmpHeader.isJsonNull()) {
            instance.header = Api_CMS_Header.deserialize(tmpHeader.getAsJsonObject());
        }

        JsonElement tmpBody = json.get("body");
        if (tmpBody != null && ! tmpBody.isJsonNull()) {
            JsonArray arr = tmpBody.getAsJsonArray();
            int len = arr.size();
            // The list is sized to the array length but can end up shorter. For a body of [{...},
            // null, {...}] the null element is skipped and two articles are added.
            instance.body = new ArrayList<Api_CMS_Article>(len);
            for (int i = 0; i < len; i++) {
                // Any element that is neither JSON null nor an object makes getAsJsonObject throw,
                // which aborts the whole deserialize.
                JsonObject obj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (obj == null || obj.isJsonNull()) continue;
                instance.body.add(Api_CMS_Article.deserialize(obj));
            }
        }

        JsonElement tmpFooter = json.get("footer");
        if (tmpFooter != null && ! tmpFooter.isJsonNull()) {
            instance.footer = Api_CMS_Footer.deserialize(tmpFooter.getAsJsonObject());
        }

        JsonElement tmpStyle = json.get("style");
        if (tmpStyle != null && ! tmpStyle.isJsonNull()) {
            instance.style = Api_CMS_CommonStyle.deserialize(tmpStyle.getAsJsonObject());
        }

        return instance;
    }
}
