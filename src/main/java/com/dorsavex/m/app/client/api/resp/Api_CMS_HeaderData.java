/*
 * Builds a section header from title text, a link, two style variants and a type string, and
 * converts it to and from Gson JSON. Nested values are delegated: serialize calls each child's
 * serialize, and deserialize passes each child object to that type's own deserialize, so those
 * classes define the format of those parts. Only fields that are not null are written. An all-null
 * instance serializes to {}, which deserializes back to null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_HeaderData implements JsonSerializable {
    public String title;
    public String subTitle;
    public Api_CMS_Link moreLink;
    /**
     * @deprecated 使用新的标题样式，废弃当前样式
     * @see #styleV2
     */
    @Deprecated
    public Api_CMS_HeaderStyle style;
    public Api_CMS_HeaderStyleV2 styleV2;
    public String headerType;

    /**
     * Null or zero-length text returns null; invalid JSON or a non-object root throws.
     */
    public static Api_CMS_HeaderData deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (title != null) {
            object.addProperty("title", title);
        }
        if (subTitle != null) {
            object.addProperty("subTitle", subTitle);
        }
        if (moreLink != null) object.add("moreLink", moreLink.serialize());
        // The deprecated style is still written when it is set, alongside styleV2, so both keys
        // can appear in one object.
        if (style != null) object.add("style", style.serialize());
        if (styleV2 != null) object.add("styleV2", styleV2.serialize());
        if (headerType != null) object.addProperty("headerType", headerType);
        return object;
    }

    public static Api_CMS_HeaderData deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_HeaderData o = new Api_CMS_HeaderData();
        JsonElement e;
        JsonObject v;

        e = object.get("title");
        if (e != null && !e.isJsonNull()) {
            o.title = e.getAsString();
        }
        e = object.get("subTitle");
        if (e != null && !e.isJsonNull()) {
            o.subTitle = e.getAsString();
        }
        e = object.get("moreLink");
        if (e != null && !e.isJsonNull()) {
            // A moreLink value that is a string or an array rather than an object makes
            // getAsJsonObject throw before Api_CMS_Link is reached.
            v = e.getAsJsonObject();
            o.moreLink = Api_CMS_Link.deserialize(v);
        }
        e = object.get("style");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.style = Api_CMS_HeaderStyle.deserialize(v);
        }
        e = object.get("styleV2");
        if (e != null && !e.isJsonNull()) {
            v = e.getAsJsonObject();
            o.styleV2 = Api_CMS_HeaderStyleV2.deserialize(v);
        }
        e = object.get("headerType");
        if (e != null && !e.isJsonNull()) {
            o.headerType = e.getAsString();
        }
        return o;
    }
}
