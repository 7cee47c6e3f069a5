/*
 * Wraps two nested parts, a profile status and a footprint list, and converts them to and from
 * Gson objects. Each part is handled by its own class's serialize or deserialize, so those classes
 * decide the shape of the nested JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeFOOTPRINTS_Resp implements JsonSerializable {

    public static Api_NodeFOOTPRINTS_Resp deserialize(String string) {
        if(string == null || string.length() == 0) {return null;}

        JsonElement element = new JsonParser().parse(string);
        return deserialize(element.getAsJsonObject());
    }

    public Api_NodeFOOTPRINTS_Resp() {
    }

    public Api_NodeUSER_UserProfileStatus userProfileStatus;
    public Api_NodeFoot_List userFootprints;

    @Override
    public JsonObject serialize() {
        JsonObject node = new JsonObject();
        {
            // A null part is left out rather than written as JSON null, so a key that was missing
            // on input stays missing on output.
            if (this.userProfileStatus != null) {
                node.add("userProfileStatus", userProfileStatus.serialize());
            }
        }
        {
            if (this.userFootprints != null) {
                node.add("userFootprints", userFootprints.serialize());
            }
        }
        return node;
    }

    public static Api_NodeFOOTPRINTS_Resp deserialize(JsonObject node) {
        // An empty object {} returns null instead of a response whose two parts are both null.
        if(node == null || node.isJsonNull() || node.size() == 0) {return null;}

        Api_NodeFOOTPRINTS_Resp object = new Api_NodeFOOTPRINTS_Resp();
        {
            JsonElement fieldNode = node.get("userProfileStatus");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                object.userProfileStatus = Api_NodeUSER_UserProfileStatus.deserialize(fieldNode.getAsJsonObject());
            }
        }

        {
            JsonElement fieldNode = node.get("userFootprints");
            if(fieldNode != null && !fieldNode.isJsonNull()) {
                // Api_NodeFoot_List.deserialize returns null for an empty object, so
                // userFootprints can be null even when the key is present.
                object.userFootprints = Api_NodeFoot_List.deserialize(fieldNode.getAsJsonObject());
            }
        }

        return object;
    }
}
