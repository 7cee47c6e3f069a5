/*
 * Carries a page of a user's collect-thumb entries with a total count and a code string,
 * converting them to and from JSON. serialize writes the list as an array of each entry's own
 * serialized object and skips null entries. deserialize rebuilds the list from the array in order,
 * delegating each element to the entry class. total is a long read with getAsLong and is never
 * checked against the list's size.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTTHUMB_UserCollectThumbResponse implements JsonSerializable {

    //总数
    public long total;

    //错误码
    public String code;

    //用户参与的凑赞列表
    public List<Api_COLLECTTHUMB_UserCollectThumbInfo> userCollectThumbInfoList;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        hm_.addProperty("total", total);
        if(code != null){
            hm_.addProperty("code", code);
        }
        if(userCollectThumbInfoList != null){
            JsonArray hmjson_ = null;
            hmjson_ = new JsonArray();
            for (Api_COLLECTTHUMB_UserCollectThumbInfo hm__: userCollectThumbInfoList) {
                // Null entries are dropped, so a list of [a, null, b] serializes to a two-element
                // array and comes back as two entries.
                if(hm__ != null){
                    hmjson_.add(hm__.serialize());
                }
            }
            hm_.add("userCollectThumbInfoList", hmjson_);
        }
        return hm_;
    }

    public static Api_COLLECTTHUMB_UserCollectThumbResponse deserialize(String jsonstring) {
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_UserCollectThumbResponse deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_UserCollectThumbResponse hm_ = new Api_COLLECTTHUMB_UserCollectThumbResponse();
        JsonElement je_ = null;

        je_ = jsonobject.get("total");
        if (je_ != null && !je_.isJsonNull()){
            hm_.total = je_.getAsLong();
        }
        je_ = jsonobject.get("code");
        if (je_ != null && !je_.isJsonNull()){
            hm_.code = je_.getAsString();
        }
        je_ = jsonobject.get("userCollectThumbInfoList");
        if (je_ != null && !je_.isJsonNull()){
            JsonArray hmjson_ = je_.getAsJsonArray();
            int len_ = hmjson_.size();
            // The list is presized to the JSON array length; [] yields an empty list, while a
            // missing key leaves the field null.
            hm_.userCollectThumbInfoList =  new ArrayList<Api_COLLECTTHUMB_UserCollectThumbInfo>(len_);
            for (int i_ = 0; i_ < len_; i_++) {
                je_ = hmjson_.get(i_);
                // Each element must be a JSON object; getAsJsonObject throws on a number or string
                // element.
                JsonObject jguiijsonobject_ = je_.getAsJsonObject();
                if(jguiijsonobject_ == null || jguiijsonobject_.isJsonNull()){
                    continue;
                }
                hm_.userCollectThumbInfoList.add(Api_COLLECTTHUMB_UserCollectThumbInfo.deserialize(jguiijsonobject_));
            }
        }
        return hm_;
    }
}
