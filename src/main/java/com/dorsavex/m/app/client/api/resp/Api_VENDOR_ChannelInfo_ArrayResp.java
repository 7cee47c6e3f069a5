/*
 * Wraps a list of channel-info records as the JSON object {"value": [...]} and converts it in both
 * directions with Gson trees. Text is parsed into a tree and handed to the JsonObject overload,
 * which builds each element through Api_VENDOR_ChannelInfo.deserialize. serialize reverses this by
 * calling each element's own serialize, so that class alone decides the shape of each inner
 * object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VENDOR_ChannelInfo_ArrayResp implements JsonSerializable {

    public List<Api_VENDOR_ChannelInfo> value;
    
    public static Api_VENDOR_ChannelInfo_ArrayResp deserialize(String jsonString) {
        // Null or empty text yields null rather than an empty wrapper; any other text must parse
        // to a JSON object, or getAsJsonObject throws.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list leaves the key out, so reading the result back gives value == null again;
        // null entries are dropped, so a list [a, null, b] is written and read back as two items.
        if (this.value != null) {
            JsonArray valueArray = new JsonArray();
            for (Api_VENDOR_ChannelInfo value : this.value) {
                if (value != null) {
                    valueArray.add(value.serialize());
                }
            }
            jsonObject.add("value", valueArray);
        }
        return jsonObject;
    }
    
    public static Api_VENDOR_ChannelInfo_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VENDOR_ChannelInfo_ArrayResp ret = new Api_VENDOR_ChannelInfo_ArrayResp();
        JsonElement element;
        
        element = jsonObject.get("value");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int length = array.size();
            ret.value = new ArrayList<Api_VENDOR_ChannelInfo>(length);
            for (int i = 0; i < length; i++) {
                // Every entry must be a JSON object; a JSON null or a primitive entry makes
                // getAsJsonObject throw, and the whole call fails with no wrapper returned.
                JsonObject object = array.get(i).getAsJsonObject();
                if (object != null && !object.isJsonNull()) {
                    ret.value.add(Api_VENDOR_ChannelInfo.deserialize(object));
                }
            }
        }
        return ret;
    }
}
