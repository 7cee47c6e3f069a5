/*
 * Holds a title, a taskKey and a nested button, and converts them to and from Gson JSON, passing
 * the button to Api_NodeCOMMON_ButtonInfo. Strings and the button are written only when non-null,
 * and read only when present and not JSON null. Api_NodeSHOPPINGCART_VipUpgradeActivityInfo picks
 * this class for a card list element whose type name is VipUpgradeActivityCouponCard.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard implements JsonSerializable {
    public static Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public String title;
    public String taskKey;
    public Api_NodeCOMMON_ButtonInfo buttonInfo;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        if (title != null) {
            json_object_obj.addProperty("title", title);
        }
        if (taskKey != null) {
            json_object_obj.addProperty("taskKey", taskKey);
        }
        if (buttonInfo != null) {
            // The button's serialize output is nested as a JSON object. When buttonInfo is null,
            // the key is left out rather than written as JSON null.
            json_object_obj.add("buttonInfo", buttonInfo.serialize());
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard deserialize(JsonObject json_object) {
        // With no fields set, serialize returns {}, and this check maps that back to null.
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard obj = new Api_NodeSHOPPINGCART_VipUpgradeActivityCouponCard();
        JsonElement json_object_title = json_object.get("title");
        if (json_object_title != null && !json_object_title.isJsonNull()) {
            obj.title = json_object_title.getAsString();
        }
        JsonElement json_object_taskKey = json_object.get("taskKey");
        if (json_object_taskKey != null && !json_object_taskKey.isJsonNull()) {
            obj.taskKey = json_object_taskKey.getAsString();
        }
        JsonElement json_object_buttonInfo = json_object.get("buttonInfo");
        if (json_object_buttonInfo != null && !json_object_buttonInfo.isJsonNull()) {
            // Whatever Api_NodeCOMMON_ButtonInfo.deserialize returns is stored here as is.
            obj.buttonInfo = Api_NodeCOMMON_ButtonInfo.deserialize(json_object_buttonInfo.getAsJsonObject());
        }
        return obj;
    }
}
