/*
 * Wraps a list of LiveVideoNotifySetting records under the single key "value", so an array can
 * travel inside a JSON object. serialize builds a JsonArray from each non-null element using the
 * element's own serialize. deserialize reads the array back, drops JSON-null entries and passes
 * each object to LiveVideoNotifySetting.deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp implements JsonSerializable
{

    /**
     * Null when "value" was absent or JSON null, and an empty list when it was [].
     */
    public List<Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting> value;

    public static Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();
        // A null list omits the key, which serializes to {}. deserialize turns {} into null, so
        // such an instance comes back as null.
        if (value != null)
        {
            JsonArray jsonArray = new JsonArray();
            for (Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting item : value)
            {
                if (item != null)
                {
                    jsonArray.add(item.serialize());
                }
            }
            json.add("value", jsonArray);
        }
        return json;
    }

    public static Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp deserialize(JsonObject json)
    {
        // {} returns null rather than an instance with a null list.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }
        Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp result = new Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting_ArrayResp();
        JsonElement element;
        element = json.get("value");
        if (element != null && !element.isJsonNull())
        {
            JsonArray jsonArray = element.getAsJsonArray();

            int size = jsonArray.size();
            result.value = new ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                JsonObject jsonItem;
                // JSON-null entries are caught before getAsJsonObject, which would throw on them.
                // Those entries are dropped, so [{...}, null, {...}] yields a list of two.
                if (jsonArray.get(i).isJsonNull())
                {
                    jsonItem = null;
                }
                else
                {
                    jsonItem = jsonArray.get(i).getAsJsonObject();
                }
                if (jsonItem != null && !jsonItem.isJsonNull())
                {
                    // The element's deserialize returns null for {}, so an empty-object entry is
                    // stored as a null list element. For example, [{}] gives a one-element list
                    // holding null.
                    result.value.add(Api_LIVEVIDEONOTIFY_LiveVideoNotifySetting.deserialize(jsonItem));
                }
            }
        }
        return result;
    }

}
