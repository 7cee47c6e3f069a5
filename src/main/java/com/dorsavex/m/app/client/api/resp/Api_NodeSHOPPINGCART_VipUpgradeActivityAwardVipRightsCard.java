/*
 * Maps a card's title, desc and pageLink strings to and from Gson JSON. Each field is written only
 * when non-null, and read only when its key is present and not JSON null, so a missing key leaves
 * its field null. Deserializing flows from the string overload, which parses, to the JsonObject
 * overload, which builds the instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard implements JsonSerializable {
    public static Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Malformed text makes the parser throw a Gson JsonParseException subtype, which
        // propagates to the caller.
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public String title;
    public String desc;
    public String pageLink;

    @Override
    public JsonObject serialize() {
        // An instance with all fields null becomes {}, which this class's deserialize turns back
        // into null.
        JsonObject json_object_obj = new JsonObject();
        if (title != null) {
            json_object_obj.addProperty("title", title);
        }
        if (desc != null) {
            json_object_obj.addProperty("desc", desc);
        }
        if (pageLink != null) {
            json_object_obj.addProperty("pageLink", pageLink);
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard deserialize(JsonObject json_object) {
        // For example, {"title":"A"} gives title "A" with desc and pageLink null, while {} gives
        // no instance at all.
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard obj = new Api_NodeSHOPPINGCART_VipUpgradeActivityAwardVipRightsCard();
        JsonElement json_object_title = json_object.get("title");
        if (json_object_title != null && !json_object_title.isJsonNull()) {
            obj.title = json_object_title.getAsString();
        }
        JsonElement json_object_desc = json_object.get("desc");
        if (json_object_desc != null && !json_object_desc.isJsonNull()) {
            obj.desc = json_object_desc.getAsString();
        }
        JsonElement json_object_pageLink = json_object.get("pageLink");
        if (json_object_pageLink != null && !json_object_pageLink.isJsonNull()) {
            obj.pageLink = json_object_pageLink.getAsString();
        }
        return obj;
    }
}
