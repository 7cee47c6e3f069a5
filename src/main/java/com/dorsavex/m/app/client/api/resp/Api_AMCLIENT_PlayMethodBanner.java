/*
 * Wraps one play-method banner whose concrete payload class is chosen at runtime, together with an
 * activity id and a type string. deserialize first builds the generic Api_DynamicEntity. It then
 * reads that entity's typeName and replaces its entity with the matching concrete banner class,
 * deserialized from the raw entity object. serialize hands the nested part to
 * Api_DynamicEntity.serialize and writes the two plain fields beside it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AMCLIENT_PlayMethodBanner implements JsonSerializable {
    public Api_DynamicEntity playMethodBannerInfo;

    public int activityId;

    public String playMethodType;

    /**
     * Returns null for a null or empty string, and otherwise requires the text to be a JSON
     * object.
     */
    public static Api_AMCLIENT_PlayMethodBanner deserialize(String jsonStr){
        if(jsonStr == null || jsonStr.length() == 0){
            return null;
        }
        JsonElement json = new JsonParser().parse(jsonStr);
        return deserialize(json.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
         if(this.playMethodBannerInfo != null){
            _json.add("playMethodBannerInfo",this.playMethodBannerInfo.serialize());
         }
        // activityId is a primitive, so it is always written. After a round trip, a value of 0
        // cannot be told apart from an id that was never set.
        _json.addProperty("activityId",this.activityId);
        if(this.playMethodType != null) {
            _json.addProperty("playMethodType",this.playMethodType);
        }
        return _json;
    }

    public static Api_AMCLIENT_PlayMethodBanner deserialize(JsonObject __json) {
        if(__json == null || __json.isJsonNull() || __json.size() == 0) {
            return null;
        }
        Api_AMCLIENT_PlayMethodBanner _inst = new Api_AMCLIENT_PlayMethodBanner();
        JsonElement playMethodBannerInfo_json= __json.get("playMethodBannerInfo");
        if(playMethodBannerInfo_json != null && !playMethodBannerInfo_json.isJsonNull()) {
            _inst.playMethodBannerInfo = Api_DynamicEntity.deserialize(playMethodBannerInfo_json.getAsJsonObject());
            // The entity is taken from the raw JSON, not from the built wrapper, because the
            // concrete class is known only once typeName has been read. An empty info object has
            // no entity key, so the dispatch is skipped for it.
            JsonElement entityElement = playMethodBannerInfo_json.getAsJsonObject().get("entity");
             if(entityElement != null && !entityElement.isJsonNull()){
                  // typeName is compared exactly and case-sensitively against four names. For any
                  // other name, entity is left as Api_DynamicEntity.deserialize set it. The
                  // dispatch uses this nested typeName, not the top-level playMethodType read
                  // below.
                  if("CollectThumbPlayMethodBanner".equals(_inst.playMethodBannerInfo.typeName)){
                        _inst.playMethodBannerInfo.entity = Api_AMCLIENT_CollectThumbPlayMethodBanner.deserialize(entityElement.getAsJsonObject());
                      }else if("FlashSalePlayMethodBanner".equals(_inst.playMethodBannerInfo.typeName)){
                        _inst.playMethodBannerInfo.entity = Api_AMCLIENT_FlashSalePlayMethodBanner.deserialize(entityElement.getAsJsonObject());
                      }else if("AuctionPlayMethodBanner".equals(_inst.playMethodBannerInfo.typeName)){
                        _inst.playMethodBannerInfo.entity = Api_AMCLIENT_AuctionPlayMethodBanner.deserialize(entityElement.getAsJsonObject());
                      }else if("CrowdFundingPlayMethodBanner".equals(_inst.playMethodBannerInfo.typeName)){
                        _inst.playMethodBannerInfo.entity = Api_AMCLIENT_CrowdFundingPlayMethodBanner.deserialize(entityElement.getAsJsonObject());
                      }
                }
        }
        JsonElement activityId_json= __json.get("activityId");
        if(activityId_json != null && !activityId_json.isJsonNull()) {
            // A missing key keeps the default 0. getAsInt also accepts a numeric string, so "42"
            // gives 42.
            _inst.activityId = activityId_json.getAsInt();
        }
        JsonElement playMethodType_json= __json.get("playMethodType");
        if(playMethodType_json != null && !playMethodType_json.isJsonNull()) {
            _inst.playMethodType = playMethodType_json.getAsString();
        }
        return _inst;
    }
}
