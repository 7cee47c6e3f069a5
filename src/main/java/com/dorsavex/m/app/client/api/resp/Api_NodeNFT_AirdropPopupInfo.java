/*
 * Models an airdrop popup, a topic string plus a list of brief NFT entries, with conversion to and
 * from Gson trees. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), which fills fields from present non-null keys and builds briefInfoList
 * element by element through Api_NodeNFT_NftBriefInfo.deserialize. serialize() does the opposite,
 * omitting null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeNFT_AirdropPopupInfo implements JsonSerializable {
 //热气球居中显示的topic
public String topic;
 //空投气球信息列表
public List<Api_NodeNFT_NftBriefInfo> briefInfoList;
 public String _vid;

    public
 static Api_NodeNFT_AirdropPopupInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (topic != null) {
            result.addProperty("topic", topic);
         }
        // Null entries are skipped and a null list omits the key, so an empty list still
        // serializes as [] and stays distinct from an absent list.
        if (briefInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeNFT_NftBriefInfo obj : briefInfoList) {
                if (obj != null) {
                    jsonArray.add(obj.serialize());
                }
            }
            result.add("briefInfoList", jsonArray);
         }
        if (_vid != null) {
            result.addProperty("_vid", _vid);
         }
        return result;
    }

    public static Api_NodeNFT_AirdropPopupInfo deserialize(JsonObject jo) {
        // An empty object returns null, not an instance with topic and list unset.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeNFT_AirdropPopupInfo result = new Api_NodeNFT_AirdropPopupInfo();
        JsonElement jo_topic = jo.get("topic");
        if (jo_topic != null && !jo_topic.isJsonNull()) {
            result.topic = jo_topic.getAsString();
         }
        JsonElement jo_briefInfoList = jo.get("briefInfoList");
        if (jo_briefInfoList != null && !jo_briefInfoList.isJsonNull()) {
            JsonArray _ja = jo_briefInfoList.getAsJsonArray();
            // Sized to the JSON array, but JSON null entries are dropped, so [a, null] gives one
            // element; an entry that is not an object throws.
            result.briefInfoList = new ArrayList<>(_ja.size());
            for (int _i = 0, _end = _ja.size(); _i < _end; _i++) {
                JsonObject _jo = _ja.get(_i).isJsonNull() ? null : _ja.get(_i).getAsJsonObject();
                if (_jo != null && !_jo.isJsonNull()) {
                    result.briefInfoList.add(Api_NodeNFT_NftBriefInfo.deserialize(_jo));
                }
            }
         }
        JsonElement jo__vid = jo.get("_vid");
        if (jo__vid != null && !jo__vid.isJsonNull()) {
            result._vid = jo__vid.getAsString();
         }

        return result;
    }

}
