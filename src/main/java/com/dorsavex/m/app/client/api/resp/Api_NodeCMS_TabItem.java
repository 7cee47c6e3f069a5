/*
 * Converts eight string fields and a list of coupon-product entries between a JSON object and
 * public fields. deserialize(String) parses text and passes the object to deserialize(JsonObject).
 * That overload copies each string only when its key is present and not JSON null, and builds each
 * list entry with Api_NodeCMS_TabItem_CouponProductEntity.deserialize. serialize is the inverse:
 * it writes only non-null strings, and a non-null list with null entries left out. Keys are
 * matched exactly, including the leading underscore in "_vid".
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_TabItem implements JsonSerializable {
    public String tag;
    public String displayText;
    public String defaultImg;
    public String activeImg;
    public String _vid;
    public String h5link;
    public String moreText;
    public String moreTextColor;
    public List<Api_NodeCMS_TabItem_CouponProductEntity> couponProductEntities;


    public static Api_NodeCMS_TabItem deserialize(String json) {
        // Null or empty text gives null. JSON that is not an object throws IllegalStateException
        // from getAsJsonObject.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (tag != null)
            root.addProperty("tag", tag);

        if (displayText != null)
            root.addProperty("displayText", displayText);

        if (defaultImg != null)
            root.addProperty("defaultImg", defaultImg);

        if (activeImg != null)
            root.addProperty("activeImg", activeImg);

        if (_vid != null)
            root.addProperty("_vid", _vid);

        if (h5link != null)
            root.addProperty("h5link", h5link);

        if (moreText != null)
            root.addProperty("moreText", moreText);

        if (moreTextColor != null)
            root.addProperty("moreTextColor", moreTextColor);

        // An empty list still writes "couponProductEntities": [], while a null list writes no key.
        // deserialize turns these back into an empty list and null respectively.
        if (couponProductEntities != null) {
            JsonArray couponProductEntitiesArray = new JsonArray();
            for (Api_NodeCMS_TabItem_CouponProductEntity i : couponProductEntities) {
                if (i != null)
                    couponProductEntitiesArray.add(i.serialize());
            }
            root.add("couponProductEntities", couponProductEntitiesArray);
        }

        return root;
    }

    public static Api_NodeCMS_TabItem deserialize(JsonObject root) {
        // A JSON object with no keys returns null, so serializing an instance whose fields are all
        // null and parsing it back yields null.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;

        Api_NodeCMS_TabItem api = new Api_NodeCMS_TabItem();
        JsonElement tag_ = root.get("tag");
        // getAsString also accepts JSON numbers and booleans, so "tag": 5 gives "5"; an object or
        // array value throws.
        if (tag_ != null && !tag_.isJsonNull())
            api.tag = tag_.getAsString();

        JsonElement displayText_ = root.get("displayText");
        if (displayText_ != null && !displayText_.isJsonNull())
            api.displayText = displayText_.getAsString();

        JsonElement defaultImg_ = root.get("defaultImg");
        if (defaultImg_ != null && !defaultImg_.isJsonNull())
            api.defaultImg = defaultImg_.getAsString();

        JsonElement activeImg_ = root.get("activeImg");
        if (activeImg_ != null && !activeImg_.isJsonNull())
            api.activeImg = activeImg_.getAsString();

        JsonElement _vid_ = root.get("_vid");
        if (_vid_ != null && !_vid_.isJsonNull())
            api._vid = _vid_.getAsString();

        JsonElement h5link_ = root.get("h5link");
        if (h5link_ != null && !h5link_.isJsonNull())
            api.h5link = h5link_.getAsString();

        JsonElement moreText_ = root.get("moreText");
        if (moreText_ != null && !moreText_.isJsonNull())
            api.moreText = moreText_.getAsString();

        JsonElement moreTextColor_ = root.get("moreTextColor");
        if (moreTextColor_ != null && !moreTextColor_.isJsonNull())
            api.moreTextColor = moreTextColor_.getAsString();

        JsonElement couponProductEntities_ = root.get("couponProductEntities");
        if (couponProductEntities_ != null && !couponProductEntities_.isJsonNull()) {
            JsonArray couponProductEntitiesJsonArray = couponProductEntities_.getAsJsonArray();
            api.couponProductEntities = new ArrayList<Api_NodeCMS_TabItem_CouponProductEntity>(couponProductEntitiesJsonArray.size());
            for (int i = 0; i < couponProductEntitiesJsonArray.size(); i++) {
                // A JSON null element is skipped, so [null, {...}] yields a list of one. The
                // entity's deserialize returns null for {}, and that null is added to the list.
                JsonObject item = couponProductEntitiesJsonArray.get(i).isJsonNull() ? null : couponProductEntitiesJsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    api.couponProductEntities.add(Api_NodeCMS_TabItem_CouponProductEntity.deserialize(item));
                }
            }
        }

        return api;
    }

}
