/*
 * Maps a selection item between Gson's JSON tree and public fields, including nested objects that
 * use their own serialize and deserialize methods and a list of products. deserialize(String)
 * parses text and passes the root object to deserialize(JsonObject), while serialize builds the
 * reverse tree. The feature field is read in two steps: it is first built as a generic
 * Api_DynamicEntity, and then, when that entity's typeName is "LiveVideoInfo", its entity is
 * replaced with an Api_CMS_TodaySelectionItem_LiveVideoInfo read from the same JSON. Int fields
 * are always written, so a missing price key reads as 0 and is written back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_TodaySelectionItem implements JsonSerializable {
    public String entityId;
    public String selectionItemType;
    public Api_DynamicEntity feature;
    public String h5link;
    public String _vid;
    public String name;
    public int minPennyPrice;
    public int maxPennyPrice;
    public Api_CMS_BaseImageInfo mainImage;
    public List<Api_CMS_Product> productList;
    public String selectionItemText;

    /**
     * Still read and written by both conversion methods alongside the penny-price fields, so
     * removing them changes the JSON this class produces and accepts.
     */
    @Deprecated
    public int minPrice;
    @Deprecated
    public int maxPrice;

    /**
     * Null or zero-length text returns null; other text must have a JSON object at its root or
     * getAsJsonObject throws.
     */
    public static Api_CMS_TodaySelectionItem deserialize(String srcString) {
        if (srcString == null || srcString.length() == 0)
            return null;

        return Api_CMS_TodaySelectionItem.deserialize(new JsonParser().parse(srcString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (entityId != null)
            o.addProperty("entityId", entityId);

        if (selectionItemType != null)
            o.addProperty("selectionItemType", selectionItemType);

        // Nested objects are written through their own serialize and are left out entirely when
        // null.
        if (feature != null)
            o.add("feature", feature.serialize());

        if (h5link != null)
            o.addProperty("h5link", h5link);

        if (_vid != null)
            o.addProperty("_vid", _vid);

        if (name != null)
            o.addProperty("name", name);

        o.addProperty("minPennyPrice", minPennyPrice);

        o.addProperty("maxPennyPrice", maxPennyPrice);

        if (mainImage != null)
            o.add("mainImage", mainImage.serialize());

        // A null list leaves out the key, while an empty list writes []; null elements are
        // dropped, so the list [a, null, b] becomes a two-element array and b moves from index 2
        // to index 1.
        if (productList != null) {
            JsonArray jsonArray_productList = new JsonArray();
            for (Api_CMS_Product __listItem_productList : productList) {
                if (__listItem_productList != null)
                    jsonArray_productList.add(__listItem_productList.serialize());

            }
            o.add("productList", jsonArray_productList);
        }

        if (selectionItemText != null)
            o.addProperty("selectionItemText", selectionItemText);

        o.addProperty("minPrice", minPrice);

        o.addProperty("maxPrice", maxPrice);

        return o;
    }

    /**
     * An empty object {} returns null rather than an empty item. For scalar keys, a missing key or
     * JSON null keeps the Java default (null or 0), and a value Gson cannot convert makes
     * getAsString or getAsInt throw.
     */
    public static Api_CMS_TodaySelectionItem deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0)
            return null;

        Api_CMS_TodaySelectionItem r = new Api_CMS_TodaySelectionItem();
        JsonElement __json_entityId = o.get("entityId");
        if (__json_entityId != null && !__json_entityId.isJsonNull())
            r.entityId = __json_entityId.getAsString();

        JsonElement __json_selectionItemType = o.get("selectionItemType");
        if (__json_selectionItemType != null && !__json_selectionItemType.isJsonNull())
            r.selectionItemType = __json_selectionItemType.getAsString();

        JsonElement __json_feature = o.get("feature");
        // The generic entity has to be built before the typed check, because typeName is read from
        // the object it returns. The condition tests entity first, so an absent or JSON-null
        // entity key ends the check before typeName is read. For any other typeName, entity stays
        // as Api_DynamicEntity.deserialize set it.
        if (__json_feature != null && !__json_feature.isJsonNull()) {
            r.feature = Api_DynamicEntity.deserialize(__json_feature.getAsJsonObject());
            JsonElement entity = __json_feature.getAsJsonObject().get("entity");
            if (entity != null && !entity.isJsonNull() && "LiveVideoInfo".equals(r.feature.typeName))
                r.feature.entity = Api_CMS_TodaySelectionItem_LiveVideoInfo.deserialize(entity.getAsJsonObject());
        }

        JsonElement __json_h5link = o.get("h5link");
        if (__json_h5link != null && !__json_h5link.isJsonNull())
            r.h5link = __json_h5link.getAsString();

        JsonElement __json__vid = o.get("_vid");
        if (__json__vid != null && !__json__vid.isJsonNull())
            r._vid = __json__vid.getAsString();

        JsonElement __json_name = o.get("name");
        if (__json_name != null && !__json_name.isJsonNull())
            r.name = __json_name.getAsString();

        JsonElement __json_minPennyPrice = o.get("minPennyPrice");
        if (__json_minPennyPrice != null && !__json_minPennyPrice.isJsonNull())
            r.minPennyPrice = __json_minPennyPrice.getAsInt();

        JsonElement __json_maxPennyPrice = o.get("maxPennyPrice");
        if (__json_maxPennyPrice != null && !__json_maxPennyPrice.isJsonNull())
            r.maxPennyPrice = __json_maxPennyPrice.getAsInt();

        JsonElement __json_mainImage = o.get("mainImage");
        if (__json_mainImage != null && !__json_mainImage.isJsonNull())
            r.mainImage = Api_CMS_BaseImageInfo.deserialize(__json_mainImage.getAsJsonObject());

        JsonElement __json_productList = o.get("productList");
        // An absent key or JSON null leaves productList null, while [] gives an empty list that
        // serialize writes back as [], so the two cases survive a round trip. The list is sized to
        // the array length up front.
        if (__json_productList != null && !__json_productList.isJsonNull()) {
            JsonArray __array_productList = __json_productList.getAsJsonArray();
            {
                int len = __array_productList.size();
                r.productList = new ArrayList<>(len);

                for (int i = 0; i < len; i++) {
                    // JSON null elements are skipped, so the list can end up shorter than the
                    // array, and a non-object element such as a string makes getAsJsonObject
                    // throw. Whatever Api_CMS_Product.deserialize returns is added without a null
                    // check.
                    JsonObject __listItem_productList = __array_productList.get(i).isJsonNull() ? null: __array_productList.get(i).getAsJsonObject();
                    if (__listItem_productList != null && !__listItem_productList.isJsonNull())
                        r.productList.add(Api_CMS_Product.deserialize(__listItem_productList));

                }
            }
        }

        JsonElement __json_selectionItemText = o.get("selectionItemText");
        if (__json_selectionItemText != null && !__json_selectionItemText.isJsonNull())
            r.selectionItemText = __json_selectionItemText.getAsString();

        JsonElement __json_minPrice = o.get("minPrice");
        if (__json_minPrice != null && !__json_minPrice.isJsonNull())
            r.minPrice = __json_minPrice.getAsInt();

        JsonElement __json_maxPrice = o.get("maxPrice");
        if (__json_maxPrice != null && !__json_maxPrice.isJsonNull())
            r.maxPrice = __json_maxPrice.getAsInt();

        return r;
    }
}
