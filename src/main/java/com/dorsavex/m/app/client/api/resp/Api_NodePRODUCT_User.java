/*
 * Maps the user-specific part of a product response between Gson trees and public fields: the VIP
 * type, the discount, the cart count, whether the item is collected, three forms of persuaded-buy
 * data, an address and new-user guide text. The string deserialize parses text and hands the
 * resulting object to the JsonObject deserialize. That method copies each present, non-null key
 * into a fresh instance and delegates nested objects and list items to their own deserialize
 * methods. serialize writes the fields back under the same keys, so the two directions share one
 * key set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_User implements JsonSerializable
{
    //vip类型
    public String vipType;
    //优惠力度
    public int discount;
    //优惠力度
    public String discountLevel;
    //购物车数量
    public int shopCartCount;
    //是否收藏
    public boolean isCollected;
    //商品规则信息
    public List<Api_NodePRODUCT_PersuadedDefeat> persuadedBuyList;
    //商品规则信息
    public Api_NodePRODUCT_PersuadedBuyInfo persuadedBuyInfo;
    //商品规则信息
    public Api_NodePRODUCT_PersuadedBuyInfoV2 persuadedBuyInfoV2;
    //用户地址信息
    public Api_NodeUSER_AddressInfo addressInfo;
    //用户身份信息
    public String userIdentityType;
    //引导新人描述
    public String newUserGuideDesc;

    /**
     * Builds a new instance for every call, with no shared state. Each key is looked up by its
     * exact name. A key that is absent or holds JSON null leaves the field at its Java default:
     * null for strings, lists and nested objects, 0 for ints, false for booleans.
     */
    public static Api_NodePRODUCT_User deserialize(JsonObject json)
    {
        // A null or empty object yields null rather than an all-default instance, so callers must
        // check for null before reading fields.
        if (json == null || json.isJsonNull() || json.size() == 0)
        {
            return null;
        }

        Api_NodePRODUCT_User obj = new Api_NodePRODUCT_User();

        JsonElement jo_vipType = json.get("vipType");
        if (jo_vipType != null && !jo_vipType.isJsonNull())
        {
            obj.vipType = jo_vipType.getAsString();
        }

        // If the value is not numeric, getAsInt throws and the whole deserialize fails, so one bad
        // field aborts the parse instead of being skipped.
        JsonElement jo_discount = json.get("discount");
        if (jo_discount != null && !jo_discount.isJsonNull())
        {
            obj.discount = jo_discount.getAsInt();
        }

        JsonElement jo_discountLevel = json.get("discountLevel");
        if (jo_discountLevel != null && !jo_discountLevel.isJsonNull())
        {
            obj.discountLevel = jo_discountLevel.getAsString();
        }

        JsonElement jo_shopCartCount = json.get("shopCartCount");
        if (jo_shopCartCount != null && !jo_shopCartCount.isJsonNull())
        {
            obj.shopCartCount = jo_shopCartCount.getAsInt();
        }

        JsonElement jo_isCollected = json.get("isCollected");
        if (jo_isCollected != null && !jo_isCollected.isJsonNull())
        {
            obj.isCollected = jo_isCollected.getAsBoolean();
        }

        // The list stays null when the key is absent or null. It becomes an empty list when the
        // array is empty, and callers can tell these two cases apart.
        JsonElement ja_persuadedBuyList = json.get("persuadedBuyList");
        if (ja_persuadedBuyList != null && !ja_persuadedBuyList.isJsonNull())
        {
            // getAsJsonArray throws if the key holds a non-array value. The list is presized to
            // the array length, but it can end up shorter, because null entries are dropped.
            JsonArray ja_ja_persuadedBuyList = ja_persuadedBuyList.getAsJsonArray();
            int size = ja_ja_persuadedBuyList.size();
            obj.persuadedBuyList = new ArrayList<Api_NodePRODUCT_PersuadedDefeat>(size);
            for (int i = 0; i < size; i++)
            {
                // A JSON null entry is turned into a Java null and then skipped by the following
                // check. For example, [a, null, b] gives a list of two items. An entry that is
                // neither null nor an object makes getAsJsonObject throw.
                JsonObject jo_ja_persuadedBuyList = ja_ja_persuadedBuyList.get(i).isJsonNull() ? null : ja_ja_persuadedBuyList.get(i).getAsJsonObject();
                if (jo_ja_persuadedBuyList != null && !jo_ja_persuadedBuyList.isJsonNull())
                {
                    obj.persuadedBuyList.add(Api_NodePRODUCT_PersuadedDefeat.deserialize(jo_ja_persuadedBuyList));
                }
            }
        }

        // A nested value must be a JSON object, because getAsJsonObject throws on arrays and
        // primitives. The nested class decides what an empty object turns into.
        JsonElement jo_persuadedBuyInfo = json.get("persuadedBuyInfo");
        if (jo_persuadedBuyInfo != null && !jo_persuadedBuyInfo.isJsonNull())
        {
            obj.persuadedBuyInfo = Api_NodePRODUCT_PersuadedBuyInfo.deserialize(jo_persuadedBuyInfo.getAsJsonObject());
        }

        JsonElement jo_persuadedBuyInfoV2 = json.get("persuadedBuyInfoV2");
        if (jo_persuadedBuyInfoV2 != null && !jo_persuadedBuyInfoV2.isJsonNull())
        {
            obj.persuadedBuyInfoV2 = Api_NodePRODUCT_PersuadedBuyInfoV2.deserialize(jo_persuadedBuyInfoV2.getAsJsonObject());
        }

        JsonElement jo_addressInfo = json.get("addressInfo");
        if (jo_addressInfo != null && !jo_addressInfo.isJsonNull())
        {
            obj.addressInfo = Api_NodeUSER_AddressInfo.deserialize(jo_addressInfo.getAsJsonObject());
        }

        JsonElement jo_userIdentityType = json.get("userIdentityType");
        if (jo_userIdentityType != null && !jo_userIdentityType.isJsonNull())
        {
            obj.userIdentityType = jo_userIdentityType.getAsString();
        }

        JsonElement jo_newUserGuideDesc = json.get("newUserGuideDesc");
        if (jo_newUserGuideDesc != null && !jo_newUserGuideDesc.isJsonNull())
        {
            obj.newUserGuideDesc = jo_newUserGuideDesc.getAsString();
        }

        return obj;
    }

    /**
     * A null or zero-length string returns null without parsing. Any other text must parse to a
     * top-level JSON object, or the call throws.
     */
    public static Api_NodePRODUCT_User deserialize(String json)
    {
        if (json == null || json.length() == 0)
        {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize()
    {
        JsonObject json = new JsonObject();

        // Null strings and null nested objects are left out of the output entirely, not written as
        // JSON null. Reading the output back therefore restores them as null.
        if (vipType != null)
        {
            json.addProperty("vipType", vipType);
        }

        // Primitive fields are always written, even at their default. An input that lacked
        // discount comes back out as discount 0, so a round trip can add keys that were not there
        // before.
        json.addProperty("discount", discount);

        if (discountLevel != null)
        {
            json.addProperty("discountLevel", discountLevel);
        }

        json.addProperty("shopCartCount", shopCartCount);

        json.addProperty("isCollected", isCollected);

        // Null list items are skipped, so the serialized array can be shorter than the list. A
        // null list writes no key at all, while an empty list writes an empty array.
        if (persuadedBuyList != null)
        {
            JsonArray ja_persuadedBuyList = new JsonArray();
            for (Api_NodePRODUCT_PersuadedDefeat obj_in_persuadedBuyList : persuadedBuyList)
            {
                if (obj_in_persuadedBuyList == null)
                {
                    continue;
                }
                ja_persuadedBuyList.add(obj_in_persuadedBuyList.serialize());
            }
            json.add("persuadedBuyList", ja_persuadedBuyList);
        }

        if (persuadedBuyInfo != null)
        {
            json.add("persuadedBuyInfo", persuadedBuyInfo.serialize());
        }

        if (persuadedBuyInfoV2 != null)
        {
            json.add("persuadedBuyInfoV2", persuadedBuyInfoV2.serialize());
        }

        if (addressInfo != null)
        {
            json.add("addressInfo", addressInfo.serialize());
        }

        if (userIdentityType != null)
        {
            json.addProperty("userIdentityType", userIdentityType);
        }

        if (newUserGuideDesc != null)
        {
            json.addProperty("newUserGuideDesc", newUserGuideDesc);
        }

        return json;
    }

}
