/*
 * Converts a single newUserGuideDesc text between a Gson JsonObject and this class: the String
 * deserialize parses and delegates to the JsonObject overload, and serialize writes the field back
 * only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_CmsNewUserInfo implements JsonSerializable {

    public String newUserGuideDesc;

    public static Api_NodeCMS_CmsNewUserInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        if (newUserGuideDesc != null) {
            obj1.addProperty("newUserGuideDesc", newUserGuideDesc);
        }

        return obj1;
    }

    /**
     * An instance whose field is null serializes to {}, and feeding that {} back here returns null
     * instead of an instance, so a round trip of an empty value loses the object.
     */
    public static Api_NodeCMS_CmsNewUserInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_CmsNewUserInfo ret = new Api_NodeCMS_CmsNewUserInfo();

        JsonElement elem1 = jsonObject.get("newUserGuideDesc");
        if (elem1 != null && !elem1.isJsonNull()) {
            ret.newUserGuideDesc = elem1.getAsString();
        }

        return ret;
    }

}
