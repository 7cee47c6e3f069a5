/*
 * Holds a deposit detail response as a list of deposit groups and converts it to and from Gson
 * trees. deserialize(String) parses the text and passes the resulting JsonObject to
 * deserialize(JsonObject), which builds each group through that group type's own deserialize.
 * serialize goes the other way and calls each group's serialize. The list stays null when its key
 * is absent or JSON null, so callers must null-check it before iterating.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_AUCTIONCLIENT_DepositDetailResponse implements JsonSerializable {
    /**
     * 保证金明细
     */
    public java.util.List<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup> depositDetailGroupList;
    public Api_AUCTIONCLIENT_DepositDetailResponse() {
    }

    /**
     * Null or empty text returns null. Any other text must parse to a JSON object, because
     * getAsJsonObject throws IllegalStateException for an array or a primitive.
     */
    public static Api_AUCTIONCLIENT_DepositDetailResponse deserialize(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        final JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list writes no key at all, while an empty list writes [], so these two states
        // come back apart after a round trip.
        if (depositDetailGroupList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup item : depositDetailGroupList) {
                // Null groups are dropped rather than written as JSON null.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("depositDetailGroupList", jsonArray);
        }
        return jsonObject;
    }

    public static Api_AUCTIONCLIENT_DepositDetailResponse deserialize(JsonObject jsonObject) {
        // An empty object {} also returns null, so a response with no keys looks the same as no
        // response.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_DepositDetailResponse object = new Api_AUCTIONCLIENT_DepositDetailResponse();
        //保证金明细
        {
            JsonElement item_ = jsonObject.get("depositDetailGroupList");
            if (item_ != null && !item_.isJsonNull()) {
                JsonArray jsonArray = (JsonArray) item_.getAsJsonArray();
                int length = jsonArray.size();
                object.depositDetailGroupList = new ArrayList<Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup>(length);
                for (int i=0;i<length;i++) {
                    JsonObject ___array_item;
                    if (jsonArray.get(i).isJsonNull()) {
                        ___array_item = null;
                    } else {
                        ___array_item = jsonArray.get(i).getAsJsonObject();
                    }
                    // JSON null entries are skipped, but an entry {} passes this check. The
                    // group's deserialize returns null for it, so a null element is added. For
                    // example, [null, {}] reads back as a one-element list holding null, and
                    // serialize later drops that element.
                    if (___array_item == null || ___array_item.isJsonNull()) continue;
                    Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup item = Api_AUCTIONCLIENT_DepositDetailResponse_DepositDetailGroup.deserialize(___array_item);
                    object.depositDetailGroupList.add(item);
                }
            }
        }
        return object;
    }
}
