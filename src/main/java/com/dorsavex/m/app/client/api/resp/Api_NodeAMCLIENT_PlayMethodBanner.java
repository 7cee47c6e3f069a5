/*
 * Pairs a polymorphic banner entity with the activity id and type string of its play method.
 * deserialize(JsonObject) first builds an Api_DynamicEntity from the playMethodBannerInfo key,
 * then uses that entity's typeName to parse the nested entity key into a concrete class. serialize
 * passes the wrapper to Api_DynamicEntity.serialize and writes the two scalar fields itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_PlayMethodBanner implements JsonSerializable {
    public Api_DynamicEntity playMethodBannerInfo;

    public int activityId;

    public String playMethodType;

    /**
     * Null or empty text gives null. Invalid or non-object JSON throws from Gson.
     */
    public static Api_NodeAMCLIENT_PlayMethodBanner deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject __obj = new JsonObject();
		// A null playMethodBannerInfo or playMethodType is omitted. activityId is always written,
		// so the output is never {}.
		if (playMethodBannerInfo != null) __obj.add("playMethodBannerInfo", playMethodBannerInfo.serialize());
        __obj.addProperty("activityId", activityId);
        if (playMethodType != null) __obj.addProperty("playMethodType", playMethodType);

        return __obj;
    }

    public static Api_NodeAMCLIENT_PlayMethodBanner deserialize(JsonObject obj) {
        // An object with no keys returns null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_PlayMethodBanner ret = new Api_NodeAMCLIENT_PlayMethodBanner();
		do {
            JsonElement __playMethodBannerInfo = obj.get("playMethodBannerInfo");
            if (__playMethodBannerInfo == null || __playMethodBannerInfo.isJsonNull()) break;
            // This must run before the dispatch below, because the branches read typeName from the
            // object it returns. A value that is not an object makes getAsJsonObject throw.
            ret.playMethodBannerInfo = Api_DynamicEntity.deserialize(__playMethodBannerInfo.getAsJsonObject());

            // A missing or JSON-null entity breaks out of this block only. The wrapper built above
            // is kept, and activityId and playMethodType are still read.
            JsonElement __entity = __playMethodBannerInfo.getAsJsonObject().get("entity");
            if (__entity == null || __entity.isJsonNull()) break;

            // typeName is compared exactly and case-sensitively against eight names. Because the
            // literal comes first, a null typeName matches no branch instead of throwing. With
            // "FlashSalePlayMethodBanner", entity becomes an
            // Api_NodeAMCLIENT_FlashSalePlayMethodBanner. For an unmatched name this method
            // assigns no entity.
            if ("CollectThumbPlayMethodBanner".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeAMCLIENT_CollectThumbPlayMethodBanner.deserialize(__entity.getAsJsonObject());
            } else
            if ("FlashSalePlayMethodBanner".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeAMCLIENT_FlashSalePlayMethodBanner.deserialize(__entity.getAsJsonObject());
            } else
            if ("AuctionPlayMethodBanner".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeAMCLIENT_AuctionPlayMethodBanner.deserialize(__entity.getAsJsonObject());
            } else
            if ("SegmentInfo".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeSEGMENT_SegmentInfo.deserialize(__entity.getAsJsonObject());
            } else
            if ("TextInfo".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeTEXT_TextInfo.deserialize(__entity.getAsJsonObject());
            } else
            if ("VideoInfo".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeVIDEO_VideoInfo.deserialize(__entity.getAsJsonObject());
            } else
            if ("ImageInfo".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeIMAGE_ImageInfo.deserialize(__entity.getAsJsonObject());
            } else
            if ("SpuInfo".equals(ret.playMethodBannerInfo.typeName)) {
                ret.playMethodBannerInfo.entity = Api_NodeSPU_SpuInfo.deserialize(__entity.getAsJsonObject());
            } 
        } while (false);
        do {
            // Reads as 0 when the key is missing or null. Numeric strings parse, and other text
            // throws NumberFormatException.
            JsonElement __activityId = obj.get("activityId");
            if (__activityId == null || __activityId.isJsonNull()) break;
            ret.activityId = __activityId.getAsInt();
        } while (false);
        do {
            // Stays null when absent, and serialize then omits it.
            JsonElement __playMethodType = obj.get("playMethodType");
            if (__playMethodType == null || __playMethodType.isJsonNull()) break;
            ret.playMethodType = __playMethodType.getAsString();
        } while (false);

        return ret;
    }
}
