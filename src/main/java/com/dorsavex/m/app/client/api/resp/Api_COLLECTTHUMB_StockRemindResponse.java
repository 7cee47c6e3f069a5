/*
 * Carries a stock reminder's image url, text and an int array of ids, converting them to and from
 * JSON. serialize writes the array element by element as JSON numbers and skips the key entirely
 * when the array is null, while an empty array becomes []. deserialize rebuilds the int array at
 * the exact length of the JSON array, so [] comes back as a zero-length array, not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_StockRemindResponse implements JsonSerializable {

    public String imageUrl;

    public String content;

    //备注：如果有库存记录的会刷新已经邀请列表的状态
    public int[] userCollectThumbIdList;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        if(imageUrl != null){
            hm_.addProperty("imageUrl", imageUrl);
        }
        if(content != null){
            hm_.addProperty("content", content);
        }
        if(userCollectThumbIdList != null){
            JsonArray hmjson_ = null;
            hmjson_ = new JsonArray();
            // Each int is wrapped in a JsonPrimitive in order, so for example {7, 9} serializes to
            // [7,9].
            for (int hm__: userCollectThumbIdList) {
                JsonPrimitive hmstring_ = new JsonPrimitive(hm__);
                hmjson_.add(hmstring_);
            }
            hm_.add("userCollectThumbIdList", hmjson_);
        }
        return hm_;
    }

    public static Api_COLLECTTHUMB_StockRemindResponse deserialize(String jsonstring) {
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_StockRemindResponse deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_StockRemindResponse hm_ = new Api_COLLECTTHUMB_StockRemindResponse();
        JsonElement je_ = null;

        je_ = jsonobject.get("imageUrl");
        if (je_ != null && !je_.isJsonNull()){
            hm_.imageUrl = je_.getAsString();
        }
        je_ = jsonobject.get("content");
        if (je_ != null && !je_.isJsonNull()){
            hm_.content = je_.getAsString();
        }
        je_ = jsonobject.get("userCollectThumbIdList");
        if (je_ != null && !je_.isJsonNull()){
            JsonArray hmjson_ = je_.getAsJsonArray();
            int len_ = hmjson_.size();
            // The array is sized from the JSON array before filling, so JSON index i_ maps to
            // field index i_; a non-numeric element makes getAsInt throw and aborts the whole
            // deserialize.
            hm_.userCollectThumbIdList = new int[len_];
            for (int i_ = 0; i_ < len_; i_++) {
                // je_ is reused for each element here, so after this loop it no longer holds the
                // field's value.
                je_ = hmjson_.get(i_);
                int hm__ = je_.getAsInt();
                hm_.userCollectThumbIdList[i_] = hm__;
            }
        }
        return hm_;
    }
}
