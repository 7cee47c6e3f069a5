/*
 * Holds a named level together with its list of gift products and maps it to and from a Gson
 * JsonObject. The string parser delegates to the JsonObject overload, which builds the list
 * element by element through the gift product type's own deserialize, while serialize calls each
 * element's serialize. Null list entries are dropped when writing, so the serialized array can be
 * shorter than the list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITY_LevelConfig  implements JsonSerializable {
 
   public List<Api_ORDERACTIVITY_GiftProduct> giftInfo;

   public String levelName;

    public static Api_ORDERACTIVITY_LevelConfig deserialize(String gson) {
        if(gson == null || gson.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(gson).getAsJsonObject();
        return Api_ORDERACTIVITY_LevelConfig.deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // A null list omits the key entirely, while an empty list writes an empty array; on
        // reading, these come back as null and as an empty list respectively.
        if(giftInfo!=null){
            JsonArray jsonArray = new JsonArray();
            for (Api_ORDERACTIVITY_GiftProduct item : giftInfo) {
                if(item!=null)
                    jsonArray.add(item.serialize());
            }
            jsonObject.add("giftInfo", jsonArray);
        }
        if(levelName!=null){
            jsonObject.addProperty("levelName", levelName);
        }
        return jsonObject;
    }

    public static Api_ORDERACTIVITY_LevelConfig deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERACTIVITY_LevelConfig obj = new Api_ORDERACTIVITY_LevelConfig();
        JsonElement o;
        JsonObject eo;

        o = jsonObject.get("giftInfo");
        if (o != null && !o.isJsonNull()) {
            JsonArray jsonArray = o.getAsJsonArray();
            int size = jsonArray.size();
            // The list is sized from the array and filled in array order; a non-object element,
            // such as a number, makes getAsJsonObject throw.
            obj.giftInfo = new ArrayList<Api_ORDERACTIVITY_GiftProduct>(size);
            for (int i = 0; i < size; i++) {
                eo = jsonArray.get(i).getAsJsonObject();
                if(eo!=null && !eo.isJsonNull())
                    obj.giftInfo.add(Api_ORDERACTIVITY_GiftProduct.deserialize(eo));
            }
        }
        o = jsonObject.get("levelName");
        if (o != null && !o.isJsonNull()) {
            obj.levelName = o.getAsString();
        }


        return obj;
    }

}
