/*
 * Maps one navigation entry between a Gson JsonObject and public fields, in both directions. The
 * String overload of deserialize parses the text and hands the object to the JsonObject overload,
 * which copies each known key into a fresh instance. serialize does the reverse: it writes only
 * non-null references but always writes checkLogin. No state is shared beyond the instance's own
 * fields, and a value read and then written again keeps its keys, except that an absent checkLogin
 * comes back as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_CmsNavigation implements JsonSerializable {

    public String title;

    public String identity;

    public String h5link;

    public String normalImgUrl;

    public String selectedImgUrl;

    /**
     * Stays false when the key is missing or null in the input, and serialize always emits it, so
     * false and absent cannot be told apart after a round trip.
     */
    public boolean checkLogin;

    public String topBackgroundColor;

    public String topIconColor;

    public String shencePageId;

    /**
     * Entries may be null; such entries are kept as JSON null in both directions rather than
     * dropped.
     */
    public List<String> userGenderList;

    public String _vid;

    /**
     * Returns null for null or zero-length text. Malformed JSON makes the parse throw, and
     * getAsJsonObject throws IllegalStateException when the top-level value is not an object, for
     * example the text [1].
     */
    public static Api_NodeCMS_CmsNavigation deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        if (title != null) {
            obj1.addProperty("title", title);
        }

        if (identity != null) {
            obj1.addProperty("identity", identity);
        }

        if (h5link != null) {
            obj1.addProperty("h5link", h5link);
        }

        if (normalImgUrl != null) {
            obj1.addProperty("normalImgUrl", normalImgUrl);
        }

        if (selectedImgUrl != null) {
            obj1.addProperty("selectedImgUrl", selectedImgUrl);
        }

        // Written unconditionally because a primitive has no null state, so a fresh instance emits
        // "checkLogin":false.
        obj1.addProperty("checkLogin", checkLogin);
        if (topBackgroundColor != null) {
            obj1.addProperty("topBackgroundColor", topBackgroundColor);
        }

        if (topIconColor != null) {
            obj1.addProperty("topIconColor", topIconColor);
        }

        if (shencePageId != null) {
            obj1.addProperty("shencePageId", shencePageId);
        }

        if (_vid != null) {
            obj1.addProperty("_vid", _vid);
        }

        // A null list omits the key, while an empty list writes []; deserialize turns that [] back
        // into an empty list, not null.
        if (userGenderList != null) {
            JsonArray array1 = new JsonArray();

            for (String item2 : userGenderList) {
                array1.add(item2 == null ? JsonNull.INSTANCE : new JsonPrimitive(item2));
            }
            obj1.add("userGenderList", array1);
        }

        return obj1;
    }

    /**
     * An empty object {} yields null rather than a default instance. Keys not listed here are
     * ignored, and a missing or JSON-null key leaves its field at the default.
     */
    public static Api_NodeCMS_CmsNavigation deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_CmsNavigation ret = new Api_NodeCMS_CmsNavigation();

        JsonElement elem1 = jsonObject.get("title");
        if (elem1 != null && !elem1.isJsonNull()) {
            ret.title = elem1.getAsString();
        }

        JsonElement elem2 = jsonObject.get("identity");
        if (elem2 != null && !elem2.isJsonNull()) {
            ret.identity = elem2.getAsString();
        }

        JsonElement elem3 = jsonObject.get("h5link");
        if (elem3 != null && !elem3.isJsonNull()) {
            ret.h5link = elem3.getAsString();
        }

        JsonElement elem4 = jsonObject.get("normalImgUrl");
        if (elem4 != null && !elem4.isJsonNull()) {
            ret.normalImgUrl = elem4.getAsString();
        }

        JsonElement elem5 = jsonObject.get("selectedImgUrl");
        if (elem5 != null && !elem5.isJsonNull()) {
            ret.selectedImgUrl = elem5.getAsString();
        }

        JsonElement elem6 = jsonObject.get("checkLogin");
        if (elem6 != null && !elem6.isJsonNull()) {
            // getAsBoolean on a string primitive parses the text, so "true" gives true and any
            // other text, such as "yes", gives false.
            ret.checkLogin = elem6.getAsBoolean();
        }

        JsonElement elem7 = jsonObject.get("topBackgroundColor");
        if (elem7 != null && !elem7.isJsonNull()) {
            ret.topBackgroundColor = elem7.getAsString();
        }

        JsonElement elem8 = jsonObject.get("topIconColor");
        if (elem8 != null && !elem8.isJsonNull()) {
            ret.topIconColor = elem8.getAsString();
        }

        JsonElement elem9 = jsonObject.get("shencePageId");
        if (elem9 != null && !elem9.isJsonNull()) {
            ret.shencePageId = elem9.getAsString();
        }

        JsonElement elem10 = jsonObject.get("_vid");
        if (elem10 != null && !elem10.isJsonNull()) {
            ret._vid = elem10.getAsString();
        }

        JsonElement elem11 = jsonObject.get("userGenderList");
        if (elem11 != null && !elem11.isJsonNull()) {
            // Throws IllegalStateException when the value is present but not an array, such as a
            // single string.
            JsonArray array3 = elem11.getAsJsonArray();
            ret.userGenderList = new ArrayList<String>(array3 == null ? 0 : array3.size());
            for (int i2 = 0; i2 < array3.size(); i2++) {
                if (array3.get(i2).isJsonNull()) {
                    // Inserting at i2 is the same as appending, because each earlier element added
                    // exactly one entry; for ["a", null] the list becomes ["a", null] with the
                    // null at index 1.
                    ret.userGenderList.add(i2, null);
                    continue;
                }
                ret.userGenderList.add(array3.get(i2).getAsString());
            }
        }

        return ret;
    }

}
