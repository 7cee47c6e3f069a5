/*
 * Holds two lists of Api_NodeCMS_Product and maps them to and from two JSON arrays of objects.
 * serialize hands each product to its own serialize, and deserialize hands each array element to
 * Api_NodeCMS_Product.deserialize, so that class owns the element format. The String overload of
 * deserialize parses text and passes the top-level object to the JsonObject overload, which reads
 * both lists in the same way.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 货架
 */
public class Api_NodeCMS_GoodsShelf implements JsonSerializable {
    /**
     * productList
     */
    public List<Api_NodeCMS_Product> goodsShelfProducts;

    /**
     * 推荐productList
     */
    public List<Api_NodeCMS_Product> recommendationProducts;

    /**
     * Null or zero-length text returns null; other text must parse to a JSON object or Gson
     * throws.
     */
    public static Api_NodeCMS_GoodsShelf deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    /**
     * A null list leaves its key out, while an empty list writes []; null entries are dropped, so
     * a list [p1, null, p2] becomes a two-element array.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        if (goodsShelfProducts != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeCMS_Product object : goodsShelfProducts) {
                if (object == null) continue;
                array.add( object.serialize() );
            }
            __result.add( "goodsShelfProducts", array );
        }
        if (recommendationProducts != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeCMS_Product object : recommendationProducts) {
                if (object == null) continue;
                array.add( object.serialize() );
            }
            __result.add( "recommendationProducts", array );
        }

        return __result;
    }

    /**
     * An object with no members yields null instead of a shelf with both lists null.
     */
    public static Api_NodeCMS_GoodsShelf deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_GoodsShelf pojo = new Api_NodeCMS_GoodsShelf();

        JsonElement goodsShelfProducts = object.get("goodsShelfProducts");
        if(goodsShelfProducts != null && !goodsShelfProducts.isJsonNull()) {
                // getAsJsonArray throws if the key holds something other than an array.
                JsonArray array_goodsShelfProducts = goodsShelfProducts.getAsJsonArray();
                final int count_goodsShelfProducts = array_goodsShelfProducts.size();
                // The list is sized to the raw element count before null elements are skipped, so
                // its capacity can exceed its final size.
                pojo.goodsShelfProducts = new ArrayList<Api_NodeCMS_Product>( count_goodsShelfProducts );
                for(int i_goodsShelfProducts = 0; i_goodsShelfProducts < count_goodsShelfProducts; ++ i_goodsShelfProducts) {
                    // JSON null elements become null and are skipped by the next line, so [{...},
                    // null, {...}] gives a two-product list and later positions shift down; any
                    // other non-object element makes getAsJsonObject throw.
                    JsonObject object_goodsShelfProducts = array_goodsShelfProducts.get( i_goodsShelfProducts ).isJsonNull() ? null : array_goodsShelfProducts.get( i_goodsShelfProducts ).getAsJsonObject();
                    if(object_goodsShelfProducts == null || object_goodsShelfProducts.isJsonNull()) continue;
                    // Whatever Api_NodeCMS_Product.deserialize returns is added as it comes,
                    // without a further check.
                    pojo.goodsShelfProducts.add( Api_NodeCMS_Product.deserialize( object_goodsShelfProducts ) );
                }
        }

        JsonElement recommendationProducts = object.get("recommendationProducts");
        // Same rules as goodsShelfProducts: a missing or null key leaves the field null, and null
        // elements are skipped.
        if(recommendationProducts != null && !recommendationProducts.isJsonNull()) {
                JsonArray array_recommendationProducts = recommendationProducts.getAsJsonArray();
                final int count_recommendationProducts = array_recommendationProducts.size();
                pojo.recommendationProducts = new ArrayList<Api_NodeCMS_Product>( count_recommendationProducts );
                for(int i_recommendationProducts = 0; i_recommendationProducts < count_recommendationProducts; ++ i_recommendationProducts) {
                    JsonObject object_recommendationProducts = array_recommendationProducts.get( i_recommendationProducts ).isJsonNull() ? null : array_recommendationProducts.get( i_recommendationProducts ).getAsJsonObject();
                    if(object_recommendationProducts == null || object_recommendationProducts.isJsonNull()) continue;
                    pojo.recommendationProducts.add( Api_NodeCMS_Product.deserialize( object_recommendationProducts ) );
                }
        }

        return pojo;
    }

}
