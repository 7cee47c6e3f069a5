/*
 * Holds two flags, a string and two int arrays, and maps them to and from a JSON object. serialize
 * always writes both booleans and writes the string and arrays only when non-null; deserialize
 * reads each key back and keeps Java defaults for absent ones. The String overload parses text and
 * delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 猜你喜欢
 */
public class Api_NodeCMS_GuessLike implements JsonSerializable{
    /**
     * 是否需要展示猜你喜欢的锚点
     */
    public boolean showAnchorOfGuessLike;

    public boolean isIndex;

    public String activityIds;

    public int[] lv1FcategoryIds;

    public int[] tabIds;

    /**
     * Null or empty text yields null; other text must parse to a JSON object.
     */
    public static Api_NodeCMS_GuessLike deserialize(String content) {
        if(content == null || content.length() == 0) return null;
        return deserialize( new JsonParser().parse(content).getAsJsonObject() );
    }
    /**
     * Both booleans are written even when false, so the output always has at least two keys and
     * deserialize never returns null for it.
     */
    @Override
    public JsonObject serialize()
    {
        JsonObject __result = new JsonObject();

        __result.addProperty( "showAnchorOfGuessLike", showAnchorOfGuessLike );
        __result.addProperty( "isIndex", isIndex );
        if (activityIds != null) {
            __result.addProperty( "activityIds", activityIds );
        }
        // A null array omits the key, while an empty array writes [], which deserialize reads back
        // as a zero-length array rather than null.
        if (lv1FcategoryIds != null) {
            JsonArray array = new JsonArray();
            for (int value : lv1FcategoryIds) {
                array.add( new JsonPrimitive( value ) );
            }
            __result.add( "lv1FcategoryIds", array );
        }
        if (tabIds != null) {
            JsonArray array = new JsonArray();
            for (int i : tabIds) {
                array.add(new JsonPrimitive(i));
            }
            __result.add( "tabIds", array );
        }

        return __result;
    }

    /**
     * A missing or null boolean key leaves false, so an absent flag and an explicit false look the
     * same afterwards.
     */
    public static Api_NodeCMS_GuessLike deserialize( JsonObject object ) {
        if (object == null || object.isJsonNull() || object.size() == 0) return null;

        Api_NodeCMS_GuessLike pojo = new Api_NodeCMS_GuessLike();

        JsonElement showAnchorOfGuessLike = object.get("showAnchorOfGuessLike");
        if(showAnchorOfGuessLike != null && !showAnchorOfGuessLike.isJsonNull()) {
                pojo.showAnchorOfGuessLike = ( showAnchorOfGuessLike.getAsBoolean() );
        }

        JsonElement isIndex = object.get("isIndex");
        if(isIndex != null && !isIndex.isJsonNull()) {
                pojo.isIndex = ( isIndex.getAsBoolean() );
        }

        JsonElement activityIds = object.get("activityIds");
        if(activityIds != null && !activityIds.isJsonNull()) {
                pojo.activityIds = ( activityIds.getAsString() );
        }

        JsonElement lv1FcategoryIds = object.get("lv1FcategoryIds");
        if(lv1FcategoryIds != null && !lv1FcategoryIds.isJsonNull()) {
                // Each element goes through getAsInt without a null check; numbers are truncated
                // and numeric strings parsed, so [3, 4.9, "7"] becomes {3, 4, 7}.
                JsonArray array_lv1FcategoryIds = lv1FcategoryIds.getAsJsonArray();
                final int count_lv1FcategoryIds = array_lv1FcategoryIds.size();
                pojo.lv1FcategoryIds = new int[count_lv1FcategoryIds];
                for(int i_lv1FcategoryIds = 0; i_lv1FcategoryIds < count_lv1FcategoryIds; ++ i_lv1FcategoryIds) {
                    pojo.lv1FcategoryIds[i_lv1FcategoryIds] = ( array_lv1FcategoryIds.get( i_lv1FcategoryIds ).getAsInt() );
                }
        }

        JsonElement tabIds = object.get("tabIds");
        if(tabIds != null && !tabIds.isJsonNull()) {
                // tabIds follows the same rules as lv1FcategoryIds.
                JsonArray array_tabIds = tabIds.getAsJsonArray();
                final int count_tabIds = array_tabIds.size();
                pojo.tabIds = new int[count_tabIds];
                for(int i_tabIds = 0; i_tabIds < count_tabIds; ++ i_tabIds) {
                    pojo.tabIds[i_tabIds] = ( array_tabIds.get( i_tabIds ).getAsInt() );
                }
        }

        return pojo;
    }

}
