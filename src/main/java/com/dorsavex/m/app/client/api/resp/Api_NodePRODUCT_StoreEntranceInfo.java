/*
 * Maps a store-entrance block, a boolean flag and three optional strings, between a Gson
 * JsonObject and public fields. The String overload returns null for null or empty text, otherwise
 * parses it and delegates to the JsonObject overload, which fills a fresh instance from present,
 * non-null keys. serialize always writes the boolean and skips null strings, so its output is
 * never an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_StoreEntranceInfo implements JsonSerializable{

    public static Api_NodePRODUCT_StoreEntranceInfo deserialize(String json){
        if (json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            return deserialize(parser.parse(json).getAsJsonObject());
        }
        return null;
   }

    public Api_NodePRODUCT_StoreEntranceInfo() {
        
    }

    @Override
    public JsonObject serialize() {

        JsonObject json = new JsonObject();
        // The flag is written even when false, so a round trip turns a missing key into an
        // explicit false.
        json.addProperty("isShowStoreEntrance", isShowStoreEntrance);
        if(this.spm345 != null) json.addProperty("spm345", spm345);
        if(this.storeEntranceLinkUrl != null) json.addProperty("storeEntranceLinkUrl", storeEntranceLinkUrl);
        if(this.storeTipsText != null) json.addProperty("storeTipsText", storeTipsText);

        return json;
    }

    public static Api_NodePRODUCT_StoreEntranceInfo deserialize(JsonObject json) {
        // An empty object {} yields null instead of an instance with the flag false, so callers
        // must check for null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        
        Api_NodePRODUCT_StoreEntranceInfo inst = new Api_NodePRODUCT_StoreEntranceInfo();

        // 是否展示仓库入口
        JsonElement isShowStoreEntrance = json.get("isShowStoreEntrance");
        // A string value is parsed with Boolean.parseBoolean, so only "true", in any letter case,
        // sets the flag.
        if(isShowStoreEntrance != null && !isShowStoreEntrance.isJsonNull()) inst.isShowStoreEntrance = isShowStoreEntrance.getAsBoolean();

        // 埋点
        JsonElement spm345 = json.get("spm345");
        if(spm345 != null && !spm345.isJsonNull()) inst.spm345 = spm345.getAsString();

        // 提交路由
        JsonElement storeEntranceLinkUrl = json.get("storeEntranceLinkUrl");
        if(storeEntranceLinkUrl != null && !storeEntranceLinkUrl.isJsonNull()) inst.storeEntranceLinkUrl = storeEntranceLinkUrl.getAsString();

        // 展示文案
        JsonElement storeTipsText = json.get("storeTipsText");
        if(storeTipsText != null && !storeTipsText.isJsonNull()) inst.storeTipsText = storeTipsText.getAsString();
        
        return inst;
    }

    /** 是否展示仓库入口 */
    public boolean isShowStoreEntrance;

    /** 埋点 */
    public String spm345;

    /** 提交路由 */
    public String storeEntranceLinkUrl;

    /** 展示文案 */
    public String storeTipsText;
}
