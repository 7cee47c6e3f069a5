/*
 * Wraps an optional page window for a list request and maps it to and from JSON by delegating to
 * the paging class. serialize nests the paging object's own output under pageParameter, and
 * deserialize hands that nested object back to the paging class's deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_UserCollectThumbRequest implements JsonSerializable {

    //分页参数
    public Api_COLLECTTHUMB_PageParameter pageParameter;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        // When pageParameter is null the key is omitted, and deserialize then leaves the field
        // null rather than building a zero window.
        if(pageParameter != null){
            hm_.add("pageParameter", pageParameter.serialize());
        }
        return hm_;
    }

    public static Api_COLLECTTHUMB_UserCollectThumbRequest deserialize(String jsonstring) {
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_UserCollectThumbRequest deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_UserCollectThumbRequest hm_ = new Api_COLLECTTHUMB_UserCollectThumbRequest();
        JsonElement je_ = null;

        je_ = jsonobject.get("pageParameter");
        if (je_ != null && !je_.isJsonNull()){
            // A value under the key that is not a JSON object makes getAsJsonObject throw.
            hm_.pageParameter = Api_COLLECTTHUMB_PageParameter.deserialize(je_.getAsJsonObject());
        }
        return hm_;
    }
}
