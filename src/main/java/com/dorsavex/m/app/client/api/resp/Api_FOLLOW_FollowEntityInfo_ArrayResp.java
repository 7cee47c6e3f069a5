/*
 * Wraps a JSON array of follow records under the single key value, converting each element through
 * the follow record class. serialize drops null list entries and leaves the key out when the list
 * is null. deserialize leaves value null when the key is missing or JSON null, and otherwise
 * builds a list sized to the array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_FOLLOW_FollowEntityInfo_ArrayResp implements JsonSerializable {
    public List<Api_FOLLOW_FollowEntityInfo> value;

    public static Api_FOLLOW_FollowEntityInfo_ArrayResp deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (value != null) {
            JsonArray jsonArray = new JsonArray();

            for (Api_FOLLOW_FollowEntityInfo  m : value ) {
                if (m == null)
                    continue;

                jsonArray.add (m.serialize() );
            }

            
            json.add ("value", jsonArray);
        }


        return json;
    }

    public static Api_FOLLOW_FollowEntityInfo_ArrayResp deserialize(JsonObject json) {
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FOLLOW_FollowEntityInfo_ArrayResp obj = new Api_FOLLOW_FollowEntityInfo_ArrayResp();

        JsonElement value = json.get ("value");
        if (value!=null && !value.isJsonNull()) {
            JsonArray jsonArray = value.getAsJsonArray();
            int size = jsonArray.size();
            // Capacity is the array size, an upper bound because JSON null elements are skipped
            // below: for [null,{"entityId":1}] the list ends with one entry.
            obj.value = new ArrayList<Api_FOLLOW_FollowEntityInfo>(size);
            JsonObject jsonObject;

            for (int i=0; i<size; i++) {
                // A non-object element throws from getAsJsonObject, and an element {} reaches the
                // record deserializer, which returns null, and that null is added.
                jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

                if (jsonObject==null || jsonObject.isJsonNull()) 
                    continue;

                obj.value.add(Api_FOLLOW_FollowEntityInfo.deserialize(jsonObject));
            }
        }



        return obj;
    }

}
