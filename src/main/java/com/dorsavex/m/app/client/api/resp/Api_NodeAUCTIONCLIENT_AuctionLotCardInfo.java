/*
 * Describes a lot card, converted to and from Gson trees: a nested brief auction-info object, plus
 * a link, a quantity, an activity name and a _vid string. The nested object is handled by its own
 * serialize and deserialize, and the other fields are handled directly. Null fields are left out
 * when writing, and absent or JSON null keys leave the defaults when reading.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionLotCardInfo implements JsonSerializable {

    public Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo lotAuctionInfo;

    public String venuePageLinkUrl;

    /**
     * Written even when 0 and read via getAsInt, so a missing key and an explicit 0 both end up as
     * 0.
     */
    public int lotQuantity;

    public String activityName;

    public String _vid;

    public static Api_NodeAUCTIONCLIENT_AuctionLotCardInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (this.lotAuctionInfo != null) {
            // Delegates to the nested type, which decides the shape of the "lotAuctionInfo"
            // sub-object.
            json.add("lotAuctionInfo", this.lotAuctionInfo.serialize());
        }

        if (this.venuePageLinkUrl != null) {
            json.addProperty("venuePageLinkUrl", this.venuePageLinkUrl);
        }

        json.addProperty("lotQuantity", this.lotQuantity);

        if (this.activityName != null) {
            json.addProperty("activityName", this.activityName);
        }

        if (this._vid != null) {
            json.addProperty("_vid", this._vid);
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionLotCardInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, so a card sent as {} disappears instead of becoming a card
        // with lotQuantity 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionLotCardInfo object = new Api_NodeAUCTIONCLIENT_AuctionLotCardInfo();

        JsonElement lotAuctionInfo = jsonObject.get("lotAuctionInfo");
        if (lotAuctionInfo != null && !lotAuctionInfo.isJsonNull()) {
            // The value must be an object; anything else throws IllegalStateException and aborts
            // the parse of the whole card.
            object.lotAuctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionBriefInfo.deserialize(lotAuctionInfo.getAsJsonObject());
        }

        JsonElement venuePageLinkUrl = jsonObject.get("venuePageLinkUrl");
        if (venuePageLinkUrl != null && !venuePageLinkUrl.isJsonNull()) {
            object.venuePageLinkUrl = venuePageLinkUrl.getAsString();
        }

        JsonElement lotQuantity = jsonObject.get("lotQuantity");
        if (lotQuantity != null && !lotQuantity.isJsonNull()) {
            object.lotQuantity = lotQuantity.getAsInt();
        }

        JsonElement activityName = jsonObject.get("activityName");
        if (activityName != null && !activityName.isJsonNull()) {
            object.activityName = activityName.getAsString();
        }

        JsonElement _vid = jsonObject.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            object._vid = _vid.getAsString();
        }

        return object;
    }
}
