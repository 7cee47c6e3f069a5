/*
 * Converts three string fields and a list of nested Api_NodeCMS_TabCoupon objects between a JSON
 * object and public fields, handing each list entry to that class's own serialize and deserialize.
 * Parsing runs from the String overload into the JsonObject overload, which fills a field only
 * when its key is present and not JSON null. serialize writes only non-null values and leaves out
 * null list entries, so the order of the remaining entries is kept.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_TabCouponClientInfo implements JsonSerializable {
    public String vipClubURL;
    public String vipPurchaseURL;
    public String vipPersuadeBuyDescription;
    public List<Api_NodeCMS_TabCoupon> tabCouponList;


    public static Api_NodeCMS_TabCouponClientInfo deserialize(String json) {
        // Null or empty text returns null. Text that is not a JSON object makes parsing or
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (vipClubURL != null)
            root.addProperty("vipClubURL", vipClubURL);

        if (vipPurchaseURL != null)
            root.addProperty("vipPurchaseURL", vipPurchaseURL);

        if (vipPersuadeBuyDescription != null)
            root.addProperty("vipPersuadeBuyDescription", vipPersuadeBuyDescription);

        if (tabCouponList != null) {
            JsonArray tabCouponListArray = new JsonArray();
            for (Api_NodeCMS_TabCoupon i : tabCouponList) {
                if (i != null)
                    tabCouponListArray.add(i.serialize());
            }
            root.add("tabCouponList", tabCouponListArray);
        }

        return root;
    }

    public static Api_NodeCMS_TabCouponClientInfo deserialize(JsonObject root) {
        // Returns null for an object with no keys, so a serialized blank instance ({}) does not
        // come back as an object.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabCouponClientInfo api = new Api_NodeCMS_TabCouponClientInfo();
        JsonElement vipClubURL_ = root.get("vipClubURL");
        if (vipClubURL_ != null && !vipClubURL_.isJsonNull())
            api.vipClubURL = vipClubURL_.getAsString();

        JsonElement vipPurchaseURL_ = root.get("vipPurchaseURL");
        if (vipPurchaseURL_ != null && !vipPurchaseURL_.isJsonNull())
            api.vipPurchaseURL = vipPurchaseURL_.getAsString();

        JsonElement vipPersuadeBuyDescription_ = root.get("vipPersuadeBuyDescription");
        if (vipPersuadeBuyDescription_ != null && !vipPersuadeBuyDescription_.isJsonNull())
            api.vipPersuadeBuyDescription = vipPersuadeBuyDescription_.getAsString();

        JsonElement tabCouponList_ = root.get("tabCouponList");
        if (tabCouponList_ != null && !tabCouponList_.isJsonNull()) {
            JsonArray tabCouponListJsonArray = tabCouponList_.getAsJsonArray();
            api.tabCouponList = new ArrayList<Api_NodeCMS_TabCoupon>(tabCouponListJsonArray.size());
            for (int i = 0; i < tabCouponListJsonArray.size(); i++) {
                // Each non-null element goes through Api_NodeCMS_TabCoupon.deserialize, which
                // returns null for {}, and that null is added. For example, [{}, {"tag":"x"}]
                // gives a list of size two whose first entry is null, and a later serialize drops
                // it.
                JsonObject item = tabCouponListJsonArray.get(i).isJsonNull() ? null : tabCouponListJsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    api.tabCouponList.add(Api_NodeCMS_TabCoupon.deserialize(item));
                }
            }
        }

        return api;
    }

}
